/*
 * Applies the server's member profile to the account screen and to the cached user record, then
 * closes the progress dialog. A response with code 0 updates the views, saves the merged user with
 * update and publishes it on the application. Any other code only toasts the server's error text.
 * Both onFailure and onCompleted dismiss the dialog, so it closes whichever way the request ends.
 */
package cn.taltatra.elearns.activity;

import android.text.TextUtils;
import android.view.View;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.bean.MemberAccountInfoBean;
import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.utils.TextFormatUtils;
import cn.taltatra.elearns.utils.ToastUtils;

class AccountInfoCallback extends HttpSubscriber<MemberAccountInfoBean> {
    final AccountInfoActivity activity;

    AccountInfoCallback(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(MemberAccountInfoBean result) {
        // A null result is ignored entirely; the dialog still closes in onCompleted.
        if (result != null) {
            if (result.getCode() == 0) {
                MemberAccountInfoBean.MemberInfoIndexVoBean memberInfoIndexVo = result.getMemberInfoIndexVo();
                if (memberInfoIndexVo != null) {
                    // Avatar, name and mobile overwrite the stored values only when non-empty, so
                    // a blank field from the server keeps the previous value.
                    if (!TextUtils.isEmpty(memberInfoIndexVo.getAvatar())) {
                        activity.loadAvatar(memberInfoIndexVo.getAvatar());
                        activity.userInfo.setAvatar(memberInfoIndexVo.getAvatar());
                    }

                    if (!TextUtils.isEmpty(memberInfoIndexVo.getName())) {
                        activity.userInfo.setNickName(memberInfoIndexVo.getName());
                        activity.mTvNickName.setText(memberInfoIndexVo.getName());
                    }

                    if (!TextUtils.isEmpty(memberInfoIndexVo.getMobile())) {
                        activity.userInfo.setMobile(memberInfoIndexVo.getMobile());
                        // The view shows the number passed through maskMiddle, while userInfo
                        // keeps the full number.
                        activity.mTvPhoneAccount.setText(TextFormatUtils.maskMiddle(memberInfoIndexVo.getMobile()));
                    }
                    activity.mTvLearningStage.setText(memberInfoIndexVo.getPeriod());
                    // With no linked third-party account the arrow shows and the text is blanked;
                    // with a linked one the arrow hides and its name is shown.
                    if (TextUtils.isEmpty(memberInfoIndexVo.getThirdParty())) {
                        activity.iv_other_bind_right.setVisibility(View.VISIBLE);
                        activity.mTvOtherAccount.setText("");
                    } else {
                        activity.iv_other_bind_right.setVisibility(View.GONE);
                        activity.mTvOtherAccount.setText(memberInfoIndexVo.getThirdParty());
                    }
                    activity.mTvCity.setText(memberInfoIndexVo.getCity());

                    // Saving happens after every field is merged, so the stored row and the
                    // application's copy hold the same values.
                    activity.userInfo.update(activity.userInfo.getId());
                    ELearnsApplication.getInstance().setUserInfo(activity.userInfo);
                }
            } else {
                ToastUtils.showShortToast(ELearnsApplication.getInstance(), result.getErrorInfo());
            }
        }
    }

    @Override
    protected void onFailure(String errorInfo) {
        ToastUtils.showShortToast(ELearnsApplication.getInstance(), errorInfo);
        activity.dismissDialog();
    }

    @Override
    public void onCompleted() {
        activity.dismissDialog();
    }
}
