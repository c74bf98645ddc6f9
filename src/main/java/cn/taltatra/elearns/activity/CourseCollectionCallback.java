/*
 * Handles the server reply to a course collect or uncollect request from the course detail screen.
 * It flips the activity's collected flag, redraws its button and notifies other screens through
 * EventBus.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.bean.event.CollectionCourseEvent;
import cn.taltatra.elearns.bean.event.ShoppingCartRefresh;
import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.izhd.R;

import org.greenrobot.eventbus.EventBus;

class CourseCollectionCallback extends HttpSubscriber {

    final CourseDetailActivity activity;

    CourseCollectionCallback(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object data) {
        // The payload is cast to String before use, so a non-String payload throws
        // ClassCastException here.
        handleCollectionResult(((String) data));
    }

    @Override
    protected void onFailure(String msg) {
        // On failure only the server message is toasted; isCollected and the button stay as they
        // were.
        ToastUtils.showShortToast(activity, msg);
    }

    @Override
    public void onCompleted() {
    }

    /**
     * isCollected is read before it is flipped, so the toast and the extra event follow the state
     * the request started from. For example, from true the cancel toast shows,
     * CollectionCourseEvent is posted, the flag becomes false and the button is redrawn with
     * false.
     */
    protected void handleCollectionResult(String flag) {
        final CourseDetailActivity act = this.activity;
        if (act.isCollected) {
            ToastUtils.showToastRes(act, R.string.course_collection_cancel);
            EventBus.getDefault().post(new CollectionCourseEvent());
        } else {
            ToastUtils.showToastRes(act, R.string.shopping_cart_collection_already);
        }
        act.isCollected = !act.isCollected;
        act.updateCollectionButton(act.isCollected);
        EventBus.getDefault().post(new ShoppingCartRefresh());
    }
}
