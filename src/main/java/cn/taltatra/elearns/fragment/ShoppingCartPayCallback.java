/*
 * Passes the payment method index chosen in the popup to the cart fragment's createPreOrder. It
 * reaches the fragment through the pay action that created it.
 */
package cn.taltatra.elearns.fragment;

import cn.taltatra.elearns.pay.PayWayPopupWindow;

class ShoppingCartPayCallback implements PayWayPopupWindow.OnPayWayConfirmListener {

    final ShoppingCartPayAction pay;

    ShoppingCartPayCallback(ShoppingCartPayAction pay){
        this.pay = pay;
    }

    @Override
    public void onPayWayConfirmed(int index) {
        pay.fragment.createPreOrder(index);
    }
}
