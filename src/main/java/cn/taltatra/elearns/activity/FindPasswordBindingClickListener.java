/*
 * Debounced click handler from ButterKnife for the find-password screen. Once a click passes the
 * debounce, it hands the source view straight to the activity's onClick.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindPasswordBindingClickListener extends DebouncingOnClickListener {
    final FindPasswrodActivity_ViewBinding binding;
    final FindPasswrodActivity activity;

    FindPasswordBindingClickListener (FindPasswrodActivity_ViewBinding binding, FindPasswrodActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick (View source) {
        activity.onClick(source);
    }
}
