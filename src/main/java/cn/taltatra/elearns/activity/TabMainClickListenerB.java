/*
 * Has the same shape as TabMainClickListener and also sends debounced clicks to
 * TabMainActivity.onClick, so that one method handles both views.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabMainClickListenerB extends DebouncingOnClickListener {
    final TabMainActivity_ViewBinding binding;
    final TabMainActivity activity;

    TabMainClickListenerB(TabMainActivity_ViewBinding binding, TabMainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
