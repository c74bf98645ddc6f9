/*
 * Logs the user out from the account screen. requestLogout sends a logout request carrying device
 * info and the push client id. LogoutLoadingAction runs when that request is subscribed, and
 * LogoutCallback calls logout whether the server accepts the request or not. logout wipes the
 * local session and opens the login screen. The request is bound to the activity lifecycle, so its
 * result is dropped once the screen is gone.
 */
package cn.taltatra.elearns.utils;

import android.content.Intent;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.activity.AccountInfoActivity;
import cn.taltatra.elearns.activity.LoginActivity;
import cn.taltatra.elearns.bean.UserInfo;
import cn.taltatra.elearns.bean.model.MineModel;
import cn.taltatra.elearns.http.retrofit.RxUtils;
import cn.taltatra.elearns.player.download.DownloadRegistry;

import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;

import org.litepal.crud.DataSupport;

public class AccountHelper {
    /**
     * LogoutCallback and LogoutLoadingAction reach the activity's dialogHelper through this field.
     * If it is null, both public methods return without doing anything.
     */
    AccountInfoActivity activity;

    public AccountHelper(AccountInfoActivity activity) {
        WeakReference reference = new WeakReference(activity);
        this.activity = (AccountInfoActivity) reference.get();
    }

    public void logout() {
        if (activity == null) {
            return;
        }
        //清除下载注册信息
        DownloadRegistry.clearAll();
        //清除账户信息
        MobclickAgent.onProfileSignOff();
        PreferenceUtils.putBoolean(activity, "is_login", false);
        ELearnsApplication.getInstance().setUserInfo(null);
        DataSupport.deleteAll(UserInfo.class);
        activity.startActivity(new Intent(activity, LoginActivity.class));
        ELearnsApplication.getInstance().finishAll();
    }

    public void requestLogout() {
        if (activity == null) {
            return;
        }
        MineModel.loginOut(DeviceUtils.getSystemInfo(), PushManager.getInstance().getClientid(ELearnsApplication.getInstance()))
                .compose(RxUtils.responseTransformer())
                .compose(activity.bindToLifecycle())
                .doOnSubscribe(new LogoutLoadingAction(this))
                .subscribe(new LogoutCallback(this));
    }
}
