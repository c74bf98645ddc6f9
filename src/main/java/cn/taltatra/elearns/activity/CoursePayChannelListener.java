/*
 * Starts payment for a pre-order once the user confirms a pay way. It shows the owner activity's
 * dialog, reads the fee, business type and business id from the order captured at construction,
 * and hands them to PayHelper for the chosen channel.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.bean.CoursePreOrderBean;
import cn.taltatra.elearns.pay.PayWayPopupWindow;
import cn.taltatra.elearns.utils.DeviceUtils;
import cn.taltatra.elearns.utils.PayHelper;

class CoursePayChannelListener implements PayWayPopupWindow.OnPayWayConfirmListener {
    final EditPhoneOrderSubscriber owner;
    final CoursePreOrderBean order;

    @Override
    public void onPayWayConfirmed(int payWay) {
        owner.activity.showDialog();
        String cashFee = order.getCashFee();

        int bizType = order.getBizType();
        String bizSid = order.getBizSid();
        // 0 selects Alipay, 1 selects WeChat Pay with the device's local IP, and 2 selects
        // YiWangTong; any other value shows the dialog but starts no request.
        if (payWay == 0) {
            PayHelper.requestAliPay(cashFee, bizType, bizSid, owner.activity);
        } else if (payWay == 1) {
            PayHelper.requestWeChatPay(cashFee, bizType, bizSid, DeviceUtils.getLocalIpAddress(), owner.activity);
        } else if (payWay == 2) {
            PayHelper.requestYiWangTong(cashFee, bizType, bizSid, owner.activity);
        }
    }

    CoursePayChannelListener(EditPhoneOrderSubscriber owner, CoursePreOrderBean order) {
        this.owner = owner;
        this.order = order;
    }
}
