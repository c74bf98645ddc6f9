/*
 * Period choice in the home selector. Select marks the chosen entry, and sub lists that period's
 * subjects.
 */
package cn.taltatra.elearns.bean;

import java.util.List;

/**
 * 首页学段选择项, sub为该学段的学科
 */
public class SpinnerPopBean {
    private int id;
    private String name;
    /**
     * The only mutable field. It is false until setSelect is called.
     */
    private boolean select;
    private List<SubjectBean> sub;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<SubjectBean> getSub() {
        return sub;
    }
}
