/*
 * Runs when the orders request is subscribed. If the application context reports no network
 * connection, it shows a network-error toast, but it neither throws nor cancels the request.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.utils.NetworkUtils;
import cn.taltatra.elearns.utils.ToastUtils;

import rx.functions.Action0;

/**
 * 一对一订单请求前的网络检查
 */
class OneToOneOrdersNetworkCallback implements Action0 {
    final OneToOneOrdersActivity activity;

    OneToOneOrdersNetworkCallback(OneToOneOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        if (!NetworkUtils.isNetworkConnected(ELearnsApplication.getInstance())) {
            ToastUtils.showNetworkError(activity.getBaseContext());
        }
    }
}
