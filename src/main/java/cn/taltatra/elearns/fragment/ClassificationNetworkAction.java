/*
 * Checks connectivity for the classification screen: offline, it falls back to the cached catalog
 * through loadCityData and shows a network-not-connected toast; online, it shows the loading
 * dialog that ClassificationSubscriber dismisses.
 */
package cn.taltatra.elearns.fragment;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.utils.NetworkUtils;
import cn.taltatra.elearns.utils.ToastUtils;

import rx.functions.Action0;

class ClassificationNetworkAction implements Action0 {

    final ClassificationFragment fragment;

    ClassificationNetworkAction(ClassificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        if (!NetworkUtils.isNetworkConnected(ELearnsApplication.getInstance())) {
            fragment.loadCityData();
            ToastUtils.showShortToast(fragment.getActivity(), "网络未连接");
        } else {
            //显示转圈提示框
            fragment.showDialog();
        }
    }
}
