/*
 * Handles taps on the stage list of the classification screen: it highlights the tapped stage,
 * stores its index and period id in the fragment, then rebuilds the grade list from the current
 * city's catalog.
 */
package cn.taltatra.elearns.fragment;

import android.view.View;

import cn.taltatra.elearns.bean.ClassifyBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class ClassificationSubjectClickListener extends OnItemClickListener {

    final ClassificationFragment fragment;

    ClassificationSubjectClickListener(ClassificationFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int pos) {
        // Tapping the stage that is already selected is ignored, so the grade list is not rebuilt
        // for no change.
        if (fragment.selectedIndex == pos) {
            return;
        }
        // 设置学段状态
        fragment.stageAdapter.setSelectedPosition(pos);
        fragment.selectedIndex = pos;
        // 记录选中学段的id
        ClassifyBean bean = (ClassifyBean) adapter.getItem(pos);
        // selectedId is later passed as the first SearchCourseParam argument when a grade cell is
        // opened.
        fragment.selectedId = bean.getPeriodId();
        // 刷新年级列表, from the shown catalog only, as the other city's may be shorter or missing
        fragment.refreshGrades(fragment.shangHaiCity,
                fragment.shangHaiCity ? fragment.catalogShanghai.get(pos).getSub() : null,
                fragment.shangHaiCity ? null : fragment.catalog.get(pos).getSub());
    }
}
