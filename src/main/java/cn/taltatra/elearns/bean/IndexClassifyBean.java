/*
 * Home-page category entry with id, title, picture, type and an integer open value. It is
 * Serializable so it can be passed between screens.
 */
package cn.taltatra.elearns.bean;

import java.io.Serializable;

/**
 * 首页类目入口
 */
public class IndexClassifyBean implements Serializable {
    private int id;
    private String title;
    private String picUrl;
    private int type;
    private int open;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getType() {
        return type;
    }

    public int getOpen() {
        return open;
    }
}
