/*
 * Opens the pay-way popup anchored at the course detail layout. The popup is created on first use
 * and reused after that, and each call installs a fresh listener that passes the chosen pay way to
 * the activity.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.pay.PayWayPopupWindow;

import rx.functions.Action1;

class CourseDetailPayAction implements Action1<Void> {
    final CourseDetailActivity activity;

    CourseDetailPayAction (CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call (Void aVoid) {
        if (activity.payHelper == null) {
            activity.payHelper = new PayWayPopupWindow(activity);
        }
        activity.payHelper.showAt(activity.courseDetailRl);
        // Setting the listener on every call leaves just the latest handler attached to the shared
        // popup.
        activity.payHelper.setOnPayWayConfirmListener(new CourseDetailPayListener(this));
    }
}
