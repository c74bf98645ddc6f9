/*
 * An RxJava action that first checks the network through the application instance. When offline,
 * it shows a short toast and stops.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.utils.NetworkUtils;
import cn.taltatra.elearns.utils.ToastUtils;

import rx.functions.Action0;

class UploadAvatarAction implements Action0 {

    EditUserInfoActivity activity;

    UploadAvatarAction(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        if (!NetworkUtils.isNetworkAvailable(ELearnsApplication.getInstance())) {
            ToastUtils.showShortToast(activity, "网络未连接");
            return;
        }
        // The message dialog is built on the activity's helper before showDialog is called, so the
        // upload text is what gets shown.
        activity.dialogHelper.createMessageDialogBuilder("上传头像中...");
        activity.dialogHelper.showDialog();

    }

}
