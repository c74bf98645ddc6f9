/*
 * Listens for connectivity broadcasts and turns them into NetworkPolicy's type codes (0 none, 1
 * WiFi, 2 mobile). When the code changes, it stores the new value and posts a NetworkChangeEvent
 * on the default EventBus. For WiFi or mobile it also asks NetworkPolicy to show its warning and
 * pause or resume downloads. A broadcast with the same type as the stored one is dropped.
 */
package cn.taltatra.elearns.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.taltatra.elearns.bean.event.NetworkChangeEvent;

import org.greenrobot.eventbus.EventBus;

public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Fetched on the first connectivity broadcast and reused for later ones.
     */
    private ConnectivityManager connectivityManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            // 网络发生变化

            if (connectivityManager == null) {
                connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            }

            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // A connected network that is neither WiFi nor mobile reaches the return below without
            // changing the stored type.
            if (networkInfo != null && networkInfo.isConnected()) {

                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    if (NetworkPolicy.getInstance().isWifi()) {
                        // Drops repeated broadcasts, so event listeners only hear about real
                        // changes.
                        return;
                    }
                    NetworkPolicy.getInstance().setNetworkType(1);
                    EventBus.getDefault().post(new NetworkChangeEvent());
                    // The type is stored before this call because showNetworkWarning branches on
                    // isWifi and isMobileNetwork.
                    NetworkPolicy.getInstance().showNetworkWarning();
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    if (NetworkPolicy.getInstance().isMobileNetwork()) {
                        return;
                    }
                    NetworkPolicy.getInstance().setNetworkType(2);
                    EventBus.getDefault().post(new NetworkChangeEvent());
                    NetworkPolicy.getInstance().showNetworkWarning();
                }
                return;
            } else if (NetworkPolicy.getInstance().isDisconnected()) {
                return;
            }
            // Reached only when no connected network is active and the stored type was not already
            // 0. No warning is shown for a disconnect, only the event.
            NetworkPolicy.getInstance().setNetworkType(0);
            EventBus.getDefault().post(new NetworkChangeEvent());
        }
    }

}
