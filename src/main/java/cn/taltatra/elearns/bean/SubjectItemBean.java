/*
 * Wraps either a subhead or a course from SpecialTopicMainResponse as one row of a multi-type
 * list, with getItemType telling the BaseRecyclerViewAdapterHelper adapter which of five row kinds
 * it is.
 */
package cn.taltatra.elearns.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SubjectItemBean implements MultiItemEntity {

    public final static int TYPE_SUB_GROUP = 0;
    public final static int TYPE_SUBTITLE = 1;
    public final static int TYPE_COURSE_LARGER = 2;
    public final static int TYPE_COURSE_LEFT = 3;
    public final static int TYPE_COURSE_RIGHT = 4;

    /**
     * Starts as TYPE_SUB_GROUP (0); nothing ties the type to which bean is set, so a caller
     * setting a course type must also set courseBean, since the other bean stays null.
     */
    private int itemType = TYPE_SUB_GROUP;

    private SpecialTopicMainResponse.DataBean.SubheadBean subheadBean;
    private SpecialTopicMainResponse.DataBean.CourseBean courseBean;

    public SpecialTopicMainResponse.DataBean.CourseBean getCourseBean() {
        return courseBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public SpecialTopicMainResponse.DataBean.SubheadBean getSubheadBean() {
        return subheadBean;
    }

    public void setCourseBean(SpecialTopicMainResponse.DataBean.CourseBean courseBean) {
        this.courseBean = courseBean;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setSubheadBean(SpecialTopicMainResponse.DataBean.SubheadBean subheadBean) {
        this.subheadBean = subheadBean;
    }
}
