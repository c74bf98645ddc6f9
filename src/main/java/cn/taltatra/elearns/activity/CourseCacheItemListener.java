/*
 * Dialog list callback that ignores which row was picked: every selection asks the owning
 * CourseCacheDetailActivity to show its delete-file dialog.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * @Description: CourseCacheDetailActivity对话框的监听类
 * 点击对话框的条目时触发
 */

class CourseCacheItemListener implements MaterialDialog.ListCallback {
    /**
     * The activity is held for the listener's lifetime, because the callback calls back into it.
     */
    final CourseCacheDetailActivity activity;

    CourseCacheItemListener(CourseCacheDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        activity.showDeleteFileDialog();
    }
}
