/*
 * Opens MineLocalStudyActivity's delete-file dialog when any item in the MaterialDialog list is
 * chosen. The position and item text are ignored, so every item leads to the same dialog.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class ListItemSelectListener implements MaterialDialog.ListCallback {
    final MineLocalStudyActivity activity;

    ListItemSelectListener(MineLocalStudyActivity minelocalstudyactivity)
    {
        activity = minelocalstudyactivity;
    }

    @Override
    public void onSelection(MaterialDialog materialdialog, View view, int i, CharSequence charsequence)
    {
        activity.showDeleteFileDialog();
    }
}
