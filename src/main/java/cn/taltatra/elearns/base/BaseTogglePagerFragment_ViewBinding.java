/*
 * Binds the tab bar and view pager of a BaseTogglePagerFragment from the given view by id, and
 * clears both fields on unbind.
 */
package cn.taltatra.elearns.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.izhd.R;

public class BaseTogglePagerFragment_ViewBinding implements Unbinder {
  private BaseTogglePagerFragment target;

  @UiThread
  public BaseTogglePagerFragment_ViewBinding(BaseTogglePagerFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mTabViewpager = Utils.findRequiredViewAsType(source, R.id.tab_viewpager, "field 'mTabViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTogglePagerFragment target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.mTabViewpager = null;
  }
}
