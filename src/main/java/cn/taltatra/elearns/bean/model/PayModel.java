/*
 * Drives the payment requests: creating a pre-order from order ids, and fetching signed payment
 * data for Alipay, WeChat or the CMB bank channel. It also posts a JSON string to a given URL and
 * reports the result. The signing and result calls are keyed by a batchNumber string, and the
 * three signing calls share the isVip and channelId parameters.
 */
package cn.taltatra.elearns.bean.model;

import cn.taltatra.elearns.bean.CoursePreOrderBean;
import cn.taltatra.elearns.http.retrofit.HttpModle;
import cn.taltatra.elearns.http.retrofit.RetrofitClient;
import cn.taltatra.elearns.pay.AliPayBean;
import cn.taltatra.elearns.pay.WeChatPayBean;
import cn.taltatra.elearns.pay.YiWangTongPayBean;

import okhttp3.FormBody;

import rx.Observable;

public class PayModel {

    public static Observable<HttpModle<CoursePreOrderBean>> requestPreOrder(String orderId, int type) {
        return RetrofitClient.getService().createCoursePreOrderByIds(orderId, type);
    }

    public static Observable<HttpModle<String>> requestPayResult(String batchNumber) {
        return RetrofitClient.getService().onOrderCallback(batchNumber);
    }

    public static Observable<HttpModle<AliPayBean>> requestAliPaySign(String batchNumber, int isVip, String channelId) {
        return RetrofitClient.getService().createAlipayOrder(batchNumber, isVip, channelId);
    }

    /**
     * Takes the same arguments as requestAliPaySign plus tradeType, which is forwarded between
     * isVip and channelId.
     */
    public static Observable<HttpModle<WeChatPayBean>> requestWeChatPaySign(String batchNumber, int isVip, String tradeType, String channelId){
        return RetrofitClient.getService().createWeChatOrder(batchNumber, isVip, tradeType, channelId);
    }

    public static Observable<YiWangTongPayBean> requestYiWangTong(String batchNumber, int isVip, String channelId) {
        return RetrofitClient.getService().payByCmbBank(batchNumber, isVip, channelId);
    }

    /**
     * Forwards url and json unchanged to postJsonRequest and returns the raw String response.
     */
    public static Observable<String> requestYiWangTongH5(String url, String json) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("jsonRequestData", json);
        builder.build();
        return RetrofitClient.getService().postJsonRequest(url, json);
    }
}
