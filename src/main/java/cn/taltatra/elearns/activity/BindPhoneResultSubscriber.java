/*
 * Handles the phone-binding result for BindPhoneActivity. Success returns the entered number to
 * the caller and finishes the screen. Failure closes the progress dialog and toasts the message.
 * Completion also closes the dialog.
 */
package cn.taltatra.elearns.activity;

import android.app.Activity;
import android.content.Intent;

import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.utils.ToastUtils;

class BindPhoneResultSubscriber extends HttpSubscriber {
    final BindPhoneActivity activity;

    @Override
    protected void onSuccess(Object o) {
        finishWithNumber((String) o);
    }

    @Override
    protected void onFailure(String message) {
        activity.dialogHelper.dismissDialog();
        ToastUtils.showShortToast(activity, message);
    }

    protected void finishWithNumber(String number) {
        Intent intent = new Intent();
        // The extra is read from the phone input field, trimmed, rather than from the response
        // string; for example " 138 " is returned as "138".
        intent.putExtra("number", activity.mEditPhoneNumber.getText().toString().trim());
        // With RESULT_OK and the "number" extra, the screen that launched this one for a result
        // receives the bound number.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onCompleted() {
        activity.dialogHelper.dismissDialog();
    }

    BindPhoneResultSubscriber(BindPhoneActivity activity) {
        this.activity = activity;
    }
}
