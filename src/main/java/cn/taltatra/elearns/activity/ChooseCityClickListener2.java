/*
 * Forwards clicks on another bound ChooseCityActivity view to the activity's onClick, through
 * butterknife's debouncing listener, which ignores rapid repeat clicks.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseCityClickListener2 extends DebouncingOnClickListener {
    final ChooseCityActivity_ViewBinding binding;
    final ChooseCityActivity activity;

    @Override
    public void doClick(View view) {
        // The view is passed unchanged, so one onClick can serve every bound view.
        activity.onClick(view);
    }

    ChooseCityClickListener2(ChooseCityActivity_ViewBinding viewBinding, ChooseCityActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }
}
