/*
 * Appends a loaded page of private letters and advances the fragment's page counter, which
 * PrivateLetterRefreshAction resets to 2 after the first page.
 */
package cn.taltatra.elearns.fragment;

import cn.taltatra.elearns.bean.PrivateLetterListResponse;
import cn.taltatra.elearns.utils.ToastUtils;

import rx.functions.Action1;

class PrivateLetterLoadMoreResultAction implements Action1<PrivateLetterListResponse> {

    final PrivateLetterFragment fragment;

    PrivateLetterLoadMoreResultAction(PrivateLetterFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void call(PrivateLetterListResponse response) {
        if (response.isRequestSuccess()) {
            if (response.getData() != null) {
                fragment.adapter.addData(response.getData().getList());
                // The counter moves only when a page is returned, so a failed or empty response
                // asks for the same page again next time.
                fragment.page++;
                // When isIsEnd is true, further load-more is turned off; otherwise the footer is
                // reset for the next request.
                if (response.getData().isIsEnd()) {
                    fragment.adapter.loadMoreEnd(true);
                } else {
                    fragment.adapter.loadMoreComplete();
                }
            } else {
                fragment.adapter.loadMoreComplete();
            }
        } else {
            ToastUtils.showLongToast(fragment.getContext(), response.getErrorInfo());
            fragment.adapter.loadMoreFail();
        }
    }
}
