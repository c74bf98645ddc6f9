package cn.taltatra.elearns.activity;

import android.view.View;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.bean.ThirdpartyBean;
import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.utils.ToastUtils;

/**
 * Handles the third-party bind reply on the account info screen. Code 0 shows the returned
 * third-party name and hides iv_other_bind_right, and other codes toast the server error. Failure
 * toasts its message and dismisses the dialog.
 */
class ThirdpartyBindSubscriber extends HttpSubscriber<ThirdpartyBean> {
    final AccountInfoActivity activity;

    ThirdpartyBindSubscriber(AccountInfoActivity activity) {
        this.activity = activity;
    }


    @Override
    protected void onSuccess(ThirdpartyBean baseDataBean) {
        // A null reply changes no view and shows no toast.
        if (baseDataBean != null) {
            if (baseDataBean.getCode() != 0) {
                ToastUtils.showShortToast(ELearnsApplication.getInstance(), baseDataBean.getErrorInfo());
            } else {
                this.activity.mTvOtherAccount.setText(baseDataBean.getThirdPartyName());
                this.activity.iv_other_bind_right.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onFailure(String errorMessage) {
        // The toast goes through the application instance, and the dialog is dismissed afterwards.
        ToastUtils.showShortToast(ELearnsApplication.getInstance(), errorMessage);
        this.activity.dialogHelper.dismissDialog();
    }

    @Override
    public void onCompleted() {
        // Completion also dismisses the dialog, so the success path relies on this call to close
        // it.
        this.activity.dialogHelper.dismissDialog();
    }
}
