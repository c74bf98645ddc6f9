/*
 * Receives the pre-order created for the cart and starts the payment chosen by type. Each of the
 * three methods gets the order's cash fee, business type and business sid with the activity, and
 * the second also gets the device's local IP address. On failure it dismisses the dialog and
 * toasts that the order could not be created.
 */
package cn.taltatra.elearns.fragment;

import cn.taltatra.elearns.bean.CoursePreOrderBean;
import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.utils.DeviceUtils;
import cn.taltatra.elearns.utils.PayHelper;
import cn.taltatra.elearns.utils.ToastUtils;

class ShoppingCartPreOrderCallback extends HttpSubscriber<CoursePreOrderBean> {

    final ShoppingCartFragment fragment;
    final int type;

    ShoppingCartPreOrderCallback(ShoppingCartFragment fragment, int type){
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    protected void onSuccess(CoursePreOrderBean preOrder) {
        // Any type other than 0, 1 or 2 starts no payment and shows nothing.
        if (type == 0){
            //支付宝支付
            PayHelper.requestAliPay(preOrder.getCashFee(),preOrder.getBizType(),preOrder.getBizSid(),
                    fragment.getActivity());
        }else if (type == 1){
            //微信支付
            PayHelper.requestWeChatPay(preOrder.getCashFee(),preOrder.getBizType(),preOrder.getBizSid(),
                    DeviceUtils.getLocalIpAddress(),fragment.getActivity());
        }else if (type == 2){
            //翼网通支付
            PayHelper.requestYiWangTong(preOrder.getCashFee(),preOrder.getBizType(),preOrder.getBizSid(),
                    fragment.getActivity());
        }
    }

    @Override
    protected void onFailure(String error) {
        fragment.dismissDialog();
        ToastUtils.showShortToast(fragment.getActivity(),"生成订单失败");
    }

    /**
     * Completion takes no action; the dialog is dismissed here only in onFailure.
     */
    @Override
    public void onCompleted() {

    }
}
