/*
 * One page of the user's collected courses. A flag marks the last page, and a list holds the
 * course summaries.
 */
package cn.taltatra.elearns.bean;

import java.util.List;

/**
 * 我收藏的课程
 */
public class CoursesCollectionBean extends BaseResponse {
    /**
     * True when no further page follows this one.
     */
    private boolean isEnd;
    private List<CoursesBean> courses;

    public boolean isIsEnd() {
        return isEnd;
    }

    public List<CoursesBean> getCourses() {
        return courses;
    }

    public static class CoursesBean {
        private int id;
        private String name;
        private String picUrl;
        /**
         * Price is kept as server text, and priceType is a separate integer code.
         */
        private String price;
        private int priceType;
        /**
         * The score comes as text here, unlike the double score in IndexCourseBean and
         * MineCoursesBean.
         */
        private String scoreStr;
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

        public String getScoreStr() {
            return scoreStr;
        }

        public int getStar() {
            return star;
        }
    }
}
