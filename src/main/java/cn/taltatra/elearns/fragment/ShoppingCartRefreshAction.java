/*
 * An Rx Action0 that reloads the shopping cart by calling the fragment's loadCartList each time it
 * is invoked.
 */
package cn.taltatra.elearns.fragment;

import rx.functions.Action0;

class ShoppingCartRefreshAction implements Action0 {
    final ShoppingCartFragment fragment;

    ShoppingCartRefreshAction(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        fragment.loadCartList();
    }
}
