/*
 * Handles a string request made before showing a web page. Success loads the activity's stored url
 * into its WebView, failure finishes the activity, and completion adds no further step.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.http.retrofit.HttpSubscriber;

class WebViewLoadSubscriber extends HttpSubscriber<String> {

    final WebViewActivity activity;

    WebViewLoadSubscriber(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(String result) {
        loadWebUrl(result);
    }

    @Override
    protected void onFailure(String errorInfo) {
        activity.finish();
    }

    @Override
    public void onCompleted() {
    }

    // The response itself is not used; the activity's own url is loaded.
    protected void loadWebUrl(String url) {
        activity.webView.loadUrl(activity.url);
    }
}
