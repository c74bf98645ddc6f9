/*
 * Feeds the special-topic response to SpecialTopicActivity. A successful response is shown, and a
 * failed one toasts its error. The loading indicator is hidden when the stream ends.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.bean.SpecialTopicMainResponse;
import cn.taltatra.elearns.utils.ToastUtils;
import rx.Subscriber;

class SpecialTopicSubscriber extends Subscriber<SpecialTopicMainResponse> {
    final SpecialTopicActivity activity;

    @Override
    public void onNext(SpecialTopicMainResponse response) {
        if (response.isRequestSuccess()) {
            activity.showTopic(response.getData());
        } else {
            ToastUtils.showShortToast(activity, response.getErrorInfo());
        }
    }

    @Override
    public void onCompleted() {
        activity.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        // RxJava ends a stream with either onError or onCompleted, so hideLoading runs once on
        // either path.
        ToastUtils.showShortToast(activity, "连接服务器失败");
        activity.hideLoading();
    }

    SpecialTopicSubscriber(SpecialTopicActivity activity) {
        this.activity = activity;
    }
}
