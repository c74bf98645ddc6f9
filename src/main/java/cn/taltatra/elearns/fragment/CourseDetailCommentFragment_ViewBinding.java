/*
 * Binds CourseDetailCommentFragment's comment RecyclerView. The constructor finds
 * comment_recycleView in the root view and stores it in the fragment. unbind clears that field.
 */
package cn.taltatra.elearns.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.izhd.R;

public class CourseDetailCommentFragment_ViewBinding implements Unbinder {
    private CourseDetailCommentFragment target;

    @UiThread
    public CourseDetailCommentFragment_ViewBinding(CourseDetailCommentFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.comment_recycleView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseDetailCommentFragment target = this.target;
        // A repeated unbind finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
