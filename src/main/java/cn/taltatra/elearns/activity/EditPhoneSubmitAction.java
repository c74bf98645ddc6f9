package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.utils.NetworkUtils;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.izhd.R;

import rx.functions.Action0;

/**
 * An Rx Action0 that, when called, shows the phone edit screen's progress dialog, but only if the
 * network is available.
 */
class EditPhoneSubmitAction implements Action0 {
    final EditPhoneActivity activity;

    EditPhoneSubmitAction(EditPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        // When offline the network error is shown on the application context and showDialog is
        // skipped.
        if (NetworkUtils.isNetworkAvailable(ELearnsApplication.getInstance())) {
            this.activity.showDialog();
        } else {
            // The message comes from the activity's string resources and is shown through the
            // application instance.
            ToastUtils.showShortToast(ELearnsApplication.getInstance(), this.activity.getString(R.string.network_error_message));
        }
    }
}
