/*
 * Handles the reply to ChooseLearningStagesActivity's stage update. On success it either sends
 * first-time users on to city selection or returns the period name to the caller, then saves the
 * period and closes the screen. On failure it hides the dialog and shows the error text.
 */
package cn.taltatra.elearns.activity;

import android.app.Activity;
import android.content.Intent;

import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.utils.PreferenceUtils;
import cn.taltatra.elearns.utils.ToastUtils;

class PeriodUpdateSubscriber extends HttpSubscriber {
    final ChooseLearningStagesActivity activity;

    PeriodUpdateSubscriber(ChooseLearningStagesActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object o) {
        String dto = (String) o;
        //修改学段成功
        handleUpdateSuccess(dto);

    }

    @Override
    protected void onFailure(String errorMessage) {
        activity.dismissDialog();
        ToastUtils.showShortToast(activity, errorMessage);
    }

    protected void handleUpdateSuccess(String dto) {

        // The first-time path also records the login flag, while the account-info path returns
        // RESULT_OK with the "period" extra.
        if (!activity.fromAccountInfo) {
            activity.startActivity(new Intent(activity, ChooseCityActivity.class));
            // 用户登录标志
            PreferenceUtils.putBoolean(activity, "is_login", true);
        } else {
            Intent intent = new Intent();
            intent.putExtra("period", activity.periodName);
            activity.setResult(Activity.RESULT_OK, intent);
        }
        activity.savePeriod();

        activity.finish();
    }

    @Override
    public void onCompleted() {
        activity.dismissDialog();
    }
}
