/*
 * Runs when the logout request is subscribed and shows a loading message in the account activity's
 * dialog. When the device is offline it only shows a network-error toast and does not stop the
 * request.
 */
package cn.taltatra.elearns.utils;

import cn.taltatra.elearns.ELearnsApplication;

import rx.functions.Action0;

class LogoutLoadingAction implements Action0 {
    final AccountHelper owner;

    LogoutLoadingAction(AccountHelper owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        if (!NetworkUtils.isNetworkAvailable(ELearnsApplication.getInstance())) {
            ToastUtils.showShortToast(ELearnsApplication.getInstance(), "网络错误");
            return;
        }
        owner.activity.dialogHelper.createMessageDialogBuilder("加载中...");
        owner.activity.dialogHelper.showDialog();
    }
}
