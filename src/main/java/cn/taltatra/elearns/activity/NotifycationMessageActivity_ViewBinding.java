/*
 * ButterKnife binding for the message center: it assigns the two required sliding tab bars and the
 * view pager to the activity and clears all three on unbind.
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

public class NotifycationMessageActivity_ViewBinding implements Unbinder {
  private NotifycationMessageActivity target;

  @UiThread
  public NotifycationMessageActivity_ViewBinding(NotifycationMessageActivity target, View source) {
    this.target = target;

    target.slidTab = Utils.findRequiredViewAsType(source, R.id.slid_tab, "field 'slidTab'", SlidingTabLayout.class);
    // The second tab bar is required as well; a layout without slid_tab1, or with a different view
    // type there, throws at bind time.
    target.slidTab1 = Utils.findRequiredViewAsType(source, R.id.slid_tab1, "field 'slidTab1'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    NotifycationMessageActivity target = this.target;
    // Unbinding twice throws, since the first call sets target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidTab = null;
    target.slidTab1 = null;
    target.viewPager = null;
  }
}
