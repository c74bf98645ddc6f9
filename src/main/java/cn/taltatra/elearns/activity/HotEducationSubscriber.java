/*
 * Consumes the hot education list response. A successful response hands its list to the activity,
 * or null when data is missing, while an unsuccessful one toasts the server's error text.
 * Completion and error both hide the loading view, and an error also toasts a connection message.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.bean.EducationBriefBean;
import cn.taltatra.elearns.http.retrofit.DataList;
import cn.taltatra.elearns.http.retrofit.HttpModle;
import cn.taltatra.elearns.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;

class HotEducationSubscriber extends Subscriber<HttpModle<DataList<EducationBriefBean>>> {
    final HotEducationActivity activity;

    HotEducationSubscriber(HotEducationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(HttpModle<DataList<EducationBriefBean>> result) {
        if (result.isSuccess()) {
            // showEducationList must accept null, because a successful response without data
            // passes null.
            List<EducationBriefBean> list = result.data == null ? null : result.data.getList();
            activity.showEducationList(list);
        } else {
            ToastUtils.showShortToast(activity.getBaseContext(), result.errorInfo);
        }
    }

    @Override
    public void onCompleted() {
        activity.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShortToast(activity.getBaseContext(), "连接服务器失败");
        activity.hideLoading();
    }
}
