package cn.taltatra.elearns.fragment;

import rx.functions.Action0;

/**
 * Reloads the cart through loadCartList each time this action is called.
 */
class ShoppingCartRefreshAction2 implements Action0 {

    final ShoppingCartFragment fragment;

    ShoppingCartRefreshAction2(ShoppingCartFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void call() {
        fragment.loadCartList();
    }
}
