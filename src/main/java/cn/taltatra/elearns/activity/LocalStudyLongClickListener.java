/*
 * Handles a long press on a local-course row. It stores the row index and that row's course on the
 * owning activity, then asks the activity to show its delete menu.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import cn.taltatra.elearns.bean.LocalCourseBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LocalStudyLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {

    MineLocalStudyActivity activity;

    LocalStudyLongClickListener(MineLocalStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        activity.position = position;
        activity.course = (LocalCourseBean) adapter.getItem(position);
        activity.showDeleteMenu();
        // Returning true consumes the long press.
        return true;
    }

}
