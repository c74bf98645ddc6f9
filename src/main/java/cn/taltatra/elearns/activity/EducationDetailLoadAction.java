package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.utils.NetworkUtils;
import cn.taltatra.elearns.utils.ToastUtils;

/**
 * Reload action for the education detail screen. When offline it shows a network-error toast but
 * still shows the loading view.
 */
class EducationDetailLoadAction implements rx.functions.Action0 {

    final EducationDetailActivity activity;

    EducationDetailLoadAction(EducationDetailActivity activity) {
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
