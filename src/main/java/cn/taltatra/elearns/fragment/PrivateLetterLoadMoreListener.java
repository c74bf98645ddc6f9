/*
 * Passes the adapter's load-more callback on to the fragment's loadNextPage; the paging state
 * stays in the fragment.
 */
package cn.taltatra.elearns.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class PrivateLetterLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final PrivateLetterFragment fragment;

    PrivateLetterLoadMoreListener(PrivateLetterFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.loadNextPage();
    }
}
