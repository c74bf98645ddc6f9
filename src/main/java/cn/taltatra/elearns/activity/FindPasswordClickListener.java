/*
 * A debounced click listener that forwards each click it accepts to the find-password activity's
 * onClick. It passes the clicked view, so the activity can branch on the view's id.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindPasswordClickListener extends DebouncingOnClickListener {
    final FindPasswrodActivity_ViewBinding binding;
    final FindPasswrodActivity activity;

    FindPasswordClickListener(FindPasswrodActivity_ViewBinding binding, FindPasswrodActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p1) {
        activity.onClick(p1);
    }
}
