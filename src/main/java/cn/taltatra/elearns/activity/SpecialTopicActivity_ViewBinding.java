/*
 * ButterKnife binding that fills SpecialTopicActivity's rvList from the inflated layout and clears
 * it again on unbind.
 */
package cn.taltatra.elearns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.izhd.R;

public class SpecialTopicActivity_ViewBinding implements Unbinder {
    private SpecialTopicActivity target;

    @UiThread
    public SpecialTopicActivity_ViewBinding(SpecialTopicActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if rv_list is absent or is not a RecyclerView.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialTopicActivity target = this.target;
        // A second unbind is rejected, because the first call nulls target before clearing the
        // field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
    }
}
