/*
 * Links a web page to its hosting activity. JavaScript alerts are cancelled without showing a
 * dialog, load progress drives the activity's progress bar, and each received page title becomes
 * the activity's title.
 */
package cn.taltatra.elearns.activity;

import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebViewChromeClient extends WebChromeClient {

    final WebViewActivity activity;

    WebViewChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
        // Returning true tells the WebView the alert was handled, and cancel releases the page
        // script that is waiting on it.
        if (null != result) {
            result.cancel();
        }
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (activity.isFinishing() || activity == null) {
            return;
        }
        // At 100 the load is done and the bar is hidden; any lower value shows the bar at that
        // percentage.
        if (newProgress == 100) {
            activity.webView.progressbar.setVisibility(View.GONE);
        } else {
            activity.webView.progressbar.setVisibility(View.VISIBLE);
            activity.webView.progressbar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        activity.setTitleText(title);
    }
}
