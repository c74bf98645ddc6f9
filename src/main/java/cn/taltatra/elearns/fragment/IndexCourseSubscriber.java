/*
 * Consumes the index data stream for IndexCourseFragment and hands each IndexDataBean to
 * handleIndexData. When the stream ends, normally or with an error, it clears the active progress
 * indicator: the swipe refresh if it is refreshing, otherwise the loading view.
 */
package cn.taltatra.elearns.fragment;

import cn.taltatra.elearns.bean.IndexDataBean;
import cn.taltatra.elearns.utils.ToastUtils;

import rx.Subscriber;

class IndexCourseSubscriber extends Subscriber<IndexDataBean> {

    final IndexCourseFragment fragment;

    IndexCourseSubscriber(IndexCourseFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onNext(IndexDataBean idb) {
        fragment.handleIndexData(idb);
    }

    @Override
    public void onCompleted() {
        if (fragment.swipeRefreshLy.isRefreshing()){
            fragment.swipeRefreshLy.setRefreshing(false);
        }else{
            fragment.hideLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        // The error toast comes first. The branch below mirrors IndexCourseRefreshAction, which
        // shows the loading view only when no swipe is active.
        ToastUtils.showShortToast(fragment.getActivity(), "连接服务器失败");
        if (fragment.swipeRefreshLy.isRefreshing()){
            fragment.swipeRefreshLy.setRefreshing(false);
        }else{
            fragment.hideLoading();
        }
    }
}
