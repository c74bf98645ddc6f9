/*
 * Receives a search request's response. Success is shown through showSearchResult; an unsuccessful
 * response or a transport error shows a toast and marks load-more as failed. Completion or error
 * hides the loading view.
 */
package cn.taltatra.elearns.fragment;

import cn.taltatra.elearns.bean.SearchCourseResponse;
import cn.taltatra.elearns.utils.ToastUtils;

import rx.Subscriber;

class SearchCourseSubscriber extends Subscriber<SearchCourseResponse> {

    final SearchCourseListFragment fragment;

    SearchCourseSubscriber(SearchCourseListFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void onNext(SearchCourseResponse searchCourseResponse) {
        if (searchCourseResponse.isRequestSuccess()) {
            fragment.showSearchResult(searchCourseResponse);
        } else {
            ToastUtils.showShortToast(fragment.getContext(), searchCourseResponse.getErrorInfo());
            // Failing load-more here also covers a failed first search, so the footer shows the
            // failure whichever request it was.
            fragment.adapter.loadMoreFail();
        }
    }

    @Override
    public void onCompleted() {
        fragment.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShortToast(fragment.getContext(), "连接服务器失败");
        fragment.adapter.loadMoreFail();
        fragment.hideLoading();
    }
}
