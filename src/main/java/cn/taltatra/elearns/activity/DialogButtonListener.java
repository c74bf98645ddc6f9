/*
 * Runs MineLocalStudyActivity.removeCourse when the MaterialDialog button this callback is
 * attached to is pressed. The dialog and the DialogAction are ignored, so any button it is set on
 * leads to the removal.
 */
package cn.taltatra.elearns.activity;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DialogButtonListener implements MaterialDialog.SingleButtonCallback {
    final MineLocalStudyActivity activity;

    DialogButtonListener(MineLocalStudyActivity minelocalstudyactivity)
    {
        activity = minelocalstudyactivity;
    }

    @Override
    public void onClick(@NonNull MaterialDialog materialdialog, @NonNull DialogAction dialogaction)
    {
        activity.removeCourse();
    }
}
