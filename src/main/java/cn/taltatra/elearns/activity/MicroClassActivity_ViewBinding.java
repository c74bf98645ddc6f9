/*
 * Binds MicroClassActivity's three views to its fields in the constructor and sets them back to
 * null in unbind, which throws IllegalStateException on a second call. No click listeners are
 * attached here; MicroClassActivity wires its own in initExtras.
 */
package cn.taltatra.elearns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.izhd.R;

public class MicroClassActivity_ViewBinding implements Unbinder {
  private MicroClassActivity target;

  @UiThread
  public MicroClassActivity_ViewBinding(MicroClassActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.lyNoOpen = Utils.findRequiredViewAsType(source, R.id.ly_no_open, "field 'lyNoOpen'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MicroClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.lyNoOpen = null;
  }
}
