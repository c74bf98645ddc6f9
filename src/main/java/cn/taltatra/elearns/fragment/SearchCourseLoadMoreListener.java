/*
 * Asks for the next search page when the adapter requests more, using the fragment's pageIndex,
 * which this listener does not advance.
 */
package cn.taltatra.elearns.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SearchCourseLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final SearchCourseListFragment fragment;

    SearchCourseLoadMoreListener(SearchCourseListFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.loadPage(fragment.pageIndex);
    }
}
