package cn.taltatra.elearns.activity;

import android.text.TextUtils;
import android.view.View;

import cn.taltatra.elearns.bean.StartPageAdvertResponse;
import cn.taltatra.izhd.R;

import com.bumptech.glide.Glide;

import rx.Subscriber;

/**
 * Shows the start-page advert when the server has one, then lets StartActivity decide whether to
 * wait for the user or move on. A failed request moves on as if there were no advert.
 */
class StartAdvertSubscriber extends Subscriber<StartPageAdvertResponse> {
    final StartActivity activity;

    StartAdvertSubscriber(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        activity.checkAdvert();
    }

    @Override
    public void onNext(StartPageAdvertResponse response) {
        if (response.isRequestSuccess() && !TextUtils.isEmpty(response.getBannerUrl())) {
            activity.h5Url = response.getDetailUrl();
            activity.advertTitle = activity.getString(R.string.app_name);
            activity.ivAdvert.setVisibility(View.VISIBLE);
            Glide.with(activity).load(response.getBannerUrl()).into(activity.ivAdvert);
        }
        activity.checkAdvert();
    }
}
