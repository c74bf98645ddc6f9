package cn.taltatra.elearns.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Connects another bound settings view to the shared onClick after ButterKnife filters out rapid
 * repeat taps.
 */
class SettingClickListener3 extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity target;

    SettingClickListener3(SettingActivity_ViewBinding binding, SettingActivity target) {
        this.binding = binding;
        this.target = target;
    }


    @Override
    public void doClick(View view) {
        // The view is passed on unchanged so the activity can branch on it.
        target.onClick(view);
    }
}
