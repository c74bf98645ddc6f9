/*
 * Holds the home-page sections as parsed: banners, event entries of type IndexClassifyBean,
 * special-topic banners, and three course lists named hot, free and nice. No list is defaulted, so
 * any section missing from the data stays null and callers must check before iterating. Each
 * getter returns the stored list itself rather than a copy.
 */
package cn.taltatra.elearns.bean;

import java.util.List;

public class IndexListBean {

    private List<IndexBannerBean> bannerList;
    /**
     * Uses IndexClassifyBean, the same type that IndexCustomBean holds as its classify payload.
     */
    private List<IndexClassifyBean> eventList;
    private List<SpecialTopicBannerBean> topicList;
    /**
     * The three course lists share IndexCourseBean, which is also the type IndexCustomBean holds
     * as courseBean and CourseCollectionResponse lists as courses.
     */
    private List<IndexCourseBean> hotList;
    private List<IndexCourseBean> freeList;
    private List<IndexCourseBean> niceList;

    public List<IndexBannerBean> getBannerList() {
        return bannerList;
    }

    public List<IndexClassifyBean> getEventList() {
        return eventList;
    }

    public List<IndexCourseBean> getFreeList() {
        return freeList;
    }

    public List<IndexCourseBean> getHotList() {
        return hotList;
    }

    public List<IndexCourseBean> getNiceList() {
        return niceList;
    }

    public List<SpecialTopicBannerBean> getTopicList() {
        return topicList;
    }

    public void setBannerList(List<IndexBannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setEventList(List<IndexClassifyBean> eventList) {
        this.eventList = eventList;
    }

    public void setFreeList(List<IndexCourseBean> freeList) {
        this.freeList = freeList;
    }

    public void setHotList(List<IndexCourseBean> hotList) {
        this.hotList = hotList;
    }

    public void setNiceList(List<IndexCourseBean> niceList) {
        this.niceList = niceList;
    }

    public void setTopicList(List<SpecialTopicBannerBean> topicList) {
        this.topicList = topicList;
    }
}
