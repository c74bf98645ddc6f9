/*
 * Runs before the bind submission on BindPhoneActivity. Without a network it toasts the
 * network-error string and stops. Otherwise it shows a loading message dialog.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.utils.NetworkUtils;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.izhd.R;
import rx.functions.Action0;

class BindPhoneSubmitAction implements Action0 {
    final BindPhoneActivity activity;

    @Override
    public void call() {
        if (!NetworkUtils.isNetworkAvailable(ELearnsApplication.getInstance())) {
            ToastUtils.showShortToast(activity, activity.getString(R.string.network_error_message));
            // An early return leaves no dialog open, so nothing needs dismissing on this path.
            return;
        }

        activity.dialogHelper.createMessageDialogBuilder("加载中...");
        activity.dialogHelper.showDialog();
    }

    BindPhoneSubmitAction(BindPhoneActivity activity) {
        this.activity = activity;
    }
}
