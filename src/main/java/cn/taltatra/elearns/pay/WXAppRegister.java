/*
 * Broadcast receiver that, on each broadcast it gets, creates a WeChat API instance for the
 * context and registers the app id with it.
 */
package cn.taltatra.elearns.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXAppRegister extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		final IWXAPI api = WXAPIFactory.createWXAPI(context, null);
		api.registerApp("YOUR_WECHAT_APP_ID");
	}
}
