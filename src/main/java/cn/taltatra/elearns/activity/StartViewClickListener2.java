/*
 * Forwards clicks on another bound StartActivity view to onViewClicked, through butterknife's
 * debouncing listener, which ignores rapid repeat clicks.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartViewClickListener2 extends DebouncingOnClickListener {
    final StartActivity_ViewBinding binding;
    final StartActivity activity;

    @Override
    public void doClick(View view) {
        // The clicked view is passed so that the handler can tell the views apart.
        activity.onViewClicked(view);
    }

    StartViewClickListener2(StartActivity_ViewBinding viewBinding, StartActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }
}
