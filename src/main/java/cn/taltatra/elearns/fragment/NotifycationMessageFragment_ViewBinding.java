/*
 * Extends the base pager binding to also bind the fragment's toolbar and two ImageViews by id, and
 * to clear them on unbind.
 */
package cn.taltatra.elearns.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import cn.taltatra.elearns.base.BaseTogglePagerFragment_ViewBinding;
import cn.taltatra.izhd.R;

public class NotifycationMessageFragment_ViewBinding extends BaseTogglePagerFragment_ViewBinding {
  private NotifycationMessageFragment target;

  @UiThread
  public NotifycationMessageFragment_ViewBinding(NotifycationMessageFragment target,
      View source) {
    // The superclass binds the base fragment's fields from the same source view before this class
    // binds its own.
    super(target, source);
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.ac_toolbar_toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvRed1 = Utils.findRequiredViewAsType(source, R.id.tv_red1, "field 'mTvRed1'", ImageView.class);
    target.mTvRed2 = Utils.findRequiredViewAsType(source, R.id.tv_red2, "field 'mTvRed2'", ImageView.class);
  }

  @Override
  public void unbind() {
    NotifycationMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws at this guard before super.unbind is reached.
    this.target = null;

    target.toolbar = null;
    target.mTvRed1 = null;
    target.mTvRed2 = null;

    // The subclass fields are cleared first and the base fields last, the reverse of the order
    // they were bound in.
    super.unbind();
  }
}
