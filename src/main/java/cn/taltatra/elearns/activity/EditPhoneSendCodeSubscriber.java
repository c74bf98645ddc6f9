package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.utils.ToastUtils;

/**
 * Handles the reply to a verification code request on the phone edit screen. Success starts the
 * countdown on the get-code view, and failure dismisses the dialog and toasts the message.
 */
class EditPhoneSendCodeSubscriber extends HttpSubscriber {
    final EditPhoneActivity activity;

    EditPhoneSendCodeSubscriber(EditPhoneActivity activity) {
        this.activity = activity;
    }


    @Override
    protected void onSuccess(Object o) {
        // The payload is cast to String, so the request must emit a String or this throws
        // ClassCastException.
        onCodeSent((String) o);
    }

    @Override
    public void onCompleted() {
        this.activity.dismissDialog();
    }

    @Override
    protected void onFailure(String errorMessage) {
        this.activity.dismissDialog();
        ToastUtils.showShortToast(ELearnsApplication.getInstance(), errorMessage);
    }

    protected void onCodeSent(String smsId) {
        this.activity.countdown.startCountdown(activity.mTvGetCode);
    }
}
