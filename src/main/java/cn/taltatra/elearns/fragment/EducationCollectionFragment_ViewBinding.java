/*
 * Looks up the list RecyclerView and the SwipeRefreshLayout for an EducationCollectionFragment,
 * and releases both fields on unbind.
 */
package cn.taltatra.elearns.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.izhd.R;

public class EducationCollectionFragment_ViewBinding implements Unbinder {
  private EducationCollectionFragment target;

  @UiThread
  public EducationCollectionFragment_ViewBinding(EducationCollectionFragment target,
      View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationCollectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line a second unbind fails with the exception above instead of repeating the
    // cleanup.
    this.target = null;

    target.rvList = null;
    target.lyRefresh = null;
  }
}
