/*
 * Education detail response. The detail object sits one level down, under data, as
 * popularEducationDetailVo.
 */
package cn.taltatra.elearns.bean;

/**
 * 科普教育详情
 */
public class EducationDetailResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private EducationDetailBean popularEducationDetailVo;

        public EducationDetailBean getPopularEducationDetailVo() {
            return popularEducationDetailVo;
        }
    }
}
