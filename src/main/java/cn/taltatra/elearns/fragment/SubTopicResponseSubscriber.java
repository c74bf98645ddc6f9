package cn.taltatra.elearns.fragment;

import cn.taltatra.elearns.bean.SubTopicResponse;
import cn.taltatra.elearns.utils.ToastUtils;

import rx.Subscriber;

/**
 * Receives a sub-topic course response for a SubTopicListFragment. It shows the data on success,
 * or shows the server's message and marks the load-more as failed.
 */
class SubTopicResponseSubscriber extends Subscriber<SubTopicResponse> {
  final SubTopicListFragment fragment;

  SubTopicResponseSubscriber(SubTopicListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onNext(SubTopicResponse response) {
    // A reply that arrives but reports failure still ends in onCompleted, which hides the loading
    // state.
    if (response.isRequestSuccess()) {
      fragment.showCourses(response.getData());
    } else {
      ToastUtils.showShortToast(fragment.getContext(), response.getErrorInfo());
      fragment.courseAdapter.loadMoreFail();
    }
  }

  @Override
  public void onCompleted() {
    fragment.hideLoading();
  }

  /**
   * On a connection error onCompleted is not called, so the loading state is hidden here as well.
   */
  @Override
  public void onError(Throwable e) {
    ToastUtils.showShortToast(fragment.getContext(), "连接服务器失败");
    fragment.courseAdapter.loadMoreFail();
    fragment.hideLoading();
  }
}
