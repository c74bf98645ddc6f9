/*
 * When called, checks connectivity through the application instance and shows a network-error
 * toast if there is none. The activity's dialog is shown either way, and nothing is cancelled
 * here.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.utils.NetworkUtils;
import cn.taltatra.elearns.utils.ToastUtils;

import rx.functions.Action0;

class NetworkCheckAction2 implements Action0 {
    final EducationDetailActivity activity;

    NetworkCheckAction2(EducationDetailActivity educationdetailactivity)
    {
        activity = educationdetailactivity;
    }

    @Override
    public void call()
    {
        if(!NetworkUtils.isNetworkConnected(ELearnsApplication.getInstance()))
            ToastUtils.showNetworkError(activity.getBaseContext());
        activity.showDialog();
    }
}
