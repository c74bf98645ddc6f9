/*
 * Private-message detail response. The letter is nested under data as directMessageVo and reuses
 * PrivateLetterBean.
 */
package cn.taltatra.elearns.bean;

/**
 * 私信详情
 */
public class PrivateLetterDetailResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private PrivateLetterBean directMessageVo;

        public PrivateLetterBean getDirectMessageVo() {
            return directMessageVo;
        }
    }
}
