/*
 * Looks up the orders screen's title, list and refresh views in the root view and stores them in
 * the activity's fields. On unbind it nulls those fields and its own target, so a repeated unbind
 * throws IllegalStateException.
 */
package cn.taltatra.elearns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.izhd.R;

public class OneToOneOrdersActivity_ViewBinding implements Unbinder {
  private OneToOneOrdersActivity target;

  @UiThread
  public OneToOneOrdersActivity_ViewBinding(OneToOneOrdersActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or has another view type, so the
    // layout must contain all three ids.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneToOneOrdersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.rvList = null;
    target.lyRefresh = null;
  }
}
