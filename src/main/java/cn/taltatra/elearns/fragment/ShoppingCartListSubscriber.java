/*
 * Feeds the shopping cart list response to handleCartResponse and hides the secondary loading view
 * when the stream completes.
 */
package cn.taltatra.elearns.fragment;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.bean.ShoppingCartListResponse;
import cn.taltatra.elearns.utils.NetworkUtils;
import cn.taltatra.elearns.utils.ToastUtils;

import rx.Subscriber;

class ShoppingCartListSubscriber extends Subscriber<ShoppingCartListResponse> {

    final ShoppingCartFragment fragment;

    ShoppingCartListSubscriber(ShoppingCartFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onNext(ShoppingCartListResponse response) {
        fragment.handleCartResponse(response);
    }

    @Override
    public void onCompleted() {
        fragment.hideLoading2();
    }

    /**
     * On error it checks connectivity. Offline shows the network error toast and the no-network
     * view. Online hides the loading view and shows the server error toast.
     */
    @Override
    public void onError(Throwable e) {
        if (!NetworkUtils.isNetworkAvailable(ELearnsApplication.getInstance())) {
            //无法连接网络
            ToastUtils.showNetworkError(fragment.getActivity());
            fragment.showNoNetwork();
        }else{
            fragment.hideLoading2();
            ToastUtils.showServerError(fragment.getActivity());
        }
    }
}
