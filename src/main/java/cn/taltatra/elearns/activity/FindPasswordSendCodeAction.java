/*
 * Runs before a find-password code request. With no network it shows the network error string as a
 * toast. Otherwise it builds a message dialog saying the code is being sent and shows it.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.utils.NetworkUtils;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.izhd.R;

class FindPasswordSendCodeAction implements rx.functions.Action0 {
    final FindPasswrodActivity activity;

    FindPasswordSendCodeAction(FindPasswrodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        // The network check uses the application instance, not the activity, as its context.
        if (!NetworkUtils.isNetworkAvailable(ELearnsApplication.getInstance())) {
            ToastUtils.showShortToast(activity, activity.getString(R.string.network_error_message));
        } else {
            // The message dialog is built first, so that showDialog has this dialog to display.
            activity.dialogHelper.createMessageDialogBuilder("验证码下发中...");
            activity.dialogHelper.showDialog();
        }
    }
}
