/*
 * Connects ClassificationFragment to its layout. The constructor finds the two RecyclerViews and
 * stores them in the fragment, then finds lv_search and gives it a click listener built from this
 * binding and the fragment. unbind undoes all of this, and only once.
 */
package cn.taltatra.elearns.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.izhd.R;

public class ClassificationFragment_ViewBinding implements Unbinder {
    private ClassificationFragment target;

    private View searchView;

    @UiThread
    public ClassificationFragment_ViewBinding(final ClassificationFragment target, View source) {
        this.target = target;

        target.mRecyclerviewLearningStages = Utils.findRequiredViewAsType(source, R.id.recyclerview_learning_stages, "field 'mRecyclerviewLearningStages'", RecyclerView.class);
        target.mRecyclerviewGrade = Utils.findRequiredViewAsType(source, R.id.recyclerview_grade, "field 'mRecyclerviewGrade'", RecyclerView.class);
        searchView = Utils.findRequiredView(source, R.id.lv_search, "method 'onClick'");
        // Clicks on the search view reach the fragment through ClassificationBindingClickListener.
        searchView.setOnClickListener(new ClassificationBindingClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassificationFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerviewLearningStages = null;
        target.mRecyclerviewGrade = null;

        // The listener, which was built with the fragment, is detached before the view reference
        // is dropped.
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
