/*
 * Relays each click that gets through ButterKnife's debounce filter to the account info screen's
 * shared onClick handler.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountInfoClickListener extends DebouncingOnClickListener {
    final AccountInfoActivity_ViewBinding binding;
    final AccountInfoActivity target;

    AccountInfoClickListener(AccountInfoActivity_ViewBinding binding, AccountInfoActivity target) {
        this.binding = binding;
        this.target = target;
    }


    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged, so onClick has to tell controls apart by the
        // view it receives.
        target.onClick(view);
    }
}
