/*
 * Receives the server reply to a collect or uncollect request for one cart entry. On success it
 * flips the bean's collection flag, shows the matching icon toast and redraws that row. On failure
 * it toasts the error text.
 */
package cn.taltatra.elearns.fragment;

import cn.taltatra.elearns.bean.ShoppingCartListBean;
import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.izhd.R;

class ShoppingCartCollectionCallback extends HttpSubscriber<String> {

    final ShoppingCartFragment fragment;
    final ShoppingCartListBean bean;
    final int position;

    ShoppingCartCollectionCallback(ShoppingCartFragment fragment, ShoppingCartListBean bean, int position){
        this.fragment = fragment;
        this.bean = bean;
        this.position = position;
    }

    @Override
    protected void onSuccess(String content) {
        handleCollectionResult(content);
    }

    @Override
    protected void onFailure(String error) {
        ToastUtils.showShortToast(fragment.getActivity(),error);
    }

    /**
     * Completion takes no action, since results and errors are handled in onSuccess and onFailure.
     */
    @Override
    public void onCompleted() {

    }

    /**
     * The reply content is not read; the new state comes only from the bean's previous flag. A
     * collected item becomes uncollected with the cancel message, and an uncollected one becomes
     * collected.
     */
    protected void handleCollectionResult(String content){
        if (bean.isCollection()){
            ToastUtils.showIconToast(fragment.getActivity(),
                    R.mipmap.toast_ok, R.string.course_collection_cancel);
            bean.setCollection(false);
        }else{
            ToastUtils.showIconToast(fragment.getActivity(),
                    R.mipmap.toast_collection, R.string.shopping_cart_collection_already);
            bean.setCollection(true);
        }
        // Only the row at the position captured with this callback is redrawn.
        fragment.adapter.notifyItemChanged(position);
    }

}
