/*
 * Fills the learning-stage chooser from the server response. On code 0 it stores the period list
 * on the activity, adds one radio button per period to the radio group and checks the button whose
 * name equals the activity's periodName. Each button gets a click listener that holds its index. A
 * non-zero code shows the server's error text instead.
 */
package cn.taltatra.elearns.activity;

import android.text.TextUtils;
import android.widget.RadioButton;

import cn.taltatra.elearns.bean.LearningStagsBean;
import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.izhd.R;

class ChooseLearningStagesCallback extends HttpSubscriber<LearningStagsBean> {
    final ChooseLearningStagesActivity activity;

    ChooseLearningStagesCallback(ChooseLearningStagesActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(LearningStagsBean result) {

        if (result != null) {
            if (result.getCode() == 0) {
                activity.periodList = result.getPeriod();
                if (activity.periodList != null && activity.periodList.size() > 0) {
                    // The first period becomes the default selection, even when periodName matches
                    // a later one.
                    activity.selectedPeriodId = activity.periodList.get(0).getId();

                    int length = activity.periodList.size();
                    for (int i = 0; i < length; i++) {
                        // selectedRadio serves as the loop variable, so after the loop it points
                        // at the last button added.
                        activity.selectedRadio = (RadioButton) activity.layoutInflater.inflate(R.layout.base_radio_button,
                                activity.mRgChooseLearning, false);
                        String period = activity.periodList.get(i).getName();
                        activity.selectedRadio.setText(period);
                        activity.mRgChooseLearning.addView(activity.selectedRadio);
                        if (!(TextUtils.isEmpty(activity.periodName)) && activity.periodName.equals(period)) {
                            activity.selectedRadio.setChecked(true);
                        }
                        activity.selectedRadio.setOnClickListener(new ChooseLearningStagesClickListener(ChooseLearningStagesCallback.this, i));
                    }
                }
            } else {
                ToastUtils.showShortToast(activity, result.getErrorInfo());
            }
        }
    }

    @Override
    protected void onFailure(String errorInfo) {
        // An Rx stream that ends in error receives no onCompleted, so the failure path dismisses
        // the dialog itself.
        activity.dismissDialog();
        ToastUtils.showShortToast(activity, errorInfo);
    }

    @Override
    public void onCompleted() {
        activity.dismissDialog();
    }
}
