/*
 * Static helpers that read device and app information, show or hide the soft keyboard, and convert
 * sizes to pixels. Several of them take their context from ELearnsApplication.getInstance, and the
 * others use the Context, Activity or view passed in.
 */
package cn.taltatra.elearns.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.IBinder;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import cn.taltatra.elearns.ELearnsApplication;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * 设备和应用信息, 软键盘
 */
public class DeviceUtils {

    /**
     * 请求中携带的设备信息, 如 android|15|Pixel
     */
    public static String getSystemInfo() {
        // Fields are joined with a pipe and not escaped, so a model name that contains a pipe adds
        // an extra field.
        return "android|" + Build.VERSION.RELEASE + "|" + Build.MODEL;
    }

    public static String getVersionName() {
        Context context = ELearnsApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string when the app's own package cannot be found.
            return "";
        }
    }

    /**
     * 渠道号, 取自清单的UMENG_CHANNEL
     */
    public static String getChannel() {
        Context context = ELearnsApplication.getInstance();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Missing metadata gives an empty string; a missing key gives the text "null", because
            // String.valueOf receives a null Object.
            return info.metaData == null ? "" : String.valueOf(info.metaData.get("UMENG_CHANNEL"));
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 本机IPv4地址, 没有时为127.0.0.1
     */
    public static String getLocalIpAddress() {
        try {
            // Returns the first non-loopback IPv4 address in interface enumeration order. The
            // NullPointerException catch covers a null interface enumeration.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            e.printStackTrace();
        }
        return "127.0.0.1";
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Any installed package with this name counts; flags of 0 request no extra data.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static InputMethodManager inputMethodManager() {
        return (InputMethodManager) ELearnsApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void toggleKeyboard() {
        inputMethodManager().toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void showKeyboard(EditText editText) {
        // Focus is requested first because showSoftInput acts on the view that has focus.
        editText.requestFocus();
        inputMethodManager().showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(EditText editText, Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static boolean hideKeyboardByToken(IBinder token) {
        return inputMethodManager().hideSoftInputFromWindow(token, 0);
    }

    public static int dpToPx(int dp) {
        // Example: 16 dp at density 2.0 gives 32 px; the cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                ELearnsApplication.getInstance().getResources().getDisplayMetrics());
    }

    public static int getActionBarHeight(Activity activity) {
        TypedArray array = activity.obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        // Falls back to 0 when the theme lacks the attribute; recycle returns the TypedArray for
        // reuse.
        int height = array.getDimensionPixelSize(0, 0);
        array.recycle();
        return height;
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The resource is looked up by name in the android package, and an id of 0 means it was
        // not found, which gives 0.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
