/*
 * Connects the radio group from the inflated layout to the activity's mRgChooseLearning field when
 * constructed, and clears that field on unbind; unbind works only once, because the first call
 * clears target and any second call throws.
 */
package cn.taltatra.elearns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.izhd.R;

public class ChooseLearningStagesActivity_ViewBinding implements Unbinder {
  private ChooseLearningStagesActivity target;

  @UiThread
  public ChooseLearningStagesActivity_ViewBinding(ChooseLearningStagesActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the layout has no rg_choose_learning or
    // that view is not a RadioGroup.
    target.mRgChooseLearning = Utils.findRequiredViewAsType(source, R.id.rg_choose_learning, "field 'mRgChooseLearning'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseLearningStagesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRgChooseLearning = null;
  }
}
