/*
 * Forwards clicks on a bound ChooseCityActivity view to the activity's onClick, through
 * butterknife's debouncing listener, which ignores rapid repeat clicks.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseCityClickListener extends DebouncingOnClickListener {
    final ChooseCityActivity_ViewBinding binding;
    final ChooseCityActivity activity;

    @Override
    public void doClick(View view) {
        // The clicked view is passed through so that onClick can tell which view fired.
        activity.onClick(view);
    }

    ChooseCityClickListener(ChooseCityActivity_ViewBinding viewBinding, ChooseCityActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }
}
