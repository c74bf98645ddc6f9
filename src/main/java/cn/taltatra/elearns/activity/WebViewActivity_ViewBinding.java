/*
 * Extends the toolbar activity binding so it also binds WebViewActivity's progress web view, and
 * requires the webView id to exist with that type. unbind throws if it is called twice. Otherwise
 * it nulls the web view field before letting the base class clear its own bindings.
 */
package cn.taltatra.elearns.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.taltatra.elearns.base.ToolBarActivity_ViewBinding;
import cn.taltatra.elearns.view.ProgressWebView;
import cn.taltatra.izhd.R;

public class WebViewActivity_ViewBinding extends ToolBarActivity_ViewBinding {
    private WebViewActivity target;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        super(target, source);
        this.target = target;

        // The base constructor binds the toolbar views first. This lookup then throws if the
        // webView id is missing or is not a ProgressWebView.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.webView = null;

        super.unbind();
    }
}
