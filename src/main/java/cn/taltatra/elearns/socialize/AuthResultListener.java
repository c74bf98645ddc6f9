/*
 * Turns the SDK's authorization callbacks into app results for one activity. Completion converts
 * the data map with OAuthInfo.fromMap and forwards it, with platform and action, to the
 * PlatformInfoCallback. An error goes to SocialShareManager.handleShareError, and a failure toast
 * appears only when that returns false. A cancel always shows a toast.
 */
package cn.taltatra.elearns.socialize;

import android.app.Activity;
import android.widget.Toast;

import cn.taltatra.izhd.R;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 授权结果回调
 */

class AuthResultListener implements UMAuthListener {
    final SocialShareManager manager;
    final SocialShareManager.PlatformInfoCallback listener;
    final Activity activity;

    AuthResultListener(SocialShareManager manager, SocialShareManager.PlatformInfoCallback listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        // A null callback drops the result, and a null map reaches the callback as a null
        // OAuthInfo.
        if (listener != null) listener.onPlatformInfo(platform, action, OAuthInfo.fromMap(data));
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        if (!manager.handleShareError(activity, platform, t)) {
            Toast.makeText(activity, R.string.oauth_fail, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        Toast.makeText(activity, R.string.oauth_cancle, Toast.LENGTH_SHORT).show();
    }
}
