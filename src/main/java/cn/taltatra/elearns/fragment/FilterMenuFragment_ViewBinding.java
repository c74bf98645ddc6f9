package cn.taltatra.elearns.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.izhd.R;

/**
 * Binds the menu RecyclerView into FilterMenuFragment; each instance handles one bind and one
 * unbind.
 */
public class FilterMenuFragment_ViewBinding implements Unbinder {
  private FilterMenuFragment target;

  @UiThread
  public FilterMenuFragment_ViewBinding(FilterMenuFragment target, View source) {
    this.target = target;

    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterMenuFragment target = this.target;
    // A second unbind throws, because target is cleared below before the field is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenu = null;
  }
}
