/*
 * When the dialog's button is clicked, it resumes the course video only if a player exists and the
 * user-pause flag is set, then marks mobile data as allowed on the activity.
 */
package cn.taltatra.elearns.activity;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 对话框确认回调：继续播放视频并记录用户已允许
 */
class CourseDetailDialogCallback implements MaterialDialog.SingleButtonCallback {
    final CourseDetailActivity activity;

    CourseDetailDialogCallback(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        if (activity.videoPlayer != null && activity.wasPausedByUser) {
            activity.videoPlayer.resume();
            activity.wasPausedByUser = false;
        }
        // This runs outside the check, so permission is recorded even when there is no player or
        // nothing to resume; the `which` argument is never inspected.
        activity.mobileDataAllowed = true;
    }
}
