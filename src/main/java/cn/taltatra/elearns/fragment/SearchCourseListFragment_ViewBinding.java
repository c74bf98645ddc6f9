/*
 * Assigns the search fragment's seven view fields from the layout in the constructor and clears
 * them in unbind. Views are looked up by id and type-checked, so a layout missing any of these ids
 * fails at bind time.
 */
package cn.taltatra.elearns.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.elearns.view.DropDownLayout;
import cn.taltatra.elearns.view.MenuLayout;
import cn.taltatra.izhd.R;

public class SearchCourseListFragment_ViewBinding implements Unbinder {
  private SearchCourseListFragment target;

  @UiThread
  public SearchCourseListFragment_ViewBinding(SearchCourseListFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call names the field in its failure message, which identifies
    // the broken id.
    target.tvCourseCount = Utils.findRequiredViewAsType(source, R.id.tv_course_count, "field 'tvCourseCount'", TextView.class);
    target.cbFilterOne = Utils.findRequiredViewAsType(source, R.id.cb_filter_one, "field 'cbFilterOne'", CheckBox.class);
    target.cbFilterTwo = Utils.findRequiredViewAsType(source, R.id.cb_filter_two, "field 'cbFilterTwo'", CheckBox.class);
    target.lyFilterBar = Utils.findRequiredViewAsType(source, R.id.ly_filter_bar, "field 'lyFilterBar'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menuLayout, "field 'menuLayout'", MenuLayout.class);
    target.dropDownLayout = Utils.findRequiredViewAsType(source, R.id.dropDownLayout, "field 'dropDownLayout'", DropDownLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target before touching the fields makes a repeated unbind throw
    // IllegalStateException rather than run twice.
    SearchCourseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view lets the layout be released while the fragment object itself lives on.
    target.tvCourseCount = null;
    target.cbFilterOne = null;
    target.cbFilterTwo = null;
    target.lyFilterBar = null;
    target.rvList = null;
    target.menuLayout = null;
    target.dropDownLayout = null;
  }
}
