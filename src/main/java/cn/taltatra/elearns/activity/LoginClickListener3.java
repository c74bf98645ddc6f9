package cn.taltatra.elearns.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Connects a further bound view on the login screen to its single onClick after ButterKnife's
 * debouncing.
 */
class LoginClickListener3 extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity target;

    LoginClickListener3(LoginActivity_ViewBinding binding, LoginActivity target) {
        this.binding = binding;
        this.target = target;
    }


    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged, so the activity branches on it.
        target.onClick(view);
    }
}
