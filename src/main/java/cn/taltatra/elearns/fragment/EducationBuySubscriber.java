/*
 * Receives the education purchase list and fills the fragment's adapter. A successful response
 * replaces the adapter data, an unsuccessful one toasts its errorInfo, and a transport error
 * toasts a server-connection failure. Every path stops the refresh spinner, and completion or
 * error also dismisses the loading dialog.
 */
package cn.taltatra.elearns.fragment;

import cn.taltatra.elearns.bean.EducationBuyBean;
import cn.taltatra.elearns.http.retrofit.DataList;
import cn.taltatra.elearns.http.retrofit.HttpModle;
import cn.taltatra.elearns.utils.ToastUtils;

import rx.Subscriber;

class EducationBuySubscriber extends Subscriber<HttpModle<DataList<EducationBuyBean>>> {

    final EducationBuyFragment fragment;

    EducationBuySubscriber(EducationBuyFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void onNext(HttpModle<DataList<EducationBuyBean>> listHttpModle) {
        if (listHttpModle.isSuccess()) {
            // A null data wrapper passes null to setNewData instead of being dereferenced.
            fragment.adapter.setNewData(listHttpModle.data == null ? null : listHttpModle.data.getList());
        } else {
            ToastUtils.showShortToast(fragment.getActivity(), listHttpModle.errorInfo);
        }
        fragment.lyRefresh.setRefreshing(false);
    }

    @Override
    public void onCompleted() {
        fragment.dismissDialog();
        fragment.lyRefresh.setRefreshing(false);
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtils.showShortToast(fragment.getActivity(), "连接服务器失败");
        fragment.dismissDialog();
        fragment.lyRefresh.setRefreshing(false);
    }
}
