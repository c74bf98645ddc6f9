/*
 * Touch handler for the course list: a tap records the row and opens the course detail screen with
 * its id, and a long press on page type 4 records the row and opens the fragment's cancel-favorite
 * dialog.
 */
package cn.taltatra.elearns.mvp.ui;

import android.content.Intent;
import android.view.View;

import cn.taltatra.elearns.activity.CourseDetailActivity;
import cn.taltatra.elearns.bean.MineCoursesBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class MineStudyItemClickListener extends OnItemClickListener {
    final MineStudyFragment fragment;

    MineStudyItemClickListener(MineStudyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored before the null check, so the position is recorded even when the adapter has no
        // item there.
        fragment.selectedPosition = position;
        MineCoursesBean.DataBean.CoursesBean coursesBean
                = (MineCoursesBean.DataBean.CoursesBean) adapter.getItem(position);
        if (coursesBean == null) {
            return;
        }
        fragment.getActivity().startActivity(new Intent(fragment.getActivity(), CourseDetailActivity.class)
                .putExtra("courseId", coursesBean.getCourseId()));
    }

    @Override
    public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Only page type 4 offers cancellation; on other types a long press does nothing.
        if (fragment.pageType == 4) {
            fragment.selectedPosition = position;
            fragment.showCancelFavoriteDialog();
        }
    }
}
