/*
 * ButterKnife binding for SubTopicCourseSearchActivity that injects the cancel text view and the
 * custom search field and clears both on unbind.
 */
package cn.taltatra.elearns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.elearns.view.InputMyEditText;
import cn.taltatra.izhd.R;

public class SubTopicCourseSearchActivity_ViewBinding implements Unbinder {
    private SubTopicCourseSearchActivity target;

    @UiThread
    public SubTopicCourseSearchActivity_ViewBinding(SubTopicCourseSearchActivity target, View source) {
        this.target = target;

        target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        // The edit_search view must be an InputMyEditText, or the lookup throws instead of
        // binding.
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", InputMyEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubTopicCourseSearchActivity target = this.target;
        // Calling unbind twice throws IllegalStateException, because target is nulled on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancle = null;
        target.editSearch = null;
    }
}
