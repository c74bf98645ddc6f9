/*
 * Click handler built on ButterKnife's DebouncingOnClickListener, which drops repeat clicks that
 * come in quick succession. doClick passes the clicked view unchanged to the find-password
 * activity's onClick.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindPasswordActivityClickListener extends DebouncingOnClickListener {
    final FindPasswrodActivity_ViewBinding binding;
    final FindPasswrodActivity activity;

    FindPasswordActivityClickListener (FindPasswrodActivity_ViewBinding binding, FindPasswrodActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick (View source) {
        activity.onClick(source);
    }
}
