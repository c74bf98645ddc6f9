/*
 * Handles the first-page reload of private letters: it replaces the list, sets the next page to
 * fetch, and sets up the load-more footer from the end flag.
 */
package cn.taltatra.elearns.fragment;

import cn.taltatra.elearns.bean.PrivateLetterListResponse;
import cn.taltatra.elearns.utils.ToastUtils;

import rx.functions.Action1;

class PrivateLetterRefreshAction implements Action1<PrivateLetterListResponse> {

    final PrivateLetterFragment fragment;

    PrivateLetterRefreshAction(PrivateLetterFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void call(PrivateLetterListResponse response) {
        if (response.isRequestSuccess()) {
            if (response.getData() != null) {
                fragment.adapter.setNewData(response.getData().getList());
                // Page 1 was just loaded, so load-more continues with page 2;
                // PrivateLetterLoadMoreResultAction counts up from there.
                fragment.page = 2;
                if (response.getData().isIsEnd()) {
                    fragment.adapter.loadMoreEnd(true);
                } else {
                    fragment.adapter.loadMoreComplete();
                }
            }
        } else {
            ToastUtils.showLongToast(fragment.getContext(), response.getErrorInfo());
        }
        // The spinner stops for both successful and unsuccessful responses.
        fragment.lyRefresh.setRefreshing(false);
    }
}
