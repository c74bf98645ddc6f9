package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.socialize.OAuthInfo;
import cn.taltatra.elearns.socialize.SocialShareManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

class OAuthLoginCallback implements SocialShareManager.PlatformInfoCallback {
    final LoginActivity activity;
    final int loginType;

    OAuthLoginCallback(LoginActivity activity, int loginType) {
        this.activity = activity;
        this.loginType = loginType;
    }


    @Override
    public void onPlatformInfo(SHARE_MEDIA platform, int status, OAuthInfo oAuthInfo) {
        // Stores the platform's name, icon URL and uid on the login screen, then calls
        // performLogin with the login type given at construction.
        activity.otherLoginNickname = oAuthInfo.getName();
        activity.otherLoginToken = oAuthInfo.getIconurl();
        activity.otherLoginId = oAuthInfo.getUid();
        activity.performLogin(this.loginType);
    }
}
