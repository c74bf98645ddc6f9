/*
 * Starts payments over three channels (Alipay, WeChat and YiWangTong) and checks order status
 * afterward. Each request stores the calling context in a static field, which the callbacks use to
 * dismiss dialogs and open result screens, so the latest request's context is the one used. Alipay
 * goes AliPayCallback, AliPayRunnable, handler, requestPayResult, PayResultCallback. YiWangTong
 * posts an HTML form and opens the returned page in a web view.
 */
package cn.taltatra.elearns.utils;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import cn.taltatra.elearns.bean.model.PayModel;
import cn.taltatra.elearns.http.retrofit.RxUtils;
import cn.taltatra.elearns.network.HttpClientManager;

import okhttp3.FormBody;
import okhttp3.Request;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayHelper {
    /**
     * Holds only the latest WeChat or YiWangTong subscription, which cancelPayRequest ends. Alipay
     * requests are not stored here.
     */
    private static Subscription subscription;
    /**
     * Set by requestAliPay and read by AliPayResultHandler once the SDK reports success.
     */
    static String orderId;
    static Context context;
    /**
     * Created when the class loads, so it uses the looper of the thread that loaded it.
     */
    static Handler handler = new AliPayResultHandler();
    static Runnable aliPayRunnable;

    //支付宝支付
    public static void requestAliPay(String loginId, int payMode, String orderId, Context context) {
        PayHelper.orderId = orderId;
        PayHelper.context = context;
        PayModel.requestAliPaySign(loginId, payMode, orderId)
                .compose(RxUtils.responseTransformer())
                .subscribe(new AliPayCallback(context));
    }

    //微信支付
    public static void requestWeChatPay(final String loginId, int payMode, String subject, String body, final Context context) {
        PayHelper.context = context;
        subscription = PayModel.requestWeChatPaySign(loginId, payMode, subject, body)
                .compose(RxUtils.responseTransformer())
                .subscribe(new WeChatPayCallback(context));
    }

    static void requestPayResult(String orderId) {
        // A null or empty orderId is ignored, for example when requestAliPay never ran.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        PayModel.requestPayResult(orderId)
                .compose(RxUtils.responseTransformer())
                .subscribe(new PayResultCallback());
    }

    //一网通支付
    public static void requestYiWangTong(final String loginId, int payMode, final String orderId, final Context context) {
        PayHelper.context = context;
        // This path applies its own io and main-thread schedulers instead of
        // RxUtils.responseTransformer. Its callback therefore receives the bean as sent and checks
        // the error code itself.
        subscription = PayModel.requestYiWangTong(loginId, payMode, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YiWangTongPayCallback(context));
    }

    static void postHtmlForm(String url, String reqParam) {
        FormBody formBody = new FormBody.Builder()
                .add("jsonRequestData", reqParam)
                .build();

        Request request = new Request.Builder()
                .url(url)
                .addHeader("Content-Type", "text/html; charset=utf-8")
                .tag(PayHelper.context)
                .post(formBody)
                .build();

        // OkHttp delivers the response to PayPageCallback on one of its worker threads.
        HttpClientManager.buildClient()
                .newCall(request)
                .enqueue(new PayPageCallback(url));
    }

    public static void cancelPayRequest() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
