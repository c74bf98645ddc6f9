/*
 * Drives the activity's page-load progress bar from WebView progress reports: below 100 it sets
 * the value and shows the bar, and at 100 or more it hides it.
 */
package cn.taltatra.elearns.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class EducationDetailChromeClient extends WebChromeClient {
	final EducationDetailActivity activity;

	EducationDetailChromeClient(EducationDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// The bar field is null after unbind, so any later callbacks are ignored.
		if (activity.loadProgressBar == null) return;
		if (newProgress >= 100) {
			activity.loadProgressBar.setVisibility(View.GONE);
		} else {
			activity.loadProgressBar.setProgress(newProgress);
			activity.loadProgressBar.setVisibility(View.VISIBLE);
		}
	}
}
