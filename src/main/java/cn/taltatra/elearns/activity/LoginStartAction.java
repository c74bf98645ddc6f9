package cn.taltatra.elearns.activity;

import rx.functions.Action0;

/**
 * Shows the login screen's progress dialog when called, unconditionally and with no network check.
 */
class LoginStartAction implements Action0 {
    final LoginActivity activity;

    LoginStartAction(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        this.activity.showDialog();
    }
}
