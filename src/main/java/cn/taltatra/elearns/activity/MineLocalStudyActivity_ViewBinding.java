/*
 * ButterKnife binding for the local study screen: it assigns the required course list RecyclerView
 * to the activity and sets it back to null on unbind.
 */
package cn.taltatra.elearns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.izhd.R;

public class MineLocalStudyActivity_ViewBinding implements Unbinder {
  private MineLocalStudyActivity target;

  @UiThread
  public MineLocalStudyActivity_ViewBinding(MineLocalStudyActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MineLocalStudyActivity target = this.target;
    // A second unbind throws, because the target reference is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
