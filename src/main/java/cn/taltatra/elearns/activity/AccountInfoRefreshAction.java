/*
 * Runs before the account request. When no network is connected it toasts a message and returns
 * without showing anything; otherwise it shows the activity's progress dialog.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.utils.NetworkUtils;
import cn.taltatra.elearns.utils.ToastUtils;

import rx.functions.Action0;

class AccountInfoRefreshAction implements Action0 {
    final AccountInfoActivity activity;

    AccountInfoRefreshAction(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call () {
        if (!NetworkUtils.isNetworkConnected(ELearnsApplication.getInstance())) {
            ToastUtils.showShortToast(ELearnsApplication.getInstance(), "网络未连接");
            return;
        }
        activity.showDialog();
    }
}
