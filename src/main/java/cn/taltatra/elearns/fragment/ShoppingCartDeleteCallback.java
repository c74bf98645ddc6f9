/*
 * Bridges the delete confirmation popup to the cart. On confirm, it reaches ShoppingCartFragment
 * through the click listener's fragment field and deletes the captured bean's id at the captured
 * position.
 */
package cn.taltatra.elearns.fragment;

import cn.taltatra.elearns.bean.ShoppingCartListBean;
import cn.taltatra.elearns.view.DeletePopupWindow;

class ShoppingCartDeleteCallback implements DeletePopupWindow.DeleteCallback {

    final ShoppingCartItemChildClickListener fragment;
    final ShoppingCartListBean bean;
    final int position;

    ShoppingCartDeleteCallback(ShoppingCartItemChildClickListener fragment, ShoppingCartListBean bean, int position){
        this.fragment = fragment;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void delete() {
        fragment.fragment.deleteCartItem(bean.getId(),position);
    }
}
