package cn.taltatra.elearns.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Fetches the next page of a MicroClassListFragment's courses when its adapter asks for more,
 * using the fragment's current pageIndex.
 */
class MicroClassLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final MicroClassListFragment fragment;

  MicroClassLoadMoreListener(MicroClassListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMoreRequested() {
    fragment.loadCourses(fragment.pageIndex);
  }
}
