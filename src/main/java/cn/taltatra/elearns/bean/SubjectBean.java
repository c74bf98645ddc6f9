/*
 * Subject as an id and a name. It is Serializable so it can be passed between screens.
 */
package cn.taltatra.elearns.bean;

import java.io.Serializable;

/**
 * 学科
 */
public class SubjectBean implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
