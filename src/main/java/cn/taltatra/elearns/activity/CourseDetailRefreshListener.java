/*
 * Dialog button callback that records the user's consent to use mobile data on the course detail
 * activity and then plays its current attachment.
 */
package cn.taltatra.elearns.activity;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class CourseDetailRefreshListener implements MaterialDialog.SingleButtonCallback {

    final CourseDetailActivity activity;

    CourseDetailRefreshListener(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // The flag is set before the play call, so playAttachment already sees it as true.
        activity.mobileDataAllowed = true;
        activity.playAttachment(activity.currentAttachment);
    }
}
