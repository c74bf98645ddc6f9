/*
 * Sends WeChat payment requests: the constructor creates and registers the API, and sendPayRequest
 * copies a WeChatPayBean's order fields into a reused PayReq and sends it.
 */
package cn.taltatra.elearns.pay;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatPayManager {
	public static final String APP_ID = "YOUR_WECHAT_APP_ID";
	private IWXAPI wxApi;
	private PayReq payReq;
	private Context context;

	public WeChatPayManager(Context context) {
		this.context = context;
		// Built with the application context, so the API does not hold on to the context passed
		// in.
		wxApi = WXAPIFactory.createWXAPI(this.context.getApplicationContext(), null);
		payReq = new PayReq();
		wxApi.registerApp(APP_ID);
	}

	/**
	 * The single PayReq is overwritten on every call, so each request carries only the latest
	 * bean's values.
	 */
	public void sendPayRequest(WeChatPayBean weChatPayBean) {
		payReq.appId = weChatPayBean.getAppid();
		payReq.partnerId = weChatPayBean.getPartnerid();
		payReq.prepayId = weChatPayBean.getPrepayid();
		payReq.packageValue = weChatPayBean.getPackageX();
		payReq.nonceStr = weChatPayBean.getNoncestr();
		payReq.timeStamp = weChatPayBean.getTimestamp();
		payReq.sign = weChatPayBean.getSign();

		wxApi.sendReq(payReq);
	}
}
