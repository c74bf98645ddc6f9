/*
 * Runs with no arguments before a stage request: without a network connection it only shows the
 * 网络未连接 toast, otherwise it shows the activity's loading dialog, and in neither case does it stop
 * anything.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.utils.NetworkUtils;
import cn.taltatra.elearns.utils.ToastUtils;

import rx.functions.Action0;

class ConnectedLoadAction implements Action0 {
    final ChooseLearningStagesActivity activity;

    ConnectedLoadAction(ChooseLearningStagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        if (!(NetworkUtils.isNetworkConnected(ELearnsApplication.getInstance()))) {
            ToastUtils.showShortToast(activity, "网络未连接");
        } else {
            activity.showDialog();
        }
    }
}
