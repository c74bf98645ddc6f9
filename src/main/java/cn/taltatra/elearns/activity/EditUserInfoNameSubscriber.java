/*
 * Handles the save-name response. On success it updates the user info with the trimmed name, then
 * either returns the name to the caller or opens the main tab screen, and finishes. On failure it
 * closes the dialog and toasts the message.
 */
package cn.taltatra.elearns.activity;

import android.app.Activity;
import android.content.Intent;

import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.utils.ToastUtils;

class EditUserInfoNameSubscriber extends HttpSubscriber {
    final EditUserInfoActivity activity;

    @Override
    protected void onSuccess(Object o) {
        onNameSaved((String) o);
    }

    @Override
    protected void onFailure(String message) {
        activity.dismissDialog();
        ToastUtils.showShortToast(activity, message);
    }

    protected void onNameSaved(String name) {
        activity.dismissDialog();
        // The name comes from the input field, trimmed, and not from the response string.
        activity.updateUserInfo("", activity.mEditName.getText().toString().trim());
        // When opened from account info, the name goes back as a "name" extra with RESULT_OK;
        // otherwise TabMainActivity is started, and both paths finish this screen.
        if (activity.isFromAccountInfo) {
            Intent intent = new Intent();
            intent.putExtra("name", activity.mEditName.getText().toString().trim());
            activity.setResult(Activity.RESULT_OK, intent);
        } else {
            activity.startActivity(new Intent(activity, TabMainActivity.class));
        }
        activity.finish();
    }

    @Override
    public void onCompleted() {

    }

    EditUserInfoNameSubscriber(EditUserInfoActivity activity) {
        this.activity = activity;
    }
}
