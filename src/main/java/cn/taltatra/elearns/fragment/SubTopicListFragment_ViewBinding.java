/*
 * Binds SubTopicListFragment's view fields, including the custom MenuLayout and DropDownLayout, to
 * views in its inflated layout by id, and sets them back to null on unbind under ButterKnife's
 * Unbinder contract.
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

public class SubTopicListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; clearing it is how a repeated unbind is detected.
   */
  private SubTopicListFragment target;

  @UiThread
  public SubTopicListFragment_ViewBinding(SubTopicListFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is of another type,
    // so the layout ids and field types must match.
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
    SubTopicListFragment target = this.target;
    // A second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Code such as menudisMiss or showCourses that runs after this sees null views.
    target.tvCourseCount = null;
    target.cbFilterOne = null;
    target.cbFilterTwo = null;
    target.lyFilterBar = null;
    target.rvList = null;
    target.menuLayout = null;
    target.dropDownLayout = null;
  }
}
