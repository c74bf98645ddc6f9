/*
 * Checks network reachability through the application instance, as an RxJava Action0 for the
 * education collection screen, and shows the network error toast on the fragment's activity when
 * no connection is available.
 */
package cn.taltatra.elearns.fragment;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.utils.NetworkUtils;
import cn.taltatra.elearns.utils.ToastUtils;

import rx.functions.Action0;

class EducationCollectionNetworkAction implements Action0 {

    final EducationCollectionFragment fragment;

    EducationCollectionNetworkAction(EducationCollectionFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void call() {
        // It only warns; the action returns normally either way.
        if (!NetworkUtils.isNetworkAvailable(ELearnsApplication.getInstance())) {
            //无法连接网络
            ToastUtils.showNetworkError(fragment.getActivity());
        }
    }
}
