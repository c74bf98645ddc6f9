/*
 * Handles the reply to a find-password code request. Success starts the countdown on the get-code
 * view and then closes the progress dialog. Failure closes the dialog and toasts the message.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.utils.ToastUtils;

/**
 * 找回密码验证码发送订阅者
 */
class FindPasswordSubscriber extends HttpSubscriber {

    final FindPasswrodActivity activity;

    FindPasswordSubscriber(FindPasswrodActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object o) {
        // The raw HttpSubscriber type delivers Object, so the payload is cast to String for
        // sendCodeSuccess.
        sendCodeSuccess((String) o);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    protected void onFailure(String message) {
        // Both the success and the failure path dismiss the activity's dialog, so it closes
        // whichever way the reply arrives.
        activity.dialogHelper.dismissDialog();
        ToastUtils.showShortToast(activity, message);
    }

    protected void sendCodeSuccess(String msg) {
        activity.phoneWatcher.startCountdown(activity.mTvGetCode);
        activity.dialogHelper.dismissDialog();
    }
}
