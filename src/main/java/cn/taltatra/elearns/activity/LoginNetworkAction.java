package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.utils.NetworkUtils;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.izhd.R;

import rx.functions.Action0;

class LoginNetworkAction implements Action0 {
    final LoginActivity activity;

    LoginNetworkAction(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        // Connectivity is checked first. When offline only the network error string is shown and
        // showDialog is never called.
        if (NetworkUtils.isNetworkAvailable(ELearnsApplication.getInstance())) {
            this.activity.showDialog();
        } else {
            ToastUtils.showShortToast(this.activity, this.activity.getString(R.string.network_error_message));
        }
    }
}
