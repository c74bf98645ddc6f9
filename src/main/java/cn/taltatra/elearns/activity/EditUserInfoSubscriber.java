/*
 * Applies the user-info response to EditUserInfoActivity. It stores the avatar path, fills the
 * name field when the server sends a name, shows the avatar and passes it to updateUserInfo.
 */
package cn.taltatra.elearns.activity;

import android.text.TextUtils;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.bean.AvatarBean;
import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.utils.ToastUtils;

class EditUserInfoSubscriber extends HttpSubscriber<AvatarBean> {
    final EditUserInfoActivity activity;

    @Override
    protected void onSuccess(AvatarBean bean) {
        // The dialog closes first, so it is already gone for a null bean or an error code.
        activity.dismissDialog();
        if (bean != null) {
            // A nonzero code toasts the server's error and returns before any activity state
            // changes.
            if (bean.getCode() != 0) {
                ToastUtils.showShortToast(ELearnsApplication.getInstance(), bean.getErrorInfo());
                return;
            }
            activity.avatarUrl = bean.getPath();
            String name = bean.getName();
            // An empty or null name leaves whatever the user has typed untouched.
            if (!TextUtils.isEmpty(name)) {
                activity.mEditName.setText(name);
                // Puts the cursor after the text; for example, a 4-character name gives selection
                // 4.
                activity.mEditName.setSelection(name.length());
            }
            activity.showAvatar(bean.getAvatar());
            activity.updateUserInfo(bean.getAvatar(), "");
        }
    }

    @Override
    protected void onFailure(String message) {
        activity.dismissDialog();
        ToastUtils.showShortToast(activity, message);
    }

    @Override
    public void onCompleted() {
        activity.dismissDialog();
    }

    EditUserInfoSubscriber(EditUserInfoActivity activity) {
        this.activity = activity;
    }
}
