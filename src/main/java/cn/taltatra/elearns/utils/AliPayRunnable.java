/*
 * Runs the Alipay SDK pay call for one signed order. It posts the raw result map to
 * PayHelper.handler as message 1, which AliPayResultHandler reads.
 */
package cn.taltatra.elearns.utils;

import android.app.Activity;
import android.os.Message;

import cn.taltatra.elearns.pay.AliPayBean;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class AliPayRunnable implements Runnable {
    final AliPayCallback owner;
    final AliPayBean payInfo;

    AliPayRunnable(AliPayCallback owner, AliPayBean payInfo) {
        this.owner = owner;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {
        // The owner's context is cast to Activity, so the payment has to start from an activity
        // context.
        PayTask alipay = new PayTask((Activity) owner.context);
        Map<String, String> result = alipay.payV2(payInfo.getSign(), true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        PayHelper.handler.sendMessage(msg);
    }
}
