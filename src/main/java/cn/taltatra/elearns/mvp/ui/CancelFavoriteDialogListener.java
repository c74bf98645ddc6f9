/*
 * Dialog item callback that, whichever item is picked, asks the fragment's presenter to run
 * loadCollection for the course at the fragment's selectedPosition.
 */
package cn.taltatra.elearns.mvp.ui;

import android.view.View;

import cn.taltatra.elearns.bean.MineCoursesBean;

import com.afollestad.materialdialogs.MaterialDialog;

class CancelFavoriteDialogListener implements MaterialDialog.ListCallback {
    final MineStudyFragment fragment;

    CancelFavoriteDialogListener(MineStudyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        // selectedPosition must already point at a row; the long-press listener sets it before
        // showing this dialog.
        fragment.presenter.loadCollection(((MineCoursesBean.DataBean.CoursesBean)
                fragment.adapter.getItem(fragment.selectedPosition)).getCourseId());
    }
}
