/*
 * Runs before the private letter request. When offline it shows the network error toast but does
 * not stop, then always shows the loading view that the detail and error actions hide.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.utils.NetworkUtils;
import cn.taltatra.elearns.utils.ToastUtils;

import rx.functions.Action0;

class PrivateLetterRetryAction implements Action0 {

    final PrivateLetterDetailActivity activity;

    PrivateLetterRetryAction(PrivateLetterDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        if (!NetworkUtils.isNetworkConnected(ELearnsApplication.getInstance())) {
            ToastUtils.showNetworkError(activity.getBaseContext());
        }
        activity.showLoading();
    }
}
