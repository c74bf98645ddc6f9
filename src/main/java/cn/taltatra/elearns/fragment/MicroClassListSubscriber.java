package cn.taltatra.elearns.fragment;

import cn.taltatra.elearns.bean.MicroClassCourseResponse;
import cn.taltatra.elearns.utils.ToastUtils;

import rx.Subscriber;

class MicroClassListSubscriber extends Subscriber<MicroClassCourseResponse> {

    final MicroClassListFragment microClassListFragment;

    MicroClassListSubscriber(MicroClassListFragment microClassListFragment) {
        this.microClassListFragment = microClassListFragment;
    }

    @Override
    public void onNext(MicroClassCourseResponse microClassCourseResponse) {
        // Only a successful response reaches showCourses; otherwise the server's error text is
        // toasted and the shown list stays as it was.
        if (microClassCourseResponse.isRequestSuccess()) {
            microClassListFragment.showCourses(microClassCourseResponse.getData());
        } else {
            ToastUtils.showShortToast(microClassListFragment.getContext(), microClassCourseResponse.getErrorInfo());
            microClassListFragment.courseAdapter.loadMoreFail();
        }
    }

    @Override
    public void onCompleted() {
        microClassListFragment.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        // onError and onCompleted are exclusive terminal events, so each one hides the loading
        // state itself.
        ToastUtils.showShortToast(microClassListFragment.getContext(), "连接服务器失败");
        microClassListFragment.courseAdapter.loadMoreFail();
        microClassListFragment.hideLoading();
    }
}
