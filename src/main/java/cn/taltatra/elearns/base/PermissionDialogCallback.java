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
    public void b(MaterialDialog dialog) {
        // Dismisses at once and, when finishOnDismiss is set, finishes the activity immediately.
        activity.dialogHelper.dismiss();
        if (finishOnDismiss) {
            activity.finish();
        }
    }

    @Override
    public void c(MaterialDialog dialog) {
    }

    @Override
    public void d(MaterialDialog dialog) {
        // Unlike b, the finish here is deferred through scheduleFinish.
        activity.scheduleFinish(finishOnDismiss);
    }
}
