package cn.taltatra.elearns.activity;

import rx.functions.Action0;

/**
 * When called, it only shows the login screen's progress dialog, with no connectivity check.
 */
class LoginRetryAction implements Action0 {
    final LoginActivity activity;

    LoginRetryAction(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        this.activity.showDialog();
    }
}
