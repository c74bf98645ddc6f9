/*
 * Receives the one-to-one course list for OneToOneListFragment and shows either the data or the
 * server's error text. The loading view that OneToOneRefreshAction shows is hidden once the stream
 * completes or fails.
 */
package cn.taltatra.elearns.fragment;

import cn.taltatra.elearns.bean.OneToOneCourseResponse;
import cn.taltatra.elearns.utils.ToastUtils;

import rx.Subscriber;

class OneToOneCourseSubscriber extends Subscriber<OneToOneCourseResponse> {

    final OneToOneListFragment fragment;

    OneToOneCourseSubscriber(OneToOneListFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void onNext(OneToOneCourseResponse courseResponse) {
        if (courseResponse.isRequestSuccess()) {
            fragment.showCourseData(courseResponse.getData());
        } else {
            // An unsuccessful response leaves the current list untouched and only shows a toast.
            ToastUtils.showShortToast(fragment.getContext(), courseResponse.getErrorInfo());
        }
    }

    @Override
    public void onCompleted() {
        fragment.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShortToast(fragment.getContext(), "连接服务器失败");
        fragment.hideLoading();
    }
}
