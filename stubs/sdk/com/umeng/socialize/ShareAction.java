package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for Umeng share 6.x (not served): a share of a web page to a platform. It succeeds on a
 * platform whose app is present (UMShareAPI.signIn), otherwise it fails as Umeng does when the
 * app is not installed.
 */
public class ShareAction {
    public static final String NOT_INSTALLED = "2008 platform app not installed";
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        final boolean present = UMShareAPI.get(activity).isInstall(activity, platform) && media != null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (present) {
                    listener.onResult(platform);
                } else {
                    listener.onError(platform, new Throwable(NOT_INSTALLED));
                }
            }
        });
    }
}
