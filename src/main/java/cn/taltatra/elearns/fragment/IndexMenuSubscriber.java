/*
 * Consumes the index menu stream for IndexFragment. Each IndexMenuBean goes to handleMenuData, and
 * completion hides the secondary loading view.
 */
package cn.taltatra.elearns.fragment;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.bean.IndexMenuBean;
import cn.taltatra.elearns.utils.NetworkUtils;
import cn.taltatra.elearns.utils.ToastUtils;

import rx.Subscriber;

class IndexMenuSubscriber extends Subscriber<IndexMenuBean> {

    final IndexFragment fragment;

    IndexMenuSubscriber(IndexFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onNext(IndexMenuBean im) {
        fragment.handleMenuData(im);
    }

    @Override
    public void onCompleted() {
        fragment.hideLoading2();
    }

    @Override
    public void onError(Throwable e) {
        // On error, the network state decides the screen. Offline shows the no-network view with a
        // toast. Online calls showLoading2 and toasts a server failure instead.
        if (!NetworkUtils.isNetworkAvailable(ELearnsApplication.getInstance())) {
            fragment.showNoNetwork();
            ToastUtils.showShortToast(fragment.getActivity(), "网络未连接");
        }else{
            //连接服务器失败
            fragment.showLoading2();
            ToastUtils.showShortToast(fragment.getActivity(), "连接服务器失败");
        }
    }
}
