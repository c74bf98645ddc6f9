/*
 * Forwards clicks on another bound EditPhoneActivity view to onViewClicked, through butterknife's
 * debouncing listener, which ignores rapid repeat clicks.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditPhoneViewClickListener2 extends DebouncingOnClickListener {
    final EditPhoneActivity_ViewBinding binding;
    final EditPhoneActivity activity;

    @Override
    public void doClick(View view) {
        // The view is passed unchanged, so one handler can serve every bound view.
        activity.onViewClicked(view);
    }

    EditPhoneViewClickListener2(EditPhoneActivity_ViewBinding viewBinding, EditPhoneActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }
}
