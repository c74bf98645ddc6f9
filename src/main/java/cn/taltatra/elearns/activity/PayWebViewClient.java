/*
 * A web client for the payment page. It copies each finished page's title into the activity's
 * title text. It checks each started URL for two suffixes: one finishes the activity with success,
 * and the other hides the toolbar and sets payComplete. Every navigation is loaded back into the
 * activity's own web view.
 */
package cn.taltatra.elearns.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class PayWebViewClient extends WebViewClient {
    final PayWebViewActivity activity;

    PayWebViewClient(PayWebViewActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.setTitleText(view.getTitle());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Null or empty URLs skip both checks. Matching is by suffix only, so a query string or
        // fragment after a marker prevents the match.
        if (!TextUtils.isEmpty(url)) {
            if (url.endsWith("yls://otoService")) {
                activity.finishWithSuccess();
            }
            if (url.endsWith("MB_EUserP_PayOK"))

            {
                activity.mToolbar.setVisibility(View.GONE);
                // payComplete records on the activity that the payment-done page was reached; the
                // toolbar is hidden on that page.
                activity.payComplete = true;
            }
        }

    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The default handling cancels the load on certificate errors
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL here and returning true keeps every link inside this web view instead of
        // handing it to another app.
        activity.webView.loadUrl(url);
        return true;
    }
}
