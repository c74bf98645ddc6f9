/*
 * Extends the toolbar activity's binding: the super constructor binds its views first, then this
 * class binds the web view, its parent layout and the toolbar. unbind nulls these three fields
 * before delegating to super.unbind, and throws if called twice.
 */
package cn.taltatra.elearns.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import cn.taltatra.elearns.base.ToolBarActivity_ViewBinding;
import cn.taltatra.elearns.view.ProgressWebView;
import cn.taltatra.izhd.R;

public class PayWebViewActivity_ViewBinding extends ToolBarActivity_ViewBinding{
  /**
   * This is the class's own reference to the activity; nulling it in unbind makes a second call
   * throw before super.unbind is reached.
   */
  private PayWebViewActivity target6;

  @UiThread
  public PayWebViewActivity_ViewBinding(PayWebViewActivity target6, View source) {
    super(target6, source);
    this.target6 = target6;

    target6.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    target6.lyParent = Utils.findRequiredViewAsType(source, R.id.ly_parent, "field 'lyParent'", LinearLayout.class);
    target6.mToolbar = Utils.findRequiredViewAsType(source, R.id.ac_toolbar_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PayWebViewActivity target6 = this.target6;
    if (target6 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target6 = null;

    target6.webView = null;
    target6.lyParent = null;
    target6.mToolbar = null;

    super.unbind();
  }
}
