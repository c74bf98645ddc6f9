/*
 * ButterKnife binding for the micro-class search screen: the constructor looks up the cancel text
 * and the search box in the given root view and assigns them to the activity, and unbind clears
 * them.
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

public class MicroClassSearchActivity_ViewBinding implements Unbinder {
  private MicroClassSearchActivity target;

  @UiThread
  public MicroClassSearchActivity_ViewBinding(MicroClassSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // layout mismatch fails at bind time.
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", InputMyEditText.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MicroClassSearchActivity target = this.target;
    // Calling unbind a second time fails here, because target is set to null before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancle = null;
    target.editSearch = null;
  }
}
