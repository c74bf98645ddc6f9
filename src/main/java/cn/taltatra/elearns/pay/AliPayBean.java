/*
 * Holds the Alipay payment sign string, read-only.
 */
package cn.taltatra.elearns.pay;

/**
 * 支付宝支付签名
 */
public class AliPayBean {
    private String sign;

    public String getSign() {
        return sign;
    }
}
