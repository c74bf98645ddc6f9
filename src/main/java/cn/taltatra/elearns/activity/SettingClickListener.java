package cn.taltatra.elearns.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Relays debounced clicks from a bound view on the settings screen to SettingActivity.onClick,
 * passing the view along.
 */
class SettingClickListener extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity target;

    SettingClickListener(SettingActivity_ViewBinding binding, SettingActivity target) {
        this.binding = binding;
        this.target = target;
    }


    @Override
    public void doClick(View view) {
        // The settings activity tells controls apart by this view argument.
        target.onClick(view);
    }
}
