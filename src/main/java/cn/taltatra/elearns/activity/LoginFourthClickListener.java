/*
 * Forwards clicks on a bound LoginActivity view to onClick, through butterknife's debouncing
 * listener, which ignores rapid repeat clicks.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginFourthClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    @Override
    public void doClick(View view) {
        // The clicked view is passed so that onClick can tell the views apart.
        activity.onClick(view);
    }

    LoginFourthClickListener(LoginActivity_ViewBinding viewBinding, LoginActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }
}
