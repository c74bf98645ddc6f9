/*
 * Answers connectivity questions from the active network that ConnectivityManager reports. Each
 * public method fetches that network anew, so a result reflects the moment of the call.
 */
package cn.taltatra.elearns.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetworkUtils {

    /**
     * Null when the service is missing or there is no active network; every caller treats null as
     * offline.
     */
    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isAvailable();
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isConnected(Context context) {
        return isNetworkConnected(context);
    }

    /**
     * 当前连接的网络类型 (ConnectivityManager.TYPE_*), 未连接时为-1
     */
    public static int getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Example: a connected Wi-Fi network gives ConnectivityManager.TYPE_WIFI, while a network
        // that is only available and not connected gives -1.
        return info != null && info.isConnected() ? info.getType() : -1;
    }
}
