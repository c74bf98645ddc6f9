/*
 * Response carrying the period search tags. Each item in data.period holds one tag's id and
 * display name.
 */
package cn.taltatra.elearns.bean;

import java.util.List;

/**
 * 学段搜索标签
 */
public class PeriodTagResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<PeriodBean> period;

        public List<PeriodBean> getPeriod() {
            return period;
        }

        /**
         * One tag as an id and a name, both read-only.
         */
        public static class PeriodBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
