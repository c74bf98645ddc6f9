/*
 * Finishes a logout request from AccountHelper. Local logout runs whether the server accepts or
 * rejects the request, and the activity's dialog is closed on failure and on completion.
 */
package cn.taltatra.elearns.utils;

import cn.taltatra.elearns.http.retrofit.HttpSubscriber;

class LogoutCallback extends HttpSubscriber {
    final AccountHelper helper;

    LogoutCallback(AccountHelper helper) {
        this.helper = helper;
    }

    @Override
    protected void onSuccess(Object bean) {
        onLogoutSuccess((String) bean);
    }

    @Override
    protected void onFailure(String message) {
        helper.logout();
        helper.activity.dialogHelper.dismissDialog();
    }

    protected void onLogoutSuccess(String id) {
        helper.logout();
    }

    @Override
    public void onCompleted() {
        helper.activity.dialogHelper.dismissDialog();
    }
}
