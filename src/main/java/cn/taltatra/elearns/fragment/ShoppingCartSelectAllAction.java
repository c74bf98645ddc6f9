/*
 * Toggles select-all for the cart. It reads the select icon's state, sets every item to the
 * opposite, refreshes the summary and the list, then flips the icon. For example, if the icon was
 * selected, every item is deselected.
 */
package cn.taltatra.elearns.fragment;

import cn.taltatra.elearns.bean.ShoppingCartListBean;

import rx.functions.Action1;

class ShoppingCartSelectAllAction implements Action1<Void> {

    final ShoppingCartFragment fragment;

    ShoppingCartSelectAllAction(ShoppingCartFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void call(Void aVoid) {
        boolean select = fragment.selectIcon.isSelected();
        for (int i=0;i<fragment.cartItems.size();i++){
            ((ShoppingCartListBean) fragment.cartItems.get(i)).setSelect(!select);
        }
        fragment.updateSummary();
        fragment.adapter.notifyDataSetChanged();
        // The icon is flipped last, so the state read at the start decides the direction for every
        // item.
        fragment.selectIcon.setSelected(!select);
    }
}
