/*
 * Runs before the hot education request. When offline it shows the no-network view, and in either
 * case it then shows the loading state that HotEducationSubscriber hides.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.utils.NetworkUtils;

import rx.functions.Action0;

class HotEducationRefreshAction implements Action0 {

    final HotEducationActivity activity;

    HotEducationRefreshAction(HotEducationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        if (!NetworkUtils.isNetworkConnected(ELearnsApplication.getInstance())) {
            activity.showNoNetwork();
        }
        activity.showLoading();
    }
}
