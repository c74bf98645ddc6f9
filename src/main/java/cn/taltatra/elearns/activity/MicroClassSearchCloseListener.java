/*
 * Click handler that closes the micro-class search screen by finishing its activity.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

class MicroClassSearchCloseListener implements View.OnClickListener {
    final MicroClassSearchActivity activity;

    @Override
    public void onClick(View v) {
        activity.finish();
    }

    MicroClassSearchCloseListener(MicroClassSearchActivity activity) {
        this.activity = activity;
    }
}
