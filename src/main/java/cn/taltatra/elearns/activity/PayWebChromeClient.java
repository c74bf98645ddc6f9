/*
 * Chrome client for the payment web view. It suppresses JavaScript alerts, drives the view's
 * progress bar from the page load progress and copies each received page title into the activity's
 * title.
 */
package cn.taltatra.elearns.activity;

import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.taltatra.elearns.view.ProgressWebView;

class PayWebChromeClient extends WebChromeClient {
    final PayWebViewActivity activity;

    PayWebChromeClient(PayWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Cancelling the result and returning true marks the alert as handled, so no dialog
        // appears and the script goes on.
        if (result != null) {
            result.cancel();
        }
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        ProgressWebView webView = activity.webView;
        // The callback can arrive when the activity has no web view, so it returns early rather
        // than touch a null progress bar.
        if (webView == null) {
            return;
        }

        // At 100 the bar hides; any lower value shows it at that progress, so for example 40 shows
        // the bar at 40.
        if (newProgress == 100) {
            webView.progressbar.setVisibility(View.GONE);
        } else {
            webView.progressbar.setVisibility(View.VISIBLE);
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
