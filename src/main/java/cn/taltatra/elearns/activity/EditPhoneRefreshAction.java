/*
 * Action that shows EditPhoneActivity's progress dialog each time it is called.
 */
package cn.taltatra.elearns.activity;

import rx.functions.Action0;

class EditPhoneRefreshAction implements Action0 {
    final EditPhoneActivity activity;

    @Override
    public void call() {
        activity.showDialog();
    }

    EditPhoneRefreshAction(EditPhoneActivity activity) {
        this.activity = activity;
    }
}
