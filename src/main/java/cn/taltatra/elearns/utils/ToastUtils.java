/*
 * Shows short or long toasts from text or string ids, plus centered toasts built from
 * toast_custom_view with an optional icon. Plain toasts all go through showToastText, which
 * ignores its context argument and always uses the ELearnsApplication instance. String ids are
 * still resolved through the context the caller passes in. The two icon variants differ only in
 * how they get their text and which context builds the Toast.
 */
package cn.taltatra.elearns.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.izhd.R;

public class ToastUtils {
    /**
     * 显示吐丝
     *
     * @param mContext
     * @param resId            提示的Sring的Id
     * @param Duration         true 则显示LENGTH_LLONG,false 为LENGTH_SHORT
     */
    public static void showToastResDuration(Context mContext, int resId, boolean Duration) {
        // The string is looked up with the caller's context, so mContext must be non-null here
        // even though the toast itself uses the application instance.
        showToastText(ELearnsApplication.getInstance(), mContext.getResources().getString(resId), Duration);
    }

    /**
     * 显示Toast
     *
     * @param mContext
     * @param text             提示的内容
     * @param Duration         true 则显示LENGTH_LLONG,false 为LENGTH_SHORT
     */
    public static void showToastText(Context mContext, String text, boolean Duration) {
        // mContext is not used; the toast is always made on the application instance.
        Toast.makeText(ELearnsApplication.getInstance(), text, Duration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示Toast
     *
     * @param mContext
     * @param text             提示的内容
     */
    public static void showShortToast(Context mContext, String text) {
        showToastText(ELearnsApplication.getInstance(), text, false);
    }

    /**
     * 快速显示Toast
     *
     * @param message 需要显示的内容
     */
    public static void showToastRes(Context mContext, int message) {
        // Shorthand for a short toast from a string resource id.
        showToastResDuration(ELearnsApplication.getInstance(), message, false);
    }

    /**
     * 显示Toast
     *
     * @param mContext
     * @param text             提示的内容
     */
    public static void showLongToast(Context mContext, String text) {
        showToastText(ELearnsApplication.getInstance(), text, true);
    }

    /**
     * The message is resolved through the given context, which must be non-null, before the toast
     * goes through showToastText.
     */
    public static void showServerError(Context context) {
        showToastText(context,
                context.getResources().getString(R.string.connect_server_error), false);
    }

    public static void showNetworkError(Context context) {
        showToastText(context,
                context.getResources().getString(R.string.network_error_message), false);
    }

    /**
     * String-text variant of showIconToast; its Toast is built on the application instance, while
     * the inflater comes from mContext.
     */
    public static void showIconToastText(Context mContext, int resource, String toastTxt) {

        Toast toastStart = new Toast(ELearnsApplication.getInstance());
        LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with a null parent, so layout_* attributes on the XML root are not applied.
        View view = li.inflate(R.layout.toast_custom_view, null);
        ImageView imageColl = (ImageView) view.findViewById(R.id.toast_icon);
        TextView toast_Txt = (TextView) view.findViewById(R.id.toast_Txt);
        toast_Txt.setText(toastTxt);

        // A resource id of 0 means no icon: the icon view is left as inflated, and the text
        // instead gets 15dp side and 25dp top and bottom margins.
        if (resource != 0) {
            imageColl.setVisibility(View.VISIBLE);
            imageColl.setImageResource(resource);
        } else {
            // LinearLayout params require the text view's parent in toast_custom_view to be a
            // LinearLayout.
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            p.setMargins(DeviceUtils.dpToPx(15), DeviceUtils.dpToPx(25), DeviceUtils.dpToPx(15), DeviceUtils.dpToPx(25));
            toast_Txt.setLayoutParams(p);
        }
        toastStart.setView(view);
        toastStart.setDuration(Toast.LENGTH_SHORT);
        toastStart.setGravity(Gravity.CENTER, 0, 0);
        toastStart.show();
    }

    /**
     * 显示带图标的Toast
     *
     * @param mContext
     * @param resource        int 图标资源id，若为0，则不显示图标
     * @param toastTxt        Toast 内容
     */
    public static void showIconToast(Context mContext, int resource, int toastTxt) {

        // Unlike showIconToastText, the Toast is built on the caller's application context, and
        // toastTxt is set as a string resource id, so it must be a valid id.
        Toast toastStart = new Toast(mContext.getApplicationContext());
        LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = li.inflate(R.layout.toast_custom_view, null);
        ImageView imageColl = (ImageView) view.findViewById(R.id.toast_icon);
        TextView toast_Txt = (TextView) view.findViewById(R.id.toast_Txt);
        toast_Txt.setText(toastTxt);

        if (resource != 0) {
            imageColl.setVisibility(View.VISIBLE);
            imageColl.setImageResource(resource);
        } else {
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            p.setMargins(DeviceUtils.dpToPx(15), DeviceUtils.dpToPx(25), DeviceUtils.dpToPx(15), DeviceUtils.dpToPx(25));
            toast_Txt.setLayoutParams(p);
        }
        toastStart.setView(view);
        toastStart.setDuration(Toast.LENGTH_SHORT);
        toastStart.setGravity(Gravity.CENTER, 0, 0);
        toastStart.show();
    }
}
