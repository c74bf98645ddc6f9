/*
 * Paged private-message list. Data holds this page's letters and an isEnd flag that is true on the
 * last page.
 */
package cn.taltatra.elearns.bean;

import java.util.List;

/**
 * 私信列表
 */
public class PrivateLetterListResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean isEnd;
        private List<PrivateLetterBean> list;

        public boolean isIsEnd() {
            return isEnd;
        }

        public List<PrivateLetterBean> getList() {
            return list;
        }
    }
}
