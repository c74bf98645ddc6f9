/*
 * Runs before the send-code request on BindPhoneActivity. Without a network it toasts the
 * network-error string and stops. Otherwise it builds and shows a progress message dialog.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.utils.NetworkUtils;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.izhd.R;
import rx.functions.Action0;

class BindPhoneSendCodeAction implements Action0 {
    final BindPhoneActivity activity;

    @Override
    public void call() {
        // 发送验证码
        if (!NetworkUtils.isNetworkAvailable(ELearnsApplication.getInstance())) {
            ToastUtils.showShortToast(activity, activity.getString(R.string.network_error_message));
            // Returning here means no dialog was shown, so this path has nothing to dismiss.
            return;
        }

        activity.dialogHelper.createMessageDialogBuilder("验证码下发中...");
        activity.dialogHelper.showDialog();
    }

    BindPhoneSendCodeAction(BindPhoneActivity activity) {
        this.activity = activity;
    }
}
