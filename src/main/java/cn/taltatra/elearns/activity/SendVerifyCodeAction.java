/*
 * Rx no-argument action that checks connectivity and, when online, builds and shows a message
 * dialog on the find-password screen.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.utils.NetworkUtils;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.izhd.R;

class SendVerifyCodeAction implements rx.functions.Action0 {

    final FindPasswrodActivity activity;

    SendVerifyCodeAction(FindPasswrodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        // When offline the action only shows a toast and returns, so no dialog appears. The dialog
        // must be built before showDialog is called.
        if (!NetworkUtils.isNetworkAvailable(ELearnsApplication.getInstance())) {
            ToastUtils.showShortToast(activity, activity.getString(R.string.network_error_message));
            return;
        }
        activity.dialogHelper.createMessageDialogBuilder("验证码下发中...");
        activity.dialogHelper.showDialog();
    }
}
