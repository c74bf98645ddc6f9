/*
 * Opens the one-to-one course detail screen for the tapped row. It looks up the adapter item at
 * that position and passes the item to OneToOneCourseActivity.start.
 */
package cn.taltatra.elearns.fragment;

import android.view.View;

import cn.taltatra.elearns.activity.OneToOneCourseActivity;
import cn.taltatra.elearns.bean.OneToOneCourseResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OneToOneItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final OneToOneListFragment fragment;

  OneToOneItemClickListener(OneToOneListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter baseQuickAdapter, View v, int position) {
    //点击详情
    OneToOneCourseResponse.DataBean.CourseBean curriculumBean = (OneToOneCourseResponse.DataBean.CourseBean) fragment.adapter.getItem(position);
    // If there is no item at the position, the click is ignored and no empty detail screen is
    // opened.
    if (curriculumBean != null) {
      OneToOneCourseActivity.start(fragment.getContext(), curriculumBean);
    }
  }
}
