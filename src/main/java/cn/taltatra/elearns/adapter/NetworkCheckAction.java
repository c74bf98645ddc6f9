/*
 * Runs as the city-change request is subscribed and shows "网络未连接" (network not connected) when the
 * device is offline. It only warns and does not stop the request.
 */
package cn.taltatra.elearns.adapter;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.utils.NetworkUtils;
import cn.taltatra.elearns.utils.ToastUtils;

import rx.functions.Action0;

class NetworkCheckAction implements Action0 {
   final CityListAdapter adapter;

    NetworkCheckAction(CityListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void call() {
        if (!NetworkUtils.isConnected(ELearnsApplication.getInstance())) {
            ToastUtils.showShortToast(adapter.context, "网络未连接");
        }
    }

}
