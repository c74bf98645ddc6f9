/*
 * Activity with no screen that hands its launch intent to the WeChat SDK with the app's id and
 * then finishes. The SDK reports back through onResp, which routes payment answers by their error
 * code.
 */
package cn.taltatra.elearns.wxapi;

import android.app.Activity;
import android.os.Bundle;

import cn.taltatra.elearns.activity.PayResultActivity;
import cn.taltatra.elearns.pay.WeChatPayManager;
import cn.taltatra.elearns.utils.PayResultCallback;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat answers a payment through <applicationId>.wxapi.WXPayEntryActivity. A paid answer takes
 * the same way as a confirmed Alipay payment; any other answer opens the failure screen.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes this activity as the handler, so the SDK's answer arrives in onResp.
        WXAPIFactory.createWXAPI(this, WeChatPayManager.APP_ID).handleIntent(getIntent(), this);
        // Finishes at once, so the activity never shows a screen of its own.
        finish();
    }

    /**
     * Requests from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type are ignored.
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The cast holds because the type check above lets only pay responses through; the
            // prepay id goes to the success path.
            new PayResultCallback().onPaySuccess(((PayResp) resp).prepayId);
        } else {
            // User cancellation also lands here, since only ERR_OK counts as paid.
            PayResultActivity.start(this, false);
        }
    }
}
