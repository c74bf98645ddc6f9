/*
 * Handles the HTTP reply to adding a course to the shopping cart. On success it shows a
 * confirmation icon toast, relabels and disables the add button, and posts a cart refresh event.
 * On failure it toasts the message it receives.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.bean.event.ShoppingCartRefresh;
import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.izhd.R;

import org.greenrobot.eventbus.EventBus;

class CourseDetailSubscriber extends HttpSubscriber {
    final CourseDetailActivity activity;

    CourseDetailSubscriber(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object o) {
        // The subscriber is declared without a type argument, so the payload arrives as Object and
        // is cast to String before it is handed on.
        addToCartSuccess((String) o);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    protected void onFailure(String message) {
        ToastUtils.showShortToast(activity, message);
    }

    protected void addToCartSuccess(String msg) {
        ToastUtils.showIconToast(activity, R.mipmap.toast_ok, R.string.course_add_cart_tip);
        activity.courseAddBtn.setText(R.string.course_add_cart_tip);
        // The button is disabled so the same course cannot be added again from this screen.
        activity.courseAddBtn.setEnabled(false);
        // The event goes to the default EventBus, so any registered cart view can reload its
        // contents.
        EventBus.getDefault().post(new ShoppingCartRefresh());
    }

}
