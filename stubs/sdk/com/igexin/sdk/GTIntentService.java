package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * Stand-in for the Getui push SDK (not served): the app's receiving service. PushManager starts it
 * with the client id, or with a message that was delivered to this device.
 */
public abstract class GTIntentService extends Service {
    static final String EXTRA_CLIENT_ID = "gt_client_id";
    static final String EXTRA_MESSAGE = "gt_message";

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(EXTRA_MESSAGE)) {
            onReceiveMessageData(this, (GTTransmitMessage) intent.getSerializableExtra(EXTRA_MESSAGE));
        } else if (intent != null && intent.hasExtra(EXTRA_CLIENT_ID)) {
            onReceiveServicePid(this, android.os.Process.myPid());
            onReceiveClientId(this, intent.getStringExtra(EXTRA_CLIENT_ID));
            onReceiveOnlineState(this, true);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
