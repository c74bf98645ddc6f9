/*
 * Wraps the Umeng share SDK for one Activity. getPlatformInfo requests account info from a
 * third-party platform, and share2 shares a web link built from a ShareBean. handleActivityResult
 * passes activity results on to UMShareAPI using the Activity given at construction, and
 * handleShareError turns one specific error into a toast.
 */
package cn.taltatra.elearns.socialize;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import cn.taltatra.elearns.bean.ShareBean;
import cn.taltatra.izhd.R;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * 友盟分享和第三方授权
 */
public class SocialShareManager {
    private final Activity activity;

    public interface PlatformInfoCallback {
        void onPlatformInfo(SHARE_MEDIA platform, int action, OAuthInfo info);
    }

    private SocialShareManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * This is not a singleton: each call builds a new manager bound to the given Activity.
     */
    public static SocialShareManager getInstance(Activity activity) {
        return new SocialShareManager(activity);
    }

    /**
     * 取得平台账号信息, 成功时交给callback
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, PlatformInfoCallback callback) {
        // Uses the activity parameter rather than the field; the listener receives this manager,
        // the callback and that activity.
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, new AuthResultListener(this, callback, activity));
    }

    public void share2(Activity activity, ShareBean shareBean, SHARE_MEDIA platform) {
        // Maps the bean's url, title, content as description, and picUrl as the thumbnail.
        UMWeb web = new UMWeb(shareBean.getUrl());
        web.setTitle(shareBean.getTitle());
        web.setDescription(shareBean.getContent());
        web.setThumb(shareBean.getPicUrl());
        new ShareAction(activity).setPlatform(platform).withMedia(web)
                .setCallback(new ShareResultListener(this, activity)).share();
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 平台应用未安装时提示并返回true, 其他错误返回false
     */
    public boolean handleShareError(Activity activity, SHARE_MEDIA platform, Throwable t) {
        // A null throwable or message returns false; otherwise the error is recognised by a
        // substring match on the message text.
        if (t != null && t.getMessage() != null && t.getMessage().contains("2008")) {
            Toast.makeText(activity, R.string.platform_not_installed, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }
}
