/*
 * Forwards each debounced click to TabMainActivity.onClick with the clicked view;
 * DebouncingOnClickListener drops quick repeat clicks before doClick is reached.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabMainClickListener extends DebouncingOnClickListener {
    final TabMainActivity_ViewBinding binding;
    final TabMainActivity activity;

    TabMainClickListener(TabMainActivity_ViewBinding binding, TabMainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
