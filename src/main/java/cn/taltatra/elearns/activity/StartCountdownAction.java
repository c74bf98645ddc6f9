/*
 * When the timer emits, StartActivity navigates on according to its login flag.
 */
package cn.taltatra.elearns.activity;

import rx.functions.Action1;

class StartCountdownAction implements Action1<Long> {
    final StartActivity activity;

    @Override
    public void call(Long aLong) {
        // The emitted value is ignored, and loggedIn is read when the timer fires.
        activity.navigateNext(activity.loggedIn);
    }

    StartCountdownAction(StartActivity activity) {
        this.activity = activity;
    }
}
