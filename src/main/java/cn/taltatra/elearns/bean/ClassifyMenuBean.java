/*
 * Filter menu entry whose type also serves as the multi-item view type, so one adapter can pick a
 * row layout for each menu.
 */
package cn.taltatra.elearns.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 筛选菜单项, type区分菜单
 */
public class ClassifyMenuBean implements MultiItemEntity, Serializable {
    private int id;
    private String name;
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the type given to setType, or 0 if it was never set.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
