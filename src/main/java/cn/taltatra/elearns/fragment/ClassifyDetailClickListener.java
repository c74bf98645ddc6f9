/*
 * Opens the course list for a tapped grade cell, combining the stage id chosen earlier in the
 * fragment with the cell's grade and subject ids into a SearchCourseParam.
 */
package cn.taltatra.elearns.fragment;

import android.view.View;

import cn.taltatra.elearns.activity.ClassifyDetailActivity;
import cn.taltatra.elearns.bean.ClassifyBean;
import cn.taltatra.elearns.bean.SearchCourseParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class ClassifyDetailClickListener extends OnItemClickListener {

    final ClassificationFragment fragment;

    ClassifyDetailClickListener(ClassificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int pos) {
        // 跳转至课程分类列表页
        ClassifyBean bean = (ClassifyBean) adapter.getItem(pos);
        String title = bean.getGrade();
        // Grade and subject ids are held as strings; Integer.valueOf throws NumberFormatException
        // if either is null or not a decimal integer. The grade text becomes the title.
        SearchCourseParam param = new SearchCourseParam(fragment.selectedId,
                Integer.valueOf(bean.getGradeId()),
                Integer.valueOf(bean.getSubjectId()));
        ClassifyDetailActivity.start(fragment.getActivity(), title, param);
    }
}
