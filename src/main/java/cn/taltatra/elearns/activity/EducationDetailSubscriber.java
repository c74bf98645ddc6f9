/*
 * Receives the education detail response and passes its detail object to the activity for binding,
 * or toasts the server's error text when the response is flagged unsuccessful. The loading dialog
 * is dismissed both on completion and on a connection failure, which also shows a fixed failure
 * toast.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.bean.EducationDetailResponse;
import cn.taltatra.elearns.utils.ToastUtils;

class EducationDetailSubscriber extends rx.Subscriber<EducationDetailResponse> {

    final EducationDetailActivity activity;

    EducationDetailSubscriber(EducationDetailActivity activity) {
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
    public void onNext(EducationDetailResponse response) {
        if (response.isRequestSuccess()) {
            activity.bindDetail(response.getData().getPopularEducationDetailVo());
        } else {
            ToastUtils.showShortToast(activity.getBaseContext(), response.getErrorInfo());
        }
    }

}
