/*
 * Holds one page of courses for a sub-topic as plain data: the outer object carries a message and
 * a DataBean, and the DataBean carries the course list together with its total count and end flag.
 * Every method only reads or writes one field, so unset values stay null, 0 or false. Compared
 * with SpecialTopicMainResponse, the paging fields live one level deeper and there is no subhead
 * list.
 */
package cn.taltatra.elearns.bean;

import java.util.List;

public class SubTopicResponse extends BaseResponse {

    /**
     * Null until set; the list, total and end flag are all reached through it, e.g.
     * getData().isIsEnd().
     */
    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * Defaults to false and is not derived from total or the list size; for example, with
         * total 30 and 10 courses loaded it still reports only what was set here.
         */
        private boolean isEnd;
        private int total;
        private List<CourseBean> courseList;

        public List<CourseBean> getCourseList() {
            return courseList;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Boolean getter named after the field isEnd, so under JavaBeans naming the property is
         * isEnd, paired with setIsEnd.
         */
        public boolean isIsEnd() {
            return isEnd;
        }

        public void setCourseList(List<CourseBean> courseList) {
            this.courseList = courseList;
        }

        public void setIsEnd(boolean isEnd) {
            this.isEnd = isEnd;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Same fields as SpecialTopicMainResponse.DataBean.CourseBean plus detailUrl and pageName,
         * but a distinct type, so instances of one cannot be passed where the other is expected.
         */
        public static class CourseBean {

            private String detailUrl;
            private int id;
            private String name;
            private String pageName;
            private String picUrl;
            /**
             * Price stays text; priceType is a separate code and the two are not kept in step
             * here.
             */
            private String price;
            private int priceType;
            private String relativeUrl;
            /**
             * score and scoreStr are independent copies of the rating; each setter changes only
             * its own field.
             */
            private double score;
            private String scoreStr;
            private int star;

            private int sentiment;

            public String getDetailUrl() {
                return detailUrl;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPageName() {
                return pageName;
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

            public void setDetailUrl(String detailUrl) {
                this.detailUrl = detailUrl;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPageName(String pageName) {
                this.pageName = pageName;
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
    }
}
