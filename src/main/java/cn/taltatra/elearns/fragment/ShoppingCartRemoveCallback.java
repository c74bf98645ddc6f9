/*
 * Handles the server reply to removing one cart entry. Success shows the deleted toast, removes
 * the row at the stored position from the adapter and updates the empty state. Failure toasts the
 * error text.
 */
package cn.taltatra.elearns.fragment;

import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.izhd.R;

class ShoppingCartRemoveCallback extends HttpSubscriber<String> {

    final ShoppingCartFragment fragment;
    final int position;

    ShoppingCartRemoveCallback(ShoppingCartFragment fragment, int position){
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    protected void onSuccess(String content) {
        handleDeleteResult(content);
    }

    @Override
    protected void onFailure(String error) {
        ToastUtils.showShortToast(fragment.getActivity(),error);
    }

    @Override
    public void onCompleted() {

    }

    /**
     * The content is not read, so any success removes the row. updateEmptyState runs after remove,
     * so it sees the shorter list.
     */
    protected void handleDeleteResult(String content){
        ToastUtils.showIconToast(fragment.getActivity(),
                R.mipmap.toast_ok, R.string.shopping_cart_delete_already);
        fragment.adapter.remove(position);
        fragment.updateEmptyState();
    }

}
