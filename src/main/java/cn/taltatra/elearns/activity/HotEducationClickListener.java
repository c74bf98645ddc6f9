/*
 * Reloads the hot education list whenever its attached view is clicked, by calling
 * loadHotEducationList on the activity.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

class HotEducationClickListener implements View.OnClickListener {
    final HotEducationActivity activity;

    HotEducationClickListener(HotEducationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadHotEducationList();
    }
}
