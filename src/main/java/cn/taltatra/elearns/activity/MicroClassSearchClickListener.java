package cn.taltatra.elearns.activity;

import android.view.View;

/**
 * Opens the search screen with the activity's classify bean.
 */
class MicroClassSearchClickListener implements View.OnClickListener {
    final MicroClassActivity activity;

    @Override
    public void onClick(View v) {
        MicroClassSearchActivity.start(activity, activity.classifyBean);
    }

    MicroClassSearchClickListener(MicroClassActivity activity) {
        this.activity = activity;
    }
}
