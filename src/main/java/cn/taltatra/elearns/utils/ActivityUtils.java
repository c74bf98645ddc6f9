/*
 * Static Activity helpers: finds the current process name among running app processes, unwraps a
 * Context chain to its Activity, and sets the decor view's system UI flags from the Activity's
 * requested orientation.
 */
package cn.taltatra.elearns.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.view.View;

/**
 * Activity相关工具
 */
public class ActivityUtils {

    /**
     * 当前进程名, 找不到时为null
     */
    public static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Returns null when the service or the process list is missing, or when no entry has this
        // pid.
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    /**
     * context所在的Activity, 没有时为null
     */
    public static Activity getActivity(Context context) {
        // Walks base contexts until it finds an Activity; reaching a context that is not a
        // ContextWrapper ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 横屏时隐藏状态栏和导航栏, 竖屏时恢复
     */
    public static void updateSystemUi(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // Only SCREEN_ORIENTATION_SENSOR_LANDSCAPE counts as landscape; other landscape values
        // take the else branch. The immersive sticky flag lets the bars show briefly on a swipe
        // and then hide again.
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }
}
