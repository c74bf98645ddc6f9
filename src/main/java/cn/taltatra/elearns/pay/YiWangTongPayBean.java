/*
 * Response model extending BaseResponse that holds a url plus a nested request block of charset,
 * version, sign type, sign and merchant order data; only the url has a getter here.
 */
package cn.taltatra.elearns.pay;

import cn.taltatra.elearns.bean.BaseResponse;

import java.io.Serializable;

public class YiWangTongPayBean extends BaseResponse {
    private ReqParamBean reqParam;
    private String url;

    public String getUrl() {
        return url;
    }

    /**
     * The nested classes are static and Serializable, so they hold no outer reference and can be
     * serialized together with the bean.
     */
    public static class ReqParamBean implements Serializable {
        private String charset;
        private String version;
        private String signType;
        private String sign;
        private ReqDataBean reqData;

        public static class ReqDataBean implements Serializable {
            private String merchantNo;
            private String branchNo;
            private String orderNo;
            private String date;
            private String amount;
            private String payNoticeUrl;
            private String merchantSerialNo;
            private String dateTime;
            private String returnUrl;
            private String signNoticeUrl;
            private String agrNo;
        }
    }
}
