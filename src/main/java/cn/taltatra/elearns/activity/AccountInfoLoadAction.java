package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.utils.NetworkUtils;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.izhd.R;

import rx.functions.Action0;

class AccountInfoLoadAction implements Action0 {
    final AccountInfoActivity activity;

    AccountInfoLoadAction(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        // The loading message is set before the dialog shows, so it stays visible while the request runs.
        // When offline no dialog shows and only a toast appears.
        if (NetworkUtils.isNetworkAvailable(ELearnsApplication.getInstance())) {
            this.activity.dialogHelper.createMessageDialogBuilder(this.activity.getResources().getString(R.string.loading));
            this.activity.dialogHelper.showDialog();
            return;
        }
        ToastUtils.showNetworkError(this.activity);
    }
}
