/*
 * Binds ClassMenuFragment's menu list. The constructor finds recyclerView_menu in the given root
 * view as a RecyclerView and stores it in the fragment's field. unbind sets that field back to
 * null.
 */
package cn.taltatra.elearns.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.izhd.R;

public class ClassMenuFragment_ViewBinding implements Unbinder {
    private ClassMenuFragment target;

    @UiThread
    public ClassMenuFragment_ViewBinding(ClassMenuFragment target, View source) {
        this.target = target;

        target.mRecyclerViewMenu = Utils.findRequiredViewAsType(source, R.id.recyclerView_menu, "field 'mRecyclerViewMenu'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassMenuFragment target = this.target;
        // Once target has been cleared, a second unbind call throws IllegalStateException, so each
        // binding is released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerViewMenu = null;
    }
}
