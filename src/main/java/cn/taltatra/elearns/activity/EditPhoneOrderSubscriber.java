/*
 * Handles the course pre-order response on EditPhoneActivity. On success it opens the pay-way
 * popup and wires the popup's confirm listener to the returned order. On failure and on completion
 * it closes the progress dialog, and on failure it also shows a toast.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.bean.CoursePreOrderBean;
import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.pay.PayWayPopupWindow;
import cn.taltatra.elearns.utils.ToastUtils;

class EditPhoneOrderSubscriber extends HttpSubscriber<CoursePreOrderBean> {
    final EditPhoneActivity activity;

    @Override
    protected void onSuccess(CoursePreOrderBean order) {
        // The popup is created only once and then reused for later orders.
        if (activity.payHelper == null) {
            activity.payHelper = new PayWayPopupWindow(activity);
        }
        activity.payHelper.showAt(activity.linear);
        // Each success replaces the listener, so a confirm always pays for the most recent order.
        activity.payHelper.setOnPayWayConfirmListener(new CoursePayChannelListener(this, order));
    }

    @Override
    protected void onFailure(String message) {
        activity.dismissDialog();
        ToastUtils.showIconToastText(ELearnsApplication.getInstance(), 0, message);
    }

    @Override
    public void onCompleted() {
        activity.dismissDialog();
    }

    EditPhoneOrderSubscriber(EditPhoneActivity activity) {
        this.activity = activity;
    }
}
