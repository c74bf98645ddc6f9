/*
 * Fills the search screen's cancel TextView and InputMyEditText fields from the root view, failing
 * if either id is absent or has the wrong type, and clears both on unbind.
 */
package cn.taltatra.elearns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.elearns.view.InputMyEditText;
import cn.taltatra.izhd.R;

public class OneToOneSearchActivity_ViewBinding implements Unbinder {
  private OneToOneSearchActivity target;

  @UiThread
  public OneToOneSearchActivity_ViewBinding(OneToOneSearchActivity target, View source) {
    this.target = target;

    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", InputMyEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneToOneSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind hits the check above and throws instead of
    // clearing the fields again.
    this.target = null;

    target.tvCancle = null;
    target.editSearch = null;
  }
}
