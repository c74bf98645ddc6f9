/*
 * Consumes one page of one-to-one orders for the orders activity's load-more list. A successful
 * response moves to the next page, appends that page's orders to the adapter and tells the adapter
 * whether more pages remain. A failed response or a stream error toasts and marks the load as
 * failed. Every path stops the swipe-refresh indicator, and completion and error also dismiss the
 * dialog.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.bean.OneToOneOrderResponse;
import cn.taltatra.elearns.utils.ToastUtils;

import rx.Subscriber;

class OneToOneOrdersLoadMoreSubscriber extends Subscriber<OneToOneOrderResponse> {
    final OneToOneOrdersActivity activity;

    OneToOneOrdersLoadMoreSubscriber(OneToOneOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(OneToOneOrderResponse response) {
        if (response.isRequestSuccess()) {
            // pageIndex moves forward only when a page arrives successfully, so a failed response
            // or an error leaves it unchanged.
            this.activity.pageIndex = this.activity.pageIndex + 1;
            this.activity.adapter.addData(response.getData().getOrderList());
            // When isIsEnd is true, loadMoreEnd(true) ends paging; otherwise loadMoreComplete
            // closes this load so that the list can load again.
            if (response.getData().isIsEnd()) {
                this.activity.adapter.loadMoreEnd(true);
            } else {
                this.activity.adapter.loadMoreComplete();
            }
        } else {
            ToastUtils.showShortToast(this.activity.getBaseContext(), response.getErrorInfo());
            this.activity.adapter.loadMoreFail();
        }
        this.activity.lyRefresh.setRefreshing(false);
    }

    @Override
    public void onCompleted() {
        this.activity.dismissDialog();
        this.activity.lyRefresh.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShortToast(this.activity.getBaseContext(), "连接服务器失败");
        this.activity.adapter.loadMoreFail();
        this.activity.dismissDialog();
        this.activity.lyRefresh.setRefreshing(false);
    }
}
