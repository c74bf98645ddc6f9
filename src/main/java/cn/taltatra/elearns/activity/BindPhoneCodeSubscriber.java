/*
 * Handles the result of the verification-code request for BindPhoneActivity. On success it starts
 * the countdown on the get-code view and closes the progress dialog. On failure it closes the
 * dialog and shows the message as a toast.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.utils.ToastUtils;

class BindPhoneCodeSubscriber extends HttpSubscriber {
    final BindPhoneActivity activity;

    @Override
    protected void onSuccess(Object o) {
        // The result is cast to String, so a result of any other type throws ClassCastException
        // here.
        onCodeSent((String) o);
    }

    @Override
    protected void onFailure(String message) {
        activity.dialogHelper.dismissDialog();
        ToastUtils.showShortToast(activity, message);
    }

    protected void onCodeSent(String response) {
        // The countdown starts before the dialog is dismissed, and both calls act on the
        // activity's shared helpers.
        activity.codeTimer.startCountdown(activity.mTvGetCode);
        activity.dialogHelper.dismissDialog();
    }

    @Override
    public void onCompleted() {

    }

    BindPhoneCodeSubscriber(BindPhoneActivity activity) {
        this.activity = activity;
    }
}
