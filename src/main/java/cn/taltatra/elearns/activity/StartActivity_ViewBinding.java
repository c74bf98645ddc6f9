/*
 * ButterKnife binding that injects StartActivity's two images and two text buttons and wires each
 * button to its own click listener. It keeps the button views so unbind can detach the listeners
 * later.
 */
package cn.taltatra.elearns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.izhd.R;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  /**
   * Held only so unbind can remove the listeners set in the constructor.
   */
  private View clickInView;
  private View clickSkipView;

  @UiThread
  public StartActivity_ViewBinding(StartActivity target, View source) {
    this.target = target;

    target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
    target.ivAdvert = Utils.findRequiredViewAsType(source, R.id.iv_advert, "field 'ivAdvert'", ImageView.class);
    View view;
    // Each button is looked up as a plain View, cast to TextView for the field, then given its
    // listener. Both error messages name onViewClicked as the bound method.
    view = Utils.findRequiredView(source, R.id.tv_click_in, "field 'mTvClickIn' and method 'onViewClicked'");
    target.mTvClickIn = Utils.castView(view, R.id.tv_click_in, "field 'mTvClickIn'", TextView.class);
    clickInView = view;
    view.setOnClickListener(new StartViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_click_skip, "field 'mTvClickSkip' and method 'onViewClicked'");
    target.mTvClickSkip = Utils.castView(view, R.id.tv_click_skip, "field 'mTvClickSkip'", TextView.class);
    clickSkipView = view;
    view.setOnClickListener(new StartViewClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    StartActivity target = this.target;
    // A second unbind throws. Clearing the listeners as well as the fields stops the views from
    // calling back into a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStart = null;
    target.ivAdvert = null;
    target.mTvClickIn = null;
    target.mTvClickSkip = null;

    clickInView.setOnClickListener(null);
    clickInView = null;
    clickSkipView.setOnClickListener(null);
    clickSkipView = null;
  }
}
