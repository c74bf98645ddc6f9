/*
 * Click handler for a dialog shown by WebViewActivity: it opens FindPasswrodActivity in
 * account-binding mode, then closes both the dialog and the calling activity.
 */
package cn.taltatra.elearns.activity;

import android.content.Intent;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class BindAccountClickListener implements View.OnClickListener {
	final WebViewActivity activity;
	final MaterialDialog dialog;

	BindAccountClickListener(WebViewActivity activity, MaterialDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, FindPasswrodActivity.class);
		// FindPasswrodActivity reads this flag as its bind mode.
		intent.putExtra("AccountInfoActivity", true);
		activity.startActivity(intent);
		dialog.dismiss();
		activity.finish();
	}
}
