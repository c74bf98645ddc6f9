/*
 * A click listener that closes the one-to-one search activity it holds by calling finish on it.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

class OneToOneSearchCloseListener implements View.OnClickListener {
    final OneToOneSearchActivity activity;

    OneToOneSearchCloseListener(OneToOneSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
