/*
 * On click, opens the main tab screen at tab index 0, starting it from the orders activity.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

class OneToOneOrdersClickListener implements View.OnClickListener {

    final OneToOneOrdersActivity activity;

    OneToOneOrdersClickListener(OneToOneOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TabMainActivity.start(activity, 0);
    }
}
