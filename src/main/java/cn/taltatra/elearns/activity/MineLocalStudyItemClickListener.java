/*
 * Opens the cached course detail screen for the tapped item in the local study list.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import cn.taltatra.elearns.bean.LocalCourseBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MineLocalStudyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MineLocalStudyActivity activity;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter item is cast to LocalCourseBean, so the adapter must hold only that type.
        LocalCourseBean courseBean = (LocalCourseBean) adapter.getItem(position);
        CourseCacheDetailActivity.start(activity, courseBean, 1000);
    }

    MineLocalStudyItemClickListener(MineLocalStudyActivity activity) {
        this.activity = activity;
    }
}
