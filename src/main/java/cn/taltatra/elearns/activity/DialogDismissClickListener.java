/*
 * Click handler that closes a MaterialDialog and then finishes the WebViewActivity that showed it,
 * so leaving the dialog also leaves the screen.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class DialogDismissClickListener implements View.OnClickListener {
	final WebViewActivity activity;
	final MaterialDialog dialog;

	DialogDismissClickListener(WebViewActivity activity, MaterialDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		activity.finish();
	}
}
