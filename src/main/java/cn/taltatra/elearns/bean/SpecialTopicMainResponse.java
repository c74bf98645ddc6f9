/*
 * Holds one page of a topic listing as plain data: a DataBean wraps a list of CourseBean entries
 * and a list of SubheadBean entries, while the outer object adds a message, a total count and an
 * end flag alongside whatever BaseResponse provides. No method does more than read or write its
 * own field, so values stay at Java defaults (null, 0, false) until a setter runs. SubjectItemBean
 * reuses the nested CourseBean and SubheadBean types, one per list row.
 */
package cn.taltatra.elearns.bean;

import java.io.Serializable;
import java.util.List;

public class SpecialTopicMainResponse extends BaseResponse {

    /**
     * Null until setData is called, so callers reading getData().getCourseList() must check both
     * levels for null.
     */
    private DataBean data;
    private String msg;
    /**
     * Here total and isEnd sit at the outer level, whereas SubTopicResponse keeps them inside its
     * DataBean, so code handling both types must read them from different places.
     */
    private int total;

    /**
     * Defaults to false, so an object whose flag was never set reads as not at the end.
     */
    private boolean isEnd;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Named isIsEnd because the field itself is isEnd; under JavaBeans naming this boolean getter
     * exposes a property called isEnd, matching setIsEnd.
     */
    public boolean isIsEnd() {
        return isEnd;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setIsEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * The two lists are independent: nothing here links a course to a subhead, and either list may
     * be null or empty.
     */
    public static class DataBean {
        private List<CourseBean> courseList;
        private List<SubheadBean> subheadList;

        public List<CourseBean> getCourseList() {
            return courseList;
        }

        public List<SubheadBean> getSubheadList() {
            return subheadList;
        }

        public void setCourseList(List<CourseBean> courseList) {
            this.courseList = courseList;
        }

        public void setSubheadList(List<SubheadBean> subheadList) {
            this.subheadList = subheadList;
        }

        /**
         * Summary of one course in the listing; SubTopicResponse.DataBean.CourseBean is a separate
         * type with two extra fields, so instances of the two are not interchangeable.
         */
        public static class CourseBean {

            private int id;
            private String name;
            private String picUrl;
            /**
             * Price is kept as text, with priceType as a separate integer code; no conversion
             * between them happens here.
             */
            private String price;
            private int priceType;
            private String relativeUrl;
            /**
             * The rating is held twice, as a number in score and as text in scoreStr; setting one
             * does not update the other.
             */
            private double score;
            private String scoreStr;
            private int sentiment;
            private int star;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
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

            public String getRelativeUrl() {
                return relativeUrl;
            }

            public double getScore() {
                return score;
            }

            public String getScoreStr() {
                return scoreStr;
            }

            public int getSentiment() {
                return sentiment;
            }

            public int getStar() {
                return star;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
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

            public void setRelativeUrl(String relativeUrl) {
                this.relativeUrl = relativeUrl;
            }

            public void setScore(double score) {
                this.score = score;
            }

            public void setScoreStr(String scoreStr) {
                this.scoreStr = scoreStr;
            }

            public void setSentiment(int sentiment) {
                this.sentiment = sentiment;
            }

            public void setStar(int star) {
                this.star = star;
            }
        }

        /**
         * Unlike the other nested types, this one implements Serializable, so a SubheadBean can be
         * passed where a Serializable value is required.
         */
        public static class SubheadBean implements Serializable{

            /**
             * Both date fields are plain ints, so any value they hold must fit in 32 bits.
             */
            private int createdDate;
            private int id;
            private String introduce;
            private int lastUpdatedDate;
            private String name;
            private String picUrl;
            private int priority;
            private int status;
            private int topicId;

            public int getCreatedDate() {
                return createdDate;
            }

            public int getId() {
                return id;
            }

            public String getIntroduce() {
                return introduce;
            }

            public int getLastUpdatedDate() {
                return lastUpdatedDate;
            }

            public String getName() {
                return name;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public int getPriority() {
                return priority;
            }

            public int getStatus() {
                return status;
            }

            public int getTopicId() {
                return topicId;
            }

            public void setCreatedDate(int createdDate) {
                this.createdDate = createdDate;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public void setLastUpdatedDate(int lastUpdatedDate) {
                this.lastUpdatedDate = lastUpdatedDate;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public void setPriority(int priority) {
                this.priority = priority;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTopicId(int topicId) {
                this.topicId = topicId;
            }
        }
    }
}
