/*
 * Handles the avatar upload response. For code 0 it closes the dialog, shows the avatar, stores
 * the returned path and passes the returned URL to updateUserInfo. A failure only shows a toast.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.bean.UploadAvatarBean;
import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.utils.ToastUtils;

class EditUserInfoUploadSubscriber extends HttpSubscriber<UploadAvatarBean> {
    final EditUserInfoActivity activity;

    @Override
    protected void onSuccess(UploadAvatarBean bean) {
        if (bean != null) {
            // A nonzero code toasts the error and returns, leaving avatarUrl and the shown avatar
            // unchanged.
            if (bean.getCode() != 0) {
                ToastUtils.showShortToast(ELearnsApplication.getInstance(), bean.getErrorInfo());
                return;
            }
            activity.dialogHelper.dismissDialog();
            // The displayed image comes from activity.avatarPath, while the stored path and the
            // update use the server's path and url.
            activity.showAvatar(activity.avatarPath);
            activity.avatarUrl = bean.getPath();
            activity.updateUserInfo(bean.getUrl(), "");
        }
    }

    @Override
    protected void onFailure(String message) {
        ToastUtils.showShortToast(activity, message);
    }

    @Override
    public void onCompleted() {
        activity.dismissDialog();
    }

    EditUserInfoUploadSubscriber(EditUserInfoActivity activity) {
        this.activity = activity;
    }
}
