/*
 * Runs before the index course load. It warns with a toast when the network is down, then shows
 * the fragment's loading view unless a pull-to-refresh already shows its own indicator.
 */
package cn.taltatra.elearns.fragment;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.utils.NetworkUtils;
import cn.taltatra.elearns.utils.ToastUtils;

class IndexCourseRefreshAction implements rx.functions.Action0 {

    final IndexCourseFragment fragment;

    IndexCourseRefreshAction(IndexCourseFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void call() {
        if (!NetworkUtils.isNetworkAvailable(ELearnsApplication.getInstance())) {
            ToastUtils.showShortToast(fragment.getActivity(), "网络未连接");
        }
        // IndexCourseSubscriber later clears whichever of the two indicators this choice left
        // showing.
        if (!fragment.swipeRefreshLy.isRefreshing()){
            fragment.showLoading();
        }
    }
}
