/*
 * Forwards any click on its view to the given toolbar activity's onBackPressed, acting as a back
 * button.
 */
package cn.taltatra.elearns.base;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final LoadingToolbarActivity activity;

    BackClickListener(LoadingToolbarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
