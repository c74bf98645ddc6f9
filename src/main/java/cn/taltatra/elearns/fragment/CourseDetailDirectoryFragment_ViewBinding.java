/*
 * Binds a CourseDetailDirectoryFragment's comment RecyclerView from its inflated view when
 * constructed, and clears that field again when unbind is called.
 */
package cn.taltatra.elearns.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.izhd.R;

public class CourseDetailDirectoryFragment_ViewBinding implements Unbinder {
  private CourseDetailDirectoryFragment target;

  @UiThread
  public CourseDetailDirectoryFragment_ViewBinding(CourseDetailDirectoryFragment target,
      View source) {
    this.target = target;

    target.courseCommentRv = Utils.findRequiredViewAsType(source, R.id.course_comment_Rv, "field 'courseCommentRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailDirectoryFragment target = this.target;
    // The target is set to null right after this check, so a second unbind call fails here instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseCommentRv = null;
  }
}
