/*
 * Handles push-service callbacks by extending GTIntentService; only the transmitted-message
 * callback does any work, and the client-id, process-id, online-state and command-result callbacks
 * are empty. For each message, onReceiveMessageData reports feedback for its task and message ids,
 * decodes the payload bytes to text, logs it and passes it to parsePayload, which parses it as
 * JSON and reads several fields.
 */
package cn.taltatra.elearns.getui;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class ELearnsIntentService extends GTIntentService {

    /**
     *处理个推后台透传的数据
     */
    private void parsePayload(Context context, String payload) {
    	// TextUtils.isEmpty is true for both null and "", so neither reaches the JSON parser.
    	if(!TextUtils.isEmpty(payload)){
			try {
				JSONObject object = new JSONObject(payload);
				// 读取透传数据字段，缺少字段时抛出JSONException
				object.getInt("bizType");
				object.getString("sid");
				object.getString("title");
				object.getString("content");
			} catch (JSONException e) {
				// A malformed payload or a missing field stops parsing here and only prints the
				// stack trace; nothing is rethrown to the push SDK.
				e.printStackTrace();
			}
		}
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {    	
        msg.getAppid();
        String taskId = msg.getTaskId();
        String messageId = msg.getMessageId();
        byte[] payload = msg.getPayload();
        msg.getPkgName();
        msg.getClientId();
        
        // Feedback is sent before the payload is checked, so it is reported even when the payload
        // is null.
        PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 90001);
        
        if (payload == null) {
            Log.e("GTIntentService", "receiver payload = null");
        } else {
            // Decodes with the platform default charset.
            String msgStr = new String(payload);
            Log.d("GTIntentService", "receiver payload = " + msgStr);
            parsePayload(context, msgStr);
        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }
    
}
