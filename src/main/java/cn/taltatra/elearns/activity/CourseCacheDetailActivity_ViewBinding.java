/*
 * Attaches four views from the cache detail layout (the list, cover image, title and "see course"
 * text) to the activity's fields, each through a required, type-checked lookup, and nulls all four
 * on unbind. A second unbind throws, because the first one clears target.
 */
package cn.taltatra.elearns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.izhd.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class CourseCacheDetailActivity_ViewBinding implements Unbinder {
  private CourseCacheDetailActivity target;

  @UiThread
  public CourseCacheDetailActivity_ViewBinding(CourseCacheDetailActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here with the field name in the message, so
    // the binding never leaves a null field behind.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", RoundedImageView.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.tvSeeCourse = Utils.findRequiredViewAsType(source, R.id.tv_see_course, "field 'tvSeeCourse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCacheDetailActivity target = this.target;
    // target is copied to a local and the field cleared before the views are nulled, so a repeated
    // unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.ivCover = null;
    target.tvCourseTitle = null;
    target.tvSeeCourse = null;
  }
}
