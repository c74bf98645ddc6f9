/*
 * Click listener created by TabMainActivity_ViewBinding; DebouncingOnClickListener invokes
 * doClick, which passes the view to TabMainActivity's onClick for dispatch by id.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabMainClickListener2 extends DebouncingOnClickListener {
    final TabMainActivity_ViewBinding binding;
    final TabMainActivity activity;

    TabMainClickListener2(TabMainActivity_ViewBinding binding, TabMainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
