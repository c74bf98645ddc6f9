/*
 * Runs when the detail request is subscribed. It shows a network-error toast if the device reports
 * no connection, then always shows the loading dialog, and it does not stop the request from going
 * ahead.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.utils.NetworkUtils;
import cn.taltatra.elearns.utils.ToastUtils;

class EducationDetailRefreshAction implements rx.functions.Action0 {

    final EducationDetailActivity activity;

    EducationDetailRefreshAction(EducationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        if (!NetworkUtils.isNetworkConnected(ELearnsApplication.getInstance()))
            ToastUtils.showNetworkError(activity.getBaseContext());
        activity.showDialog();
    }
}
