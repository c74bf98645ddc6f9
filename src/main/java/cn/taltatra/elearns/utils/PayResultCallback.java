package cn.taltatra.elearns.utils;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.activity.PayResultActivity;
import cn.taltatra.elearns.bean.event.CourseDetailRefresh;
import cn.taltatra.elearns.bean.event.MineEducationEvent;
import cn.taltatra.elearns.bean.event.ShoppingCartRefresh;
import cn.taltatra.elearns.http.retrofit.HttpSubscriber;

import org.greenrobot.eventbus.EventBus;

public final class PayResultCallback extends HttpSubscriber {
    @Override
    protected void onSuccess(Object bean) {
        // The body is cast to String, so any other type throws here.
        onPaySuccess((String) bean);
    }

    /**
     * Failures are ignored and no message or screen follows.
     */
    @Override
    protected void onFailure(String message) {
    }

    /**
     * Runs once the server confirms the order, or WeChat answers that it is paid. It opens the
     * success screen with the context of the latest pay request.
     */
    public void onPaySuccess(String id) {
        ToastUtils.showShortToast(ELearnsApplication.getInstance(), "支付成功");
        PayResultActivity.start(PayHelper.context, true);
        EventBus.getDefault().post(new CourseDetailRefresh());
        EventBus.getDefault().post(new ShoppingCartRefresh());
        EventBus.getDefault().post(new MineEducationEvent(MineEducationEvent.TYPE_REFRESH_BUY));
    }

    @Override
    public void onCompleted() {

    }
}
