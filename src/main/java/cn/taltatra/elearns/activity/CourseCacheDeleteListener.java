/*
 * Dialog button callback that, when pressed, tells the course cache detail activity to delete its
 * attachment, whichever dialog or button triggered it.
 */
package cn.taltatra.elearns.activity;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class CourseCacheDeleteListener implements MaterialDialog.SingleButtonCallback {

    final CourseCacheDetailActivity activity;

    CourseCacheDeleteListener(CourseCacheDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        activity.deleteAttachment();
    }
}
