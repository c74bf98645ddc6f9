package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.utils.ToastUtils;

/**
 * Handles the send-code reply on the login screen. Success starts the get-code countdown and
 * dismisses the dialog, while failure dismisses it and toasts the message.
 */
class LoginSendCodeSubscriber extends HttpSubscriber {
    final LoginActivity activity;

    LoginSendCodeSubscriber(LoginActivity activity) {
        this.activity = activity;
    }


    @Override
    protected void onSuccess(Object o) {
        // The payload must be a String, or the cast throws ClassCastException.
        onCodeSent((String) o);
    }

    @Override
    protected void onFailure(String errorMessage) {
        this.activity.dismissDialog();
        ToastUtils.showShortToast(this.activity, errorMessage);
    }

    protected void onCodeSent(String smsId) {
        // The countdown runs on mTvGetCode through the activity's phoneInputGuard.
        this.activity.phoneInputGuard.startCountdown(activity.mTvGetCode);

        this.activity.dismissDialog();
    }

    @Override
    public void onCompleted() {
        this.activity.dismissDialog();
    }
}
