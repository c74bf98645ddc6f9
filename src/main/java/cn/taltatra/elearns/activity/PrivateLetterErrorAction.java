/*
 * Error handler for the private letter request; it only hides the loading view and shows no
 * message about the failure.
 */
package cn.taltatra.elearns.activity;

import rx.functions.Action1;

class PrivateLetterErrorAction implements Action1<Throwable> {

    final PrivateLetterDetailActivity activity;

    PrivateLetterErrorAction(PrivateLetterDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Throwable throwable) {
        activity.hideLoading();
    }
}
