/*
 * ButterKnife binding for SubTopicCourseListActivity that looks up the toolbar title and
 * right-hand text views and nulls them on unbind.
 */
package cn.taltatra.elearns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.izhd.R;

public class SubTopicCourseListActivity_ViewBinding implements Unbinder {
    private SubTopicCourseListActivity target;

    @UiThread
    public SubTopicCourseListActivity_ViewBinding(SubTopicCourseListActivity target, View source) {
        this.target = target;

        // Both lookups throw if the id is missing from the layout or its view is not a TextView.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubTopicCourseListActivity target = this.target;
        // A repeat unbind throws IllegalStateException, because target was already cleared on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarRight = null;
    }
}
