/*
 * Turns the SDK result map that AliPayRunnable posts as message 1 into an outcome for the user,
 * running on the handler's looper.
 */
package cn.taltatra.elearns.utils;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.activity.PayResultActivity;
import cn.taltatra.elearns.pay.AliPayResult;

import java.util.Map;

final class AliPayResultHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);

            String resultInfo = payResult.getResult();//同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // Checks the order stored by the latest requestAliPay with the server, and
                // PayResultCallback then opens the success screen.
                PayHelper.requestPayResult(PayHelper.orderId);
            } else {
                // Status 8000 only shows a pending toast and 6001 shows the SDK memo. Any other
                // status opens the failure screen with PayHelper.context.
                if (TextUtils.equals(resultStatus, "8000")) {
                    ToastUtils.showShortToast(ELearnsApplication.getInstance(), "支付结果确认中");
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    ToastUtils.showShortToast(ELearnsApplication.getInstance(), payResult.getMemo());
                } else {
                    PayResultActivity.start(PayHelper.context, false);
                }
            }
        }
    }
}
