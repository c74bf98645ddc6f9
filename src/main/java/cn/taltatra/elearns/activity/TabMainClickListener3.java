/*
 * Hands each debounced click, with its view, to TabMainActivity.onClick(View). Carrying the view
 * along lets several bound views share that single handler.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabMainClickListener3 extends DebouncingOnClickListener {
    final TabMainActivity activity;
    final TabMainActivity_ViewBinding binding;

    TabMainClickListener3(TabMainActivity_ViewBinding tabmainactivity_viewbinding, TabMainActivity tabmainactivity)
    {
        binding = tabmainactivity_viewbinding;
        activity = tabmainactivity;
    }

    @Override
    public void doClick(View view)
    {
        activity.onClick(view);
    }
}
