/*
 * Receives the education collection list response and drives the fragment's adapter, refresh
 * indicator and loading dialog. onNext fills the list or shows the server's error text.
 * onCompleted and onError both stop the refresh and dismiss the dialog, and onError also toasts a
 * server connection failure.
 */
package cn.taltatra.elearns.fragment;

import cn.taltatra.elearns.bean.EducationBriefBean;
import cn.taltatra.elearns.http.retrofit.DataList;
import cn.taltatra.elearns.http.retrofit.HttpModle;
import cn.taltatra.elearns.utils.ToastUtils;

import rx.Subscriber;

class EducationCollectionSubscriber extends Subscriber<HttpModle<DataList<EducationBriefBean>>> {

    final EducationCollectionFragment fragment;

    EducationCollectionSubscriber(EducationCollectionFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {
        fragment.dismissDialog();
        fragment.lyRefresh.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShortToast(fragment.getActivity(),"连接服务器失败");
        fragment.dismissDialog();
        fragment.lyRefresh.setRefreshing(false);
    }

    @Override
    public void onNext(HttpModle<DataList<EducationBriefBean>> hm) {
        if (hm.isSuccess()){
            // A null data block passes null to setNewData, not an empty list.
            fragment.adapter.setNewData(hm.data==null?null:hm.data.getList());
        }else{
            ToastUtils.showShortToast(fragment.getActivity(),hm.errorInfo);
        }
        // The refresh indicator stops here as well, but the dialog is dismissed only when the
        // stream completes or fails.
        fragment.lyRefresh.setRefreshing(false);
    }
}
