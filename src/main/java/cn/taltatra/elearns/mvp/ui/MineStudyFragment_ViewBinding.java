/*
 * Connects the fragment's two @BindView fields to views found by id in the given root, and clears
 * them again in unbind.
 */
package cn.taltatra.elearns.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.izhd.R;

public class MineStudyFragment_ViewBinding implements Unbinder {
  private MineStudyFragment target;

  @UiThread
  public MineStudyFragment_ViewBinding(MineStudyFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type makes the constructor throw,
    // naming the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefreshLy = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_ly, "field 'swipeRefreshLy'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineStudyFragment target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeRefreshLy = null;
  }
}
