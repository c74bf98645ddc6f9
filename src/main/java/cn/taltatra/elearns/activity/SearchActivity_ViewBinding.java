/*
 * Butter Knife binding for the search screen. It assigns the search edit text and the suggestion
 * list to the activity's fields. It puts a debounced click listener on the cancel view that calls
 * the activity's onClick. unbind may run once; it nulls those fields and detaches the listener.
 */
package cn.taltatra.elearns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.taltatra.elearns.view.InputMyEditText;
import cn.taltatra.izhd.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept so that unbind can remove the listener from the cancel view.
   */
  private View viewCancel;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", InputMyEditText.class);
    target.mRecyclerviewSearch = Utils.findRequiredViewAsType(source, R.id.recyclerview_search, "field 'mRecyclerviewSearch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSearch = null;
    target.mRecyclerviewSearch = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
