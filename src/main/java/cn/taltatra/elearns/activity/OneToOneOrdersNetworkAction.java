/*
 * Checks connectivity before a one-to-one orders request and shows the network error toast when no
 * network is available. It shows no dialog and does not itself stop the request.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.utils.NetworkUtils;
import cn.taltatra.elearns.utils.ToastUtils;

import rx.functions.Action0;

class OneToOneOrdersNetworkAction implements Action0 {
    final OneToOneOrdersActivity activity;

    OneToOneOrdersNetworkAction(OneToOneOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        if (!NetworkUtils.isNetworkAvailable(ELearnsApplication.getInstance())) {
            ToastUtils.showNetworkError(this.activity.getBaseContext());
        }
    }
}
