/*
 * Opens the system details page for this app, where the user can grant permissions, and closes the
 * current activity only when asked to.
 */
package cn.taltatra.elearns.base;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 打开应用的设置页以授予权限, 需要时关闭当前页面
 */
class DelayedPermissionTask implements Runnable {
    final BaseActivity activity;
    final boolean finishOnDismiss;

    DelayedPermissionTask(BaseActivity activity, boolean finishOnDismiss) {
        this.activity = activity;
        this.finishOnDismiss = finishOnDismiss;
    }

    @Override
    public void run() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
        // When the flag is false, the activity stays open beneath the settings page.
        if (finishOnDismiss) {
            activity.finish();
        }
    }
}
