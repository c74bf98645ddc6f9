/*
 * Looks up the activity's list and reset button in the inflated view and assigns them to its
 * fields. unbind clears those fields and the held target, so a later call can tell the bindings
 * are already gone.
 */
package cn.taltatra.elearns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.izhd.R;

public class HotEducationActivity_ViewBinding implements Unbinder {
  private HotEducationActivity target;

  @UiThread
  public HotEducationActivity_ViewBinding(HotEducationActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.buttonResetLoad = Utils.findRequiredViewAsType(source, R.id.button_reset_load, "field 'buttonResetLoad'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotEducationActivity target = this.target;
    // A second unbind finds the target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.buttonResetLoad = null;
  }
}
