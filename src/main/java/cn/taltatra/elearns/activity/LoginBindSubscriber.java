package cn.taltatra.elearns.activity;

import android.content.Intent;
import android.text.TextUtils;

import cn.taltatra.elearns.bean.RegisterResponse;
import cn.taltatra.elearns.utils.PreferenceUtils;
import cn.taltatra.elearns.utils.ToastUtils;

import rx.Subscriber;

/**
 * Handles the server's reply to a login or account bind on the login screen. A success code saves
 * the session id, token, phone number and bind flag, then either opens the learning stage picker
 * for biz_type 1 or loads configuration. Any other code toasts the server's error, and completion
 * and errors both just dismiss the dialog.
 */
class LoginBindSubscriber extends Subscriber<RegisterResponse> {
    final LoginActivity activity;
    final int bindType;

    /**
     * Only the sign of this int is used later: a positive value selects the server's bind flag.
     */
    LoginBindSubscriber(LoginActivity activity, int i) {
        this.activity = activity;
        this.bindType = i;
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
    public void onNext(RegisterResponse registerResponse) {
        // A null reply is skipped with no toast. The dialog is still closed by onCompleted or
        // onError.
        if (registerResponse == null) {
            return;
        }
        if (registerResponse.getCode() == 0) {
            boolean isBindMobile;
            // A positive bindType takes isBindMobile from the reply. Zero or a negative value
            // always counts the mobile as bound.
            if (this.bindType > 0) {
                isBindMobile = registerResponse.isBindMobile();
            } else {
                isBindMobile = true;
            }
            // An empty mobile in the reply falls back to the trimmed number typed into the phone
            // field.
            String mobile = TextUtils.isEmpty(registerResponse.getMobile()) ? this.activity.mEditPhoneNumber.getText().toString().trim() : registerResponse.getMobile();
            this.activity.saveLoginInfo(registerResponse.getSid(), registerResponse.getToken(), mobile, isBindMobile);
            if (registerResponse.getBiz_type() == 1) {
                // is_other_login is set to true before the stage picker opens and this screen
                // finishes. Configuration is not loaded on this path.
                PreferenceUtils.putBoolean(this.activity, "is_other_login", true);
                this.activity.startActivity(new Intent(this.activity, ChooseLearningStagesActivity.class));
                this.activity.finish();
                return;
            }
            this.activity.loadConfiguration();
            return;
        }
        ToastUtils.showShortToast(this.activity, registerResponse.getErrorInfo());
    }
}
