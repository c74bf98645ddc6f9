package cn.taltatra.elearns.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.taltatra.elearns.view.SlidingTabLayout;
import cn.taltatra.izhd.R;

/**
 * Binds seven views and routes clicks on the grade text, message area and search bar to
 * IndexFragment.onClick.
 */
public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View gradeSelectClickView;

  private View messageClickView;

  private View searchClickView;

  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.grade_select_Txt, "field 'gradeSelectTxt' and method 'onClick'");
    target.gradeSelectTxt = Utils.castView(view, R.id.grade_select_Txt, "field 'gradeSelectTxt'", TextView.class);
    gradeSelectClickView = view;
    // The debouncing base class drops a second click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.messageIv = Utils.findRequiredViewAsType(source, R.id.message_Iv, "field 'messageIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.message_Rl, "field 'messageRl' and method 'onClick'");
    target.messageRl = Utils.castView(view, R.id.message_Rl, "field 'messageRl'", RelativeLayout.class);
    messageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.searchTxt = Utils.findRequiredViewAsType(source, R.id.search_Txt, "field 'searchTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_Ll, "field 'searchLl' and method 'onClick'");
    target.searchLl = Utils.castView(view, R.id.search_Ll, "field 'searchLl'", LinearLayout.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabs'", SlidingTabLayout.class);
    target.indexViewpager = Utils.findRequiredViewAsType(source, R.id.index_Viewpager, "field 'indexViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind throws instead of touching views
    // that are already released.
    this.target = null;

    target.gradeSelectTxt = null;
    target.messageIv = null;
    target.messageRl = null;
    target.searchTxt = null;
    target.searchLl = null;
    target.slidingTabs = null;
    target.indexViewpager = null;

    // Listeners are removed so the views no longer hold the fragment through these click handlers.
    gradeSelectClickView.setOnClickListener(null);
    gradeSelectClickView = null;
    messageClickView.setOnClickListener(null);
    messageClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
