/*
 * Holds a course search page, with isEnd, total and the course list sitting directly on the
 * response rather than in a nested DataBean. Its CourseBean is a MultiItemEntity, so a multi-item
 * adapter can choose each row's layout from getItemType; MicroClassCourseResponse reuses this same
 * item type.
 */
package cn.taltatra.elearns.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SearchCourseResponse extends BaseResponse {

    private boolean isEnd;
    private int total;
    /**
     * Null unless set; getData returns the stored list, so changes made through it affect this
     * response.
     */
    private List<CourseBean> data;

    public List<CourseBean> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public boolean isIsEnd() {
        return isEnd;
    }

    public void setData(List<CourseBean> data) {
        this.data = data;
    }

    public void setIsEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Fields hold values exactly as set; only getItemType adjusts one of them when it is read.
     */
    public static class CourseBean implements MultiItemEntity{

        private String detailUrl;
        private int id;
        /**
         * introduce is the one text field this item has that the one-to-one course item lacks.
         */
        private String introduce;
        private String name;
        private String onlineUrl;
        private String picUrl;
        /**
         * price is text and priceType a separate int; nothing here parses or links them.
         */
        private String price;
        private int priceType;
        private String scoreStr;
        private int sentiment;
        private int star;
        private int showType;

        /**
         * Keeps the adapter's view type to 1, 2 or 3: a showType of 0, the default when never set,
         * gives 1, a 2 gives 2, and a 5 gives 1.
         */
        @Override
        public int getItemType() {
            // showType outside 1..3 falls back to type 1
            if (showType < 1 || showType > 3)
                return 1;
            return showType;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public int getId() {
            return id;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getName() {
            return name;
        }

        public String getOnlineUrl() {
            return onlineUrl;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getPrice() {
            return price;
        }

        public int getPriceType() {
            return priceType;
        }

        public String getScoreStr() {
            return scoreStr;
        }

        public int getSentiment() {
            return sentiment;
        }

        /**
         * Returns the raw value, so a 7 here comes back as 7 while getItemType reports 1 for the
         * same bean.
         */
        public int getShowType() {
            return showType;
        }

        public int getStar() {
            return star;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOnlineUrl(String onlineUrl) {
            this.onlineUrl = onlineUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPriceType(int priceType) {
            this.priceType = priceType;
        }

        public void setScoreStr(String scoreStr) {
            this.scoreStr = scoreStr;
        }

        public void setSentiment(int sentiment) {
            this.sentiment = sentiment;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public void setStar(int star) {
            this.star = star;
        }
    }
}
