/*
 * Passes the pay way confirmed in the popup to the course activity's buyCourse, reaching the
 * activity through the action that created this listener.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.pay.PayWayPopupWindow;

class CourseDetailPayListener implements PayWayPopupWindow.OnPayWayConfirmListener {
    final CourseDetailPayAction owner;

    CourseDetailPayListener(CourseDetailPayAction owner) {
        this.owner = owner;
    }

    @Override
    public void onPayWayConfirmed(int payWayId) {
        owner.activity.buyCourse(payWayId);
    }
}
