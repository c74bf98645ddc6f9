/*
 * Handles the result of toggling an education item's collected state. On success it shows a toast
 * chosen by the state before the toggle, flips the activity's flag and posts an event asking the
 * collection list to refresh. On failure it shows the server's error text, and the loading dialog
 * is dismissed on completion or error.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.bean.BaseResponse;
import cn.taltatra.elearns.bean.event.MineEducationEvent;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.izhd.R;

class EducationCollectionSubscriber extends rx.Subscriber<BaseResponse> {

    final EducationDetailActivity activity;

    EducationCollectionSubscriber(EducationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        activity.dismissDialog();
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShortToast(activity.getBaseContext(), "连接服务器失败");
        activity.dismissDialog();
    }

    @Override
    public void onNext(BaseResponse response) {
        if (response.isRequestSuccess()) {
            // activity.collected still holds the old state here, so true means the item was just
            // removed from the collection and the cancel message is shown.
            ToastUtils.showIconToast(activity.getBaseContext(),
                    activity.collected ? R.mipmap.toast_ok : R.mipmap.toast_collection,
                    activity.collected ? R.string.course_collection_cancel : R.string.shopping_cart_collection_already);
            activity.updateCollection(!activity.collected);
            org.greenrobot.eventbus.EventBus.getDefault().post(new MineEducationEvent(MineEducationEvent.TYPE_REFRESH_COLLECTION));
        } else {
            ToastUtils.showShortToast(activity.getBaseContext(), response.getErrorInfo());
        }
    }

}
