/*
 * Wraps one row of the home-page list for a multi-type adapter. itemType picks the row kind from
 * the INDEX_* constants, and the other fields hold possible payloads: banners, one
 * IndexClassifyBean, topic banners, or one IndexCourseBean with a courseType. Nothing links a
 * payload to the itemType, so the caller must set the payload that the chosen row reads, and the
 * others stay null.
 */
package cn.taltatra.elearns.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class IndexCustomBean implements MultiItemEntity {

    /**
     * Row kinds reported through getItemType, from 0 to 6, which must stay distinct because each
     * stands for a separate row kind.
     */
    public final static int INDEX_BANNER=0;
    public final static int INDEX_CLASS=1;
    public final static int INDEX_SPECIAL_TOPIC =2;
    public final static int INDEX_SUBTITLE=3;
    public final static int INDEX_COURSE_LARGER=4;
    public final static int INDEX_COURSE_LEFT=5;
    public final static int INDEX_COURSE_RIGHT=6;
    
    private int itemType;
    private List<IndexBannerBean> bannerList;

    public List<IndexBannerBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<IndexBannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public IndexClassifyBean getClassifyBean() {
        return classifyBean;
    }

    public void setClassifyBean(IndexClassifyBean classifyBean) {
        this.classifyBean = classifyBean;
    }

    private IndexClassifyBean classifyBean;

    private List<SpecialTopicBannerBean> topicList;

    public List<SpecialTopicBannerBean> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<SpecialTopicBannerBean> topicList) {
        this.topicList = topicList;
    }

    private IndexCourseBean courseBean;

    /**
     * Kept apart from itemType, and getItemType never consults it.
     */
    private int courseType;

    public IndexCourseBean getCourseBean() {
        return courseBean;
    }

    public void setCourseBean(IndexCourseBean courseBean) {
        this.courseBean = courseBean;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    /**
     * Returns itemType as set. It defaults to 0, which equals INDEX_BANNER, so a row never given a
     * type reads as a banner row.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

}
