/*
 * Receives the pre-order created for a course and starts payment through the channel that payType
 * selects. It passes the order's cash fee, business type and business id to PayHelper. On failure
 * it closes the activity's dialog and shows a toast saying the order could not be created.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.bean.CoursePreOrderBean;
import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.utils.DeviceUtils;
import cn.taltatra.elearns.utils.PayHelper;
import cn.taltatra.elearns.utils.ToastUtils;

class CoursePreOrderSubscriber extends HttpSubscriber<CoursePreOrderBean> {
    final CourseDetailActivity activity;
    final int payType;

    CoursePreOrderSubscriber(CourseDetailActivity activity, int payType) {
        this.activity = activity;
        this.payType = payType;
    }

    @Override
    protected void onSuccess(CoursePreOrderBean response) {
        // payType values 0, 1 and 2 pick the three channels. Any other value starts no payment and
        // does not dismiss the dialog, because only onFailure calls dismissDialog.
        if (payType == 0) {
            PayHelper.requestAliPay(response.getCashFee(), response.getBizType(), response.getBizSid(), activity);
        } else if (payType == 1) {
            // Only the WeChat request also passes the device's local IP address.
            PayHelper.requestWeChatPay(response.getCashFee(), response.getBizType(), response.getBizSid(), DeviceUtils.getLocalIpAddress(), activity);
        } else if (payType == 2) {
            PayHelper.requestYiWangTong(response.getCashFee(), response.getBizType(), response.getBizSid(), activity);
        }
    }

    @Override
    protected void onFailure(String message) {
        activity.dismissDialog();
        ToastUtils.showShortToast(activity,"生成订单失败");
    }

    @Override
    public void onCompleted() {

    }
}
