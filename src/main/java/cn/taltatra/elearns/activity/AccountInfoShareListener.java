/*
 * Turns the result of a third-party platform login into a bind request. It maps the platform to a
 * numeric type and passes the account's uid, name and icon URL to the activity.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.socialize.OAuthInfo;
import cn.taltatra.elearns.socialize.SocialShareManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

class AccountInfoShareListener implements SocialShareManager.PlatformInfoCallback {
    final AccountInfoActivity activity;

    AccountInfoShareListener(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlatformInfo(SHARE_MEDIA platform, int eCode, OAuthInfo info) {
        // SINA maps to 3, WEIXIN to 1 and QQ to 2, and any other platform keeps 0; for example, a
        // WEIXIN result calls bindOtherAccount(1, uid, name, iconurl).
        int type = 0;
        if (platform == SHARE_MEDIA.SINA) {
            type = 3;
        } else if (platform == SHARE_MEDIA.WEIXIN) {
            type = 1;
        } else if (platform == SHARE_MEDIA.QQ) {
            type = 2;
        }
        // info must be non-null here.
        activity.bindOtherAccount(type, info.getUid(), info.getName(), info.getIconurl());
    }
}
