/*
 * Shows WebView load progress on OneToOneCourseActivity's pbWeb bar, hiding the bar once progress
 * reaches 100 and showing it with the current value below that.
 */
package cn.taltatra.elearns.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class OneToOneCourseChromeClient extends WebChromeClient {
	final OneToOneCourseActivity activity;

	OneToOneCourseChromeClient(OneToOneCourseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// Updates are skipped once the bar field is null.
		if (activity.pbWeb == null) return;
		if (newProgress >= 100) {
			activity.pbWeb.setVisibility(View.GONE);
		} else {
			activity.pbWeb.setProgress(newProgress);
			activity.pbWeb.setVisibility(View.VISIBLE);
		}
	}
}
