/*
 * Receives the signed WeChat order and passes it to WeChatPayManager to start the pay request.
 * Failure and completion dismiss the dialog on the context, which must be a BaseActivity.
 */
package cn.taltatra.elearns.utils;

import android.content.Context;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.base.BaseActivity;
import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.pay.WeChatPayBean;
import cn.taltatra.elearns.pay.WeChatPayManager;

final class WeChatPayCallback extends HttpSubscriber<WeChatPayBean> {
    final Context context;

    WeChatPayCallback(Context context) {
        this.context = context;
    }

    @Override
    protected void onSuccess(WeChatPayBean bean) {
        // Uses PayHelper.context rather than this callback's own context. Both come from the same
        // requestWeChatPay call.
        WeChatPayManager weChatPayManager = new WeChatPayManager(PayHelper.context);
        weChatPayManager.sendPayRequest(bean);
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
