/*
 * Turns the share SDK's callbacks into toasts for the activity. Success and cancel each show a
 * fixed message. An error goes first to SocialShareManager.handleShareError, and the generic
 * failure toast appears only when that returns false. onStart does nothing.
 */
package cn.taltatra.elearns.socialize;

import android.app.Activity;
import android.widget.Toast;

import cn.taltatra.izhd.R;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享结果回调
 */

class ShareResultListener implements UMShareListener {
    final SocialShareManager manager;
    final Activity activity;

    ShareResultListener(SocialShareManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Toast.makeText(activity, R.string.share_success, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // A true return means the manager has already handled the error, so no second toast is
        // shown.
        if (!manager.handleShareError(activity, share_media, throwable)) {
            Toast.makeText(activity, R.string.share_fail, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Toast.makeText(activity, R.string.share_cancel, Toast.LENGTH_SHORT).show();
    }
}
