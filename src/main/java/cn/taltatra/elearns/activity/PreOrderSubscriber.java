/*
 * Receives the pre-order response for EducationDetailActivity. On success with data, it starts
 * payment through PayHelper with the returned cash fee, business type and business sid. payType
 * picks the channel: 0 is Alipay, 1 is WeChat Pay with the local IP address, and 2 is YiWangTong;
 * other values start nothing.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.bean.CoursePreOrderBean;
import cn.taltatra.elearns.http.retrofit.HttpModle;
import cn.taltatra.elearns.utils.DeviceUtils;
import cn.taltatra.elearns.utils.PayHelper;
import cn.taltatra.elearns.utils.ToastUtils;

/**
 * @Description: 预下单结果的订阅者, 成功后按支付方式发起支付
 */

class PreOrderSubscriber extends rx.Subscriber<HttpModle<CoursePreOrderBean>> {
    final EducationDetailActivity activity;
    final int payType;

    PreOrderSubscriber(EducationDetailActivity activity, int payType) {
        this.activity = activity;
        this.payType = payType;
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Network or parsing failures show a fixed toast and hide the activity's loading view.
     */
    @Override
    public void onError(Throwable e) {
        ToastUtils.showShortToast(activity.getBaseContext(), "连接服务器失败1");
        activity.hideLoading();
    }

    @Override
    public void onNext(HttpModle<CoursePreOrderBean> model) {
        // A failed response, or a success without data, shows the server's errorInfo instead.
        if (model.isSuccess() && model.data != null) {
            CoursePreOrderBean cpb = model.data;
            if(payType==0){
                PayHelper.requestAliPay(cpb.getCashFee(),cpb.getBizType(),cpb.getBizSid(),activity);
            }else if(payType==1){
                PayHelper.requestWeChatPay(cpb.getCashFee(),cpb.getBizType(),cpb.getBizSid(),
                        DeviceUtils.getLocalIpAddress(),activity);
            }else if(payType==2){
                PayHelper.requestYiWangTong(cpb.getCashFee(),cpb.getBizType(),cpb.getBizSid(),activity);
            }
        } else {
            ToastUtils.showShortToast(activity.getBaseContext(), model.errorInfo);
        }

    }
}
