/*
 * One page of the user's learning courses. Data holds an end-of-list flag and the course entries.
 * Unlike the other course beans, each entry has a setter for every field except its creation time,
 * so code can build or edit entries locally.
 */
package cn.taltatra.elearns.bean;

import java.util.List;

/**
 * 我的学习
 */
public class MineCoursesBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Paging wrapper: isEnd marks the last page, and courses holds this page's rows.
     */
    public static class DataBean {
        private boolean isEnd;
        private List<CoursesBean> courses;

        public boolean isIsEnd() {
            return isEnd;
        }

        public List<CoursesBean> getCourses() {
            return courses;
        }

        public static class CoursesBean {
            /**
             * The key is courseId here, not id as in the other course beans.
             */
            private int courseId;
            private String name;
            private String picUrl;
            private String price;
            private int priceType;
            /**
             * Decimal score. Star is a separate whole-number rating.
             */
            private double score;
            private int star;
            /**
             * Creation time as a long. It is read-only, unlike the other fields of this entry.
             */
            private long createdDate;

            public int getCourseId() {
                return courseId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getPriceType() {
                return priceType;
            }

            public void setPriceType(int priceType) {
                this.priceType = priceType;
            }

            public double getScore() {
                return score;
            }

            public void setScore(double score) {
                this.score = score;
            }

            public int getStar() {
                return star;
            }

            public void setStar(int star) {
                this.star = star;
            }

            public long getCreatedDate() {
                return createdDate;
            }
        }
    }
}
