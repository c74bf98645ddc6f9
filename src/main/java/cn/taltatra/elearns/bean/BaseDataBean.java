/*
 * Configuration response whose nested data carries one numeric period id, 0 when the server omits
 * it.
 */
package cn.taltatra.elearns.bean;

/**
 * 用户配置
 */
public class BaseDataBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int periodId;

        public int getPeriodId() {
            return periodId;
        }
    }
}
