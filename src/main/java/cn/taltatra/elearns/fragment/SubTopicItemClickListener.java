package cn.taltatra.elearns.fragment;

import android.view.View;

import cn.taltatra.elearns.activity.CourseDetailActivity;
import cn.taltatra.elearns.bean.SubTopicResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Opens CourseDetailActivity for the course tapped in a SubTopicListFragment's course list.
 */
class SubTopicItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final SubTopicListFragment fragment;

  SubTopicItemClickListener(SubTopicListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The item is read from the fragment's courseAdapter by position and cast to the course type.
    SubTopicResponse.DataBean.CourseBean course = (SubTopicResponse.DataBean.CourseBean) fragment.
        courseAdapter.getItem(position);
    // A position with no item returns null here, and in that case nothing is started.
    if (course != null) {
      CourseDetailActivity.start(fragment.getContext(), course.getId());
    }
  }
}
