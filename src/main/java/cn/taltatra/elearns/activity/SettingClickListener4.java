package cn.taltatra.elearns.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Wraps SettingActivity.onClick in a debouncing listener for one more bound view on the settings
 * screen.
 */
class SettingClickListener4 extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity target;

    SettingClickListener4(SettingActivity_ViewBinding binding, SettingActivity target) {
        this.binding = binding;
        this.target = target;
    }


    @Override
    public void doClick(View view) {
        // Pure forwarding: no state here beyond the target activity.
        target.onClick(view);
    }
}
