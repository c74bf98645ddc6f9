package cn.taltatra.elearns.activity;

import android.content.Intent;

import cn.taltatra.elearns.bean.RegisterResponse;
import cn.taltatra.elearns.utils.ToastUtils;

import rx.Subscriber;

/**
 * Handles the registration reply on the login screen. Code 0 saves the session with the typed
 * phone number, opens the learning stage picker and closes this screen; any other code toasts the
 * server error. Null replies are ignored, and completion or error dismisses the dialog.
 */
class LoginRegisterSubscriber extends Subscriber<RegisterResponse> {
    final LoginActivity activity;

    LoginRegisterSubscriber(LoginActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onCompleted() {
        this.activity.dismissDialog();
    }

    @Override
    public void onError(Throwable e) {
        this.activity.dismissDialog();
    }

    @Override
    public void onNext(RegisterResponse registerResponse) {
        if (registerResponse == null) {
            return;
        }
        if (registerResponse.getCode() != 0) {
            ToastUtils.showShortToast(this.activity, registerResponse.getErrorInfo());
        } else {
            // The bind flag is always true here, whatever the reply contains, and the phone comes
            // from the input field.
            this.activity.saveLoginInfo(registerResponse.getSid(), registerResponse.getToken(), this.activity.mEditPhoneNumber.getText().toString().trim(), true);
            this.activity.startActivity(new Intent(this.activity, ChooseLearningStagesActivity.class));
            this.activity.finish();
        }
    }
}
