package cn.taltatra.elearns.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Asks a SubTopicListFragment to load the page at its current pageIndex whenever its adapter
 * requests more courses.
 */
class SubTopicLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final SubTopicListFragment fragment;

  SubTopicLoadMoreListener(SubTopicListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMoreRequested() {
    fragment.loadCourses(fragment.pageIndex);
  }
}
