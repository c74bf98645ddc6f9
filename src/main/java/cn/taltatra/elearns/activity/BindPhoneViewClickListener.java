/*
 * Forwards clicks on a bound BindPhoneActivity view to the activity's onClick, through
 * butterknife's debouncing listener, which ignores rapid repeat clicks.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneViewClickListener extends DebouncingOnClickListener {
    final BindPhoneActivity_ViewBinding binding;
    final BindPhoneActivity activity;

    @Override
    public void doClick(View view) {
        // The clicked view is passed through so that onClick can tell which view fired.
        activity.onClick(view);
    }

    BindPhoneViewClickListener(BindPhoneActivity_ViewBinding viewBinding, BindPhoneActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }
}
