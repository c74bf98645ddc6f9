/*
 * Shows the search list's loading view when called; the search subscribers hide it on completion
 * or error.
 */
package cn.taltatra.elearns.fragment;

import rx.functions.Action0;

class SearchCourseRefreshAction implements Action0 {

    final SearchCourseListFragment fragment;

    SearchCourseRefreshAction(SearchCourseListFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void call() {
        fragment.showLoading();
    }
}
