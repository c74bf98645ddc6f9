/*
 * Passes each click that ButterKnife's debouncing lets through, together with the clicked view, to
 * TabMainActivity.onClick. That one handler can then tell the source views apart by the view.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabMainClickListener22 extends DebouncingOnClickListener {
    final TabMainActivity activity;
    final TabMainActivity_ViewBinding binding;

    TabMainClickListener22(TabMainActivity_ViewBinding tabmainactivity_viewbinding, TabMainActivity tabmainactivity)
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
