/*
 * Shows the search list's loading view for a retry, doing the same as SearchCourseRefreshAction.
 */
package cn.taltatra.elearns.fragment;

import rx.functions.Action0;

class SearchCourseRetryAction implements Action0 {

    final SearchCourseListFragment fragment;

    SearchCourseRetryAction(SearchCourseListFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void call() {
        fragment.showLoading();
    }
}
