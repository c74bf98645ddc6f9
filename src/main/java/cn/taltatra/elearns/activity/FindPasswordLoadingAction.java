/*
 * Runs before a find-password request. When the network is available, it builds a loading message
 * dialog through the activity's dialog helper and shows it. Otherwise it shows no dialog and
 * toasts the network error string instead.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.utils.NetworkUtils;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.izhd.R;

import rx.functions.Action0;

class FindPasswordLoadingAction implements Action0 {
    final FindPasswrodActivity activity;

    FindPasswordLoadingAction(FindPasswrodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        if (NetworkUtils.isNetworkAvailable(ELearnsApplication.getInstance())) {
            this.activity.dialogHelper.createMessageDialogBuilder("加载中...");
            this.activity.dialogHelper.showDialog();
        } else {
            ToastUtils.showShortToast(this.activity, this.activity.getString(R.string.network_error_message));
        }
    }
}
