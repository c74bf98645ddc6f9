/*
 * Loads each requested URL in OneToOneCourseActivity's WebView and returns true, so navigation
 * stays inside that view instead of being handed to the system.
 */
package cn.taltatra.elearns.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class OneToOneWebViewClient extends WebViewClient {
	final OneToOneCourseActivity activity;

	OneToOneWebViewClient(OneToOneCourseActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		//以网页形式打开url，屏蔽Activity中的Url解析功能
		activity.webView.loadUrl(url);
		return true;
	}
}
