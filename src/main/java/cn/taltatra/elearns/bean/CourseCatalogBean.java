/*
 * Represents one node of a course catalog tree. subList holds the child nodes, attachmentVo holds
 * the CourseAttachmentBean items under this node, and level and superId are plain numbers taken
 * from the data. It implements MultiItemEntity so that a multi-type list adapter can pick a row
 * layout from itemType, which the caller sets and which is not derived from level.
 */
package cn.taltatra.elearns.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class CourseCatalogBean implements Serializable, MultiItemEntity {

    private List<CourseAttachmentBean> attachmentVo;
    private int id;
    private int level;
    private int superId;
    private String title;
    /**
     * Nested nodes of the same type, so serializing one node also serializes its whole subtree.
     */
    List<CourseCatalogBean> subList;

    private int itemType;

    public List<CourseAttachmentBean> getAttachmentVo() {
        return attachmentVo;
    }

    public void setAttachmentVo(List<CourseAttachmentBean> attachmentVo) {
        this.attachmentVo = attachmentVo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the stored itemType, which is 0 until setItemType is called.
     */
    @Override
    public int getItemType() {
        return this.itemType;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<CourseCatalogBean> getSubList() {
        return subList;
    }

    public void setSubList(List<CourseCatalogBean> subList) {
        this.subList = subList;
    }

    public int getSuperId() {
        return superId;
    }

    public void setSuperId(int superId) {
        this.superId = superId;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
