/*
 * Load-more callback for the one-to-one orders list; when the adapter asks for more rows, it calls
 * the activity's loadNextPage.
 */
package cn.taltatra.elearns.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OneToOneOrdersLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final OneToOneOrdersActivity activity;

    OneToOneOrdersLoadMoreListener(OneToOneOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.loadNextPage();
    }
}
