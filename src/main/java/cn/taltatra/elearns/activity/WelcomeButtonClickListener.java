/*
 * Forwards each click on the welcome button to the activity's goToNextPage.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

class WelcomeButtonClickListener implements View.OnClickListener {

    final WelcomeActivity activity;

    WelcomeButtonClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        activity.goToNextPage();
    }
}
