/*
 * Runs on subscription of a reload request. When no network is reported it first toasts a network
 * error, and it shows the loading dialog in every case without cancelling the request.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.utils.NetworkUtils;
import cn.taltatra.elearns.utils.ToastUtils;

class EducationDetailReloadAction implements rx.functions.Action0 {

    final EducationDetailActivity activity;

    EducationDetailReloadAction(EducationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        if (!NetworkUtils.isNetworkConnected(ELearnsApplication.getInstance()))
            ToastUtils.showNetworkError(activity.getBaseContext());
        activity.showDialog();
    }
}
