/*
 * Sends clicks on its view to the login activity's onBackPressed, so the view acts like the system
 * back key.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

class LoginBackClickListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginBackClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
