/*
 * Receives the result of the request that sends a verification code from the find-password
 * activity. On success it starts the phone watcher's countdown on the get-code view and closes the
 * dialog. On failure it closes the dialog and toasts the message. onCompleted does nothing, so
 * only these two paths close the dialog.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.utils.ToastUtils;

class FindPasswordCodeSubscriber extends HttpSubscriber {
    final FindPasswrodActivity activity;

    FindPasswordCodeSubscriber(FindPasswrodActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object s) {
        onCodeSent((String) s);
    }

    @Override
    protected void onFailure(String message) {
        this.activity.dialogHelper.dismissDialog();
        ToastUtils.showShortToast(this.activity, message);
    }

    protected void onCodeSent(String message) {
        this.activity.phoneWatcher.startCountdown(this.activity.mTvGetCode);
        this.activity.dialogHelper.dismissDialog();
    }

    @Override
    public void onCompleted() {
    }
}
