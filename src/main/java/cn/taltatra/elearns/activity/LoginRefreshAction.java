/*
 * Shows the login activity's loading state each time it is called, and does nothing else.
 */
package cn.taltatra.elearns.activity;

import rx.functions.Action0;

class LoginRefreshAction implements Action0 {

    final LoginActivity activity;

    LoginRefreshAction(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        activity.showLoading();
    }
}
