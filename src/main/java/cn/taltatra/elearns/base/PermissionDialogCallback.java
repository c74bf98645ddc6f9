/*
 * Button callback for the permission dialog built in BaseActivity: negative dismisses the dialog
 * and finishes the activity when asked, positive goes to scheduleFinish, neutral does nothing.
 */
package cn.taltatra.elearns.base;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 权限提示对话框的按钮回调
 *
 */

class PermissionDialogCallback extends MaterialDialog.ButtonCallback {
    final BaseActivity activity;
    final boolean finishOnDismiss;

    PermissionDialogCallback(BaseActivity activity, boolean finishOnDismiss) {
        this.activity = activity;
        this.finishOnDismiss = finishOnDismiss;
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        // Closes the dialog first, then finishes immediately only when finishOnDismiss is true.
        activity.dialogHelper.dismissDialog();
        if (finishOnDismiss) {
            activity.finish();
        }
    }

    @Override
    public void onNeutral(MaterialDialog dialog) {
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        // Unlike onNegative, the finish here is deferred through scheduleFinish.
        activity.scheduleFinish(finishOnDismiss);
    }
}
