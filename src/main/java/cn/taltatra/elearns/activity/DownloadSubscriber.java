/*
 * Consumes the response of a download-address request for EducationDetailActivity. A successful
 * response carrying a non-empty URL is handed to the system as an ACTION_VIEW intent, and any
 * other outcome ends in a toast. onCompleted and onError both dismiss the activity's dialog;
 * RxJava delivers only one of those terminal events, so the dialog is closed once however the
 * stream ends.
 */
package cn.taltatra.elearns.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.taltatra.elearns.bean.DownloadBean;
import cn.taltatra.elearns.http.retrofit.HttpModle;
import cn.taltatra.elearns.utils.ToastUtils;

import rx.Subscriber;

class DownloadSubscriber extends Subscriber<HttpModle<DownloadBean>> {
    final EducationDetailActivity activity;

    DownloadSubscriber(EducationDetailActivity educationdetailactivity)
    {
        activity = educationdetailactivity;
    }

    @Override
    public void onCompleted()
    {
        activity.dismissDialog();
    }

    @Override
    public void onError(Throwable throwable)
    {
        ToastUtils.showShortToast(activity.getBaseContext(), "\u8FDE\u63A5\u670D\u52A1\u5668\u5931\u8D25");
        activity.dismissDialog();
    }

    @Override
    public void onNext(HttpModle<DownloadBean> httpmodle)
    {
        if(httpmodle.isSuccess())
        {
            if(httpmodle.data != null && !TextUtils.isEmpty(((DownloadBean)httpmodle.data).getUrl()))
            {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(((DownloadBean)httpmodle.data).getUrl()));
                activity.startActivity(intent);
            } else
            {
                ToastUtils.showShortToast(activity.getBaseContext(), "\u4e0b\u8f7d\u5730\u5740\u4e3a\u7a7a");
            }
        } else
        {
            // When the server reports failure, its own errorInfo text is shown instead of a fixed
            // message.
            ToastUtils.showShortToast(activity.getBaseContext(), httpmodle.errorInfo);
        }
    }
}
