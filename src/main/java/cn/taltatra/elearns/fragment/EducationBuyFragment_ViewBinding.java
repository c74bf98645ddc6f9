/*
 * Binds the list RecyclerView and the SwipeRefreshLayout of an EducationBuyFragment, and clears
 * both on unbind.
 */
package cn.taltatra.elearns.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.izhd.R;

public class EducationBuyFragment_ViewBinding implements Unbinder {
  private EducationBuyFragment target;

  @UiThread
  public EducationBuyFragment_ViewBinding(EducationBuyFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationBuyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind throw the exception above.
    this.target = null;

    target.rvList = null;
    target.lyRefresh = null;
  }
}
