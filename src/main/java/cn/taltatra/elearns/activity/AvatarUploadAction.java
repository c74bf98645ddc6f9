/*
 * Runs before an avatar upload. When offline it toasts a message and stops; otherwise it builds a
 * message dialog with a progress text and shows it through the activity's dialogHelper, which
 * AvatarUploadCallback later dismisses.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.utils.NetworkUtils;
import cn.taltatra.elearns.utils.ToastUtils;

import rx.functions.Action0;

class AvatarUploadAction implements Action0 {
    final AccountInfoActivity activity;

    AvatarUploadAction(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call () {
        if (!NetworkUtils.isNetworkConnected(ELearnsApplication.getInstance())) {
            ToastUtils.showShortToast(ELearnsApplication.getInstance(), "网络未连接");
            return;
        }
        activity.dialogHelper.createMessageDialogBuilder("上传头像中...");
        activity.dialogHelper.showDialog();
    }
}
