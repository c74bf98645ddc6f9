/*
 * Runs before a second request from EditUserInfoActivity. Without a network it toasts a fixed
 * not-connected message and returns. Otherwise it shows the progress dialog.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.utils.NetworkUtils;
import cn.taltatra.elearns.utils.ToastUtils;
import rx.functions.Action0;

class EditUserInfoNetworkAction2 implements Action0 {
    final EditUserInfoActivity activity;

    @Override
    public void call() {
        if (!NetworkUtils.isNetworkAvailable(ELearnsApplication.getInstance())) {
            ToastUtils.showShortToast(activity, "网络未连接");
            // An early return leaves no dialog open, so nothing needs dismissing on this path.
            return;
        }
        activity.showDialog();
    }

    EditUserInfoNetworkAction2(EditUserInfoActivity activity) {
        this.activity = activity;
    }
}
