/*
 * On every scroll, reads the visible count, total count and first visible position from the
 * fragment's layout manager and passes them to the presenter to decide on paging.
 */
package cn.taltatra.elearns.mvp.ui;

import android.support.v7.widget.RecyclerView;

class MineStudyScrollListener extends RecyclerView.OnScrollListener {
    final MineStudyFragment fragment;

    MineStudyScrollListener(MineStudyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int visibleItemCount = fragment.layoutManager.getChildCount();
        int totalItemCount = fragment.layoutManager.getItemCount();
        int firstVisibleItem = fragment.layoutManager.findFirstVisibleItemPosition();
        // The current refresh state goes along as well, so the presenter can hold back paging
        // while a pull-to-refresh is running.
        fragment.presenter.loadMoreIfNeeded(visibleItemCount, totalItemCount,
                firstVisibleItem, fragment.swipeRefreshLy.isRefreshing());
    }
}
