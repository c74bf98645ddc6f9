/*
 * Click handler that dismisses the dialog captured at construction and does nothing else.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class TabMainDismissClickListener implements View.OnClickListener {
    final TabMainActivity activity;
    /**
     * The dialog that this click closes, supplied when the listener is created.
     */
    final MaterialDialog dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

    TabMainDismissClickListener(TabMainActivity activity, MaterialDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
