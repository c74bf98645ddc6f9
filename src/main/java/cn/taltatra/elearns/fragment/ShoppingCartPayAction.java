/*
 * On each pay click, shows the payment-method popup anchored to rootView2. The popup is created
 * once and kept on the fragment.
 */
package cn.taltatra.elearns.fragment;

import cn.taltatra.elearns.pay.PayWayPopupWindow;

import rx.functions.Action1;

class ShoppingCartPayAction implements Action1<Void> {

    final ShoppingCartFragment fragment;

    ShoppingCartPayAction(ShoppingCartFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void call(Void aVoid) {
        if (fragment.payHelper == null){
            fragment.payHelper = new PayWayPopupWindow(fragment.getActivity());
        }
        fragment.payHelper.showAt(fragment.rootView2);
        // A new ShoppingCartPayCallback is set on every click, and confirming leads to
        // createPreOrder.
        fragment.payHelper.setOnPayWayConfirmListener(new ShoppingCartPayCallback(this));
    }
}
