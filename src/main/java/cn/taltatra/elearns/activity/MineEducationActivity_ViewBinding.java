/*
 * ButterKnife binding for the my-education screen: it looks up the sliding tab bar and view pager
 * in the root view, assigns them to the activity, and clears them on unbind.
 */
package cn.taltatra.elearns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.izhd.R;

import com.flyco.tablayout.SlidingTabLayout;

public class MineEducationActivity_ViewBinding implements Unbinder {
  private MineEducationActivity target;

  @UiThread
  public MineEducationActivity_ViewBinding(MineEducationActivity target, View source) {
    this.target = target;

    // Both views are required; a missing id or wrong type throws here rather than later in the
    // activity.
    target.slidTab = Utils.findRequiredViewAsType(source, R.id.slid_tab, "field 'slidTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MineEducationActivity target = this.target;
    // A repeated unbind throws, since target is set to null before the activity's fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidTab = null;
    target.viewPager = null;
  }
}
