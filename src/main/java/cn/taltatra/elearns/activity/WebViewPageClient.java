/*
 * Loads every clicked link in the activity's own WebView.
 */
package cn.taltatra.elearns.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewPageClient extends WebViewClient {
	final WebViewActivity activity;

	WebViewPageClient(WebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		//在当前页面中打开链接
		activity.webView.loadUrl(url);
		// Returning true tells WebView the load is handled, since loadUrl was already called.
		return true;
	}
}
