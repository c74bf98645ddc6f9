/*
 * Butter Knife binding for the search result screen. It finds the search box and casts it into the
 * activity's field. It then puts debounced click listeners on the box and on the cancel view, and
 * both pass the tapped view to the activity's onClick, which switches on its id. unbind may run
 * once; it clears the field and both listeners.
 */
package cn.taltatra.elearns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.taltatra.elearns.view.InputMyEditText;
import cn.taltatra.izhd.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  private View viewEditSearch;

  private View viewCancel;

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    // The box is looked up once and serves both as the field and as a click source, which is why
    // its description names both.
    view = Utils.findRequiredView(source, R.id.edit_search, "field 'mEditSearch' and method 'onClick'");
    target.mEditSearch = Utils.castView(view, R.id.edit_search, "field 'mEditSearch'", InputMyEditText.class);
    viewEditSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSearch = null;

    viewEditSearch.setOnClickListener(null);
    viewEditSearch = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
