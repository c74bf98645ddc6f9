/*
 * Hands clicks that pass ButterKnife's debouncing over to AccountInfoActivity.onClick, together
 * with the view that was clicked.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountInfoClickListener3 extends DebouncingOnClickListener {
    final AccountInfoActivity_ViewBinding binding;
    final AccountInfoActivity target;

    AccountInfoClickListener3(AccountInfoActivity_ViewBinding binding, AccountInfoActivity target) {
        this.binding = binding;
        this.target = target;
    }


    @Override
    public void doClick(View view) {
        // The view argument is what lets the shared onClick choose which action to run.
        target.onClick(view);
    }
}
