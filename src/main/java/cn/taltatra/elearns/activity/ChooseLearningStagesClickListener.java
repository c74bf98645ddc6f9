/*
 * Click handler for one learning-stage entry. Through its owner it copies that entry's id and name
 * into the activity, then asks the activity to update the stage.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import cn.taltatra.elearns.bean.LearningStagsBean;

class ChooseLearningStagesClickListener implements View.OnClickListener {
    final ChooseLearningStagesCallback owner;
    final int position;

    @Override
    public void onClick(View v) {
        // The position is fixed at construction, so periodList must still hold the same entry at
        // that index when the click arrives.
        owner.activity.selectedPeriodId = ((LearningStagsBean.PeriodBean) owner.activity.periodList.get(position)).getId();
        owner.activity.periodName = ((LearningStagsBean.PeriodBean) owner.activity.periodList.get(position)).getName();
        owner.activity.updateLearningStage();
    }

    ChooseLearningStagesClickListener(ChooseLearningStagesCallback owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
