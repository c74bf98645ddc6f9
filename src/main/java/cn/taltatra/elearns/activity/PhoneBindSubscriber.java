/*
 * Handles the result of binding or changing a phone number from the find-password activity. On
 * success it closes the dialog and toasts. It then stores the trimmed number as the current user's
 * bound mobile, saves that user and sets it on the application. Finally it finishes the activity,
 * handing the number back as a result in bind mode. On failure it closes the dialog and shows the
 * message.
 */
package cn.taltatra.elearns.activity;

import android.content.Intent;
import android.text.TextUtils;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.utils.ToastUtils;

class PhoneBindSubscriber extends HttpSubscriber {
    final FindPasswrodActivity activity;

    PhoneBindSubscriber(FindPasswrodActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object s) {
        onBindSuccess((String) s);
    }

    @Override
    protected void onFailure(String message) {
        this.activity.dialogHelper.dismissDialog();
        ToastUtils.showShortToast(this.activity, message);
    }

    protected void onBindSuccess(String message) {
        this.activity.dialogHelper.dismissDialog();
        // In bind mode an empty phoneNumber means no number was bound before, so the toast reports
        // a first binding; a password reset or a rebinding reports a change.
        ToastUtils.showShortToast(this.activity, this.activity.bindMode && TextUtils.isEmpty(this.activity.phoneNumber) ? "绑定成功" : "修改成功");
        // The number is read from the edit field when success arrives and trimmed of surrounding
        // spaces, so the stored value is whatever the field holds at that moment.
        String phone = this.activity.mEditPhoneNumber.getText().toString().trim();
        this.activity.currentUser.setMobile(phone);
        this.activity.currentUser.setBindMobile(true);
        this.activity.currentUser.update(this.activity.currentUser.getId());
        ELearnsApplication.getInstance().setUserInfo(this.activity.currentUser);
        if (this.activity.bindMode) {
            Intent data = new Intent();
            data.putExtra("number", phone);
            // -1 is Activity.RESULT_OK; the caller gets the new number under the "number" extra.
            // Outside bind mode no result is set before finish.
            this.activity.setResult(-1, data);
        }
        this.activity.finish();
    }

    @Override
    public void onCompleted() {
    }
}
