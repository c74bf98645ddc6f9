/*
 * On click, launches the one-to-one search screen with an explicit intent naming its class, using
 * the list activity as the starting context.
 */
package cn.taltatra.elearns.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class OneToOneSearchClickListener implements View.OnClickListener {

    final OneToOneListActivity activity;

    OneToOneSearchClickListener(OneToOneListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, OneToOneSearchActivity.class));
    }
}
