package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.utils.NetworkUtils;
import cn.taltatra.elearns.utils.ToastUtils;

import rx.functions.Action0;

/**
 * Shows the loading dialog only when a network is connected; otherwise it shows a toast and stops.
 */
class NetworkCheckAction implements Action0 {
    final ChooseLearningStagesActivity activity;

    NetworkCheckAction(ChooseLearningStagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        if (!NetworkUtils.isNetworkConnected(ELearnsApplication.getInstance())) {
            ToastUtils.showShortToast(activity, "网络未连接");
            return;
        }
        activity.showDialog();
    }
}
