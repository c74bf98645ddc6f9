/*
 * Subscriber for a refresh of the one-to-one orders list. On a successful response it replaces the
 * adapter's data, shows or hides the empty view, sets the load-more state, and resets pageIndex to
 * 1. On a failed response it shows the error text. Every callback stops the pull-to-refresh
 * spinner, and completion or a thrown error also hides the loading view.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import cn.taltatra.elearns.bean.OneToOneOrderResponse;
import cn.taltatra.elearns.utils.ToastUtils;

class OneToOneOrdersSubscriber extends rx.Subscriber<OneToOneOrderResponse> {

    final OneToOneOrdersActivity activity;

    OneToOneOrdersSubscriber(OneToOneOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        activity.hideLoading();
        activity.lyRefresh.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        // A transport or parsing failure shows a fixed "connection to server failed" toast and
        // keeps the current list.
        ToastUtils.showShortToast(activity.getBaseContext(), "连接服务器失败");
        activity.hideLoading();
        activity.lyRefresh.setRefreshing(false);
    }

    @Override
    public void onNext(OneToOneOrderResponse response) {
        if (response.isRequestSuccess()) {
            // This response replaces the whole list, so paging restarts at the first page.
            activity.pageIndex = 1;
            // getData() and getOrderList() must be non-null on success, or this line throws and
            // the refresh spinner is left running.
            if (response.getData().getOrderList().isEmpty()) {
                activity.adapter.setNewData(null);
                activity.adapter.getEmptyView().setVisibility(View.VISIBLE);
            } else {
                activity.adapter.setNewData(response.getData().getOrderList());
                activity.adapter.getEmptyView().setVisibility(View.GONE);
            }
            // When isIsEnd is true, loadMoreEnd(true) ends paging and hides the load-more footer;
            // otherwise loadMoreComplete allows another request.
            if (response.getData().isIsEnd()) {
                activity.adapter.loadMoreEnd(true);
            } else {
                activity.adapter.loadMoreComplete();
            }
        } else {
            // A failed response leaves the list, pageIndex and load-more state unchanged and only
            // shows the server's error text.
            ToastUtils.showShortToast(activity.getBaseContext(), response.getErrorInfo());
        }
        activity.lyRefresh.setRefreshing(false);
    }
}
