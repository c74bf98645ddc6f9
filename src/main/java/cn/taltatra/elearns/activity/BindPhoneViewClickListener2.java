/*
 * Forwards clicks on a second bound BindPhoneActivity view to the activity's onClick, through
 * butterknife's debouncing listener, which ignores rapid repeat clicks.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneViewClickListener2 extends DebouncingOnClickListener {
    final BindPhoneActivity_ViewBinding binding;
    final BindPhoneActivity activity;

    @Override
    public void doClick(View view) {
        // The view is passed unchanged, so one onClick can serve every bound view.
        activity.onClick(view);
    }

    BindPhoneViewClickListener2(BindPhoneActivity_ViewBinding viewBinding, BindPhoneActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }
}
