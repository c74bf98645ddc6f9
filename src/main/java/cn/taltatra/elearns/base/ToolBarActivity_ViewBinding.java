/*
 * Binds the toolbar and title view of a ToolBarActivity from the given view by id, and nulls both
 * fields on unbind.
 */
package cn.taltatra.elearns.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.izhd.R;

public class ToolBarActivity_ViewBinding implements Unbinder {
  private ToolBarActivity target;

  @UiThread
  public ToolBarActivity_ViewBinding(ToolBarActivity target, View source) {
    this.target = target;

    // A missing or mistyped view throws, with the field name in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.ac_toolbar_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolBarActivity target = this.target;
    // A second unbind throws, because the target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
  }
}
