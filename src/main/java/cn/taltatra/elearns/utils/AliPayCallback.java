/*
 * Receives the server's signed Alipay order and starts the SDK pay call on a new thread, keeping
 * that runnable in PayHelper.aliPayRunnable. Failure and completion both close the loading dialog
 * on the context, so the context must be a BaseActivity.
 */
package cn.taltatra.elearns.utils;

import android.content.Context;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.base.BaseActivity;
import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.pay.AliPayBean;

final class AliPayCallback extends HttpSubscriber<AliPayBean> {
    final Context context;

    AliPayCallback(Context context) {
        this.context = context;
    }

    @Override
    protected void onSuccess(AliPayBean bean) {
        // The SDK pay call blocks until the user finishes, so it runs off the main thread. Its
        // result comes back through PayHelper.handler.
        PayHelper.aliPayRunnable = new AliPayRunnable(this, bean);
        Thread payThread = new Thread(PayHelper.aliPayRunnable);
        payThread.start();
    }

    @Override
    protected void onFailure(String message) {
        ((BaseActivity) context).dismissDialog();
        ToastUtils.showShortToast(ELearnsApplication.getInstance(), "支付失败：" + message);
    }

    @Override
    public void onCompleted() {
        ((BaseActivity) context).dismissDialog();
    }
}
