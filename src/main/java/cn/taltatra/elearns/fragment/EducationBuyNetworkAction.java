/*
 * Connectivity check for the education purchase screen. Offline it shows the network-error toast;
 * online it does nothing, and in neither case does it stop the request.
 */
package cn.taltatra.elearns.fragment;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.utils.NetworkUtils;
import cn.taltatra.elearns.utils.ToastUtils;

import rx.functions.Action0;

class EducationBuyNetworkAction implements Action0 {

    final EducationBuyFragment fragment;

    EducationBuyNetworkAction(EducationBuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        if (!NetworkUtils.isNetworkConnected(ELearnsApplication.getInstance())) {
            ToastUtils.showNetworkError(fragment.getActivity());
        }
    }
}
