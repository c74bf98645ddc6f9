/*
 * Starts FindPasswrodActivity with a true "AccountInfoActivity" extra, then dismisses the dialog
 * this listener was built with.
 */
package cn.taltatra.elearns.activity;

import android.content.Intent;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class TabMainFindPasswordClickListener implements View.OnClickListener {
    final TabMainActivity activity;
    final MaterialDialog dialog;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, FindPasswrodActivity.class);
        // The boolean is stored under the key "AccountInfoActivity", so a reader must use that
        // exact key to see it.
        intent.putExtra("AccountInfoActivity", true);
        activity.startActivity(intent);
        // The dialog is dismissed only after the new activity has been started.
        dialog.dismiss();
    }

    TabMainFindPasswordClickListener(TabMainActivity activity, MaterialDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
