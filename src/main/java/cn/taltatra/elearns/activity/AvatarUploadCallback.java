/*
 * Handles the avatar upload response. On code 0 with a non-empty URL it saves the URL to the user
 * record, shows the new avatar, deletes the local file and posts an UpdateUserInfoEvent of type
 * TYPE_AVATAR on the default EventBus. Other codes toast the server error, and both failure and
 * completion dismiss the helper's dialog.
 */
package cn.taltatra.elearns.activity;

import android.text.TextUtils;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.bean.UploadAvatarBean;
import cn.taltatra.elearns.bean.event.UpdateUserInfoEvent;
import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

class AvatarUploadCallback extends HttpSubscriber<UploadAvatarBean> {
    final AccountInfoActivity activity;
    /**
     * The local image file that was uploaded; it is deleted only after a successful response that
     * carries a URL.
     */
    final File avatarFile;

    AvatarUploadCallback(AccountInfoActivity activity, File avatarFile) {
        this.activity = activity;
        this.avatarFile = avatarFile;
    }

    @Override
    protected void onSuccess(UploadAvatarBean result) {
        if (result != null) {
            if (result.getCode() == 0) {
                if (result != null) {
                    String url = result.getUrl();
                    // An empty URL leaves the user record, the avatar view and the local file
                    // untouched.
                    if (!TextUtils.isEmpty(url)) {
                        activity.userInfo.setAvatar(url);
                        activity.userInfo.update(activity.userInfo.getId());
                        activity.loadAvatar(url);
                        avatarFile.delete();
                        EventBus.getDefault().post(new UpdateUserInfoEvent(UpdateUserInfoEvent.TYPE_AVATAR));
                    }
                }
            } else {
                ToastUtils.showShortToast(ELearnsApplication.getInstance(), result.getErrorInfo());
            }
        }
    }

    @Override
    protected void onFailure(String errorInfo) {
        ToastUtils.showShortToast(ELearnsApplication.getInstance(), errorInfo);
        activity.dialogHelper.dismissDialog();
    }

    @Override
    public void onCompleted() {
        activity.dialogHelper.dismissDialog();
    }
}
