package cn.taltatra.elearns.activity;

import android.content.Intent;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.bean.BaseDataBean;
import cn.taltatra.elearns.bean.UserInfo;
import cn.taltatra.elearns.utils.PreferenceUtils;
import cn.taltatra.elearns.utils.ToastUtils;

import rx.Subscriber;

/**
 * Handles the user info reply that completes a login. Code 0 copies the returned period id into
 * the cached UserInfo and saves it, sets is_login true and is_other_login false, then opens the
 * main tab screen and finishes. Other codes toast the server error, null replies are ignored, and
 * completion or error closes the dialog.
 */
class LoginUserInfoSubscriber extends Subscriber<BaseDataBean> {
    final LoginActivity activity;

    LoginUserInfoSubscriber(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        this.activity.dismissDialog();
    }

    @Override
    public void onError(Throwable th) {
        this.activity.dismissDialog();
    }

    @Override
    public void onNext(BaseDataBean baseDataBean) {
        if (baseDataBean != null) {
            if (baseDataBean.getCode() == 0) {
                // When data is missing the period update is skipped, but the login flags are still
                // set and the main screen still opens.
                if (baseDataBean.getData() != null) {
                    UserInfo userInfo = ELearnsApplication.getInstance().getUserInfo();
                    userInfo.setPeriodId(baseDataBean.getData().getPeriodId());
                    // The updated record is written back under the user's own id.
                    userInfo.update(userInfo.getId());
                }
                PreferenceUtils.putBoolean(this.activity, "is_login", true);
                PreferenceUtils.putBoolean(this.activity, "is_other_login", false);
                this.activity.startActivity(new Intent(this.activity, TabMainActivity.class));
                this.activity.finish();
                return;
            }
            ToastUtils.showShortToast(this.activity, baseDataBean.getErrorInfo());
        }
    }
}
