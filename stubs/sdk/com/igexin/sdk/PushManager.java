package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the Getui push SDK (not served). No push server is reached: the device gets a
 * client id of its own, kept in its preferences, and deliver() hands a message to the registered
 * intent service as the push channel would. Acknowledged messages are kept in feedbacks.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Class<?> intentService;
    private final List<String> feedbacks = new ArrayList<>();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> pushService) {
        context.startService(new Intent(context, pushService));
    }

    public void registerPushIntentService(Context context, Class<?> serviceClass) {
        this.intentService = serviceClass;
        context.startService(new Intent(context, serviceClass)
                .putExtra(GTIntentService.EXTRA_CLIENT_ID, getClientid(context)));
    }

    public String getClientid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("getui_push", Context.MODE_PRIVATE);
        String clientId = prefs.getString("client_id", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("client_id", clientId).apply();
        }
        return clientId;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        feedbacks.add(taskId + ":" + messageId + ":" + actionId);
        return true;
    }

    /**
     * Delivers a pass-through message to the registered intent service; false when none is
     * registered yet.
     */
    public boolean deliver(Context context, String taskId, String messageId, byte[] payload) {
        if (intentService == null) {
            return false;
        }
        GTTransmitMessage message = new GTTransmitMessage("elearns", context.getPackageName(),
                getClientid(context), taskId, messageId, payload);
        context.startService(new Intent(context, intentService).putExtra(GTIntentService.EXTRA_MESSAGE, message));
        return true;
    }

    public List<String> getFeedbacks() {
        return feedbacks;
    }
}
