/*
 * Holds the app-wide network state and the user's mobile-data choices, and decides whether
 * downloads may run on mobile data. Until loadPreferences runs, both switches are false and the
 * type is 0. Afterwards, NetworkChangeReceiver keeps the type current through setNetworkType and
 * calls showNetworkWarning. Downloads are gated by checkMobileDownload before they start and by
 * showNetworkWarning when the network changes. Both share one dialog field, so each new warning
 * dismisses the previous one.
 */
package cn.taltatra.elearns.player;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.activity.LoginActivity;
import cn.taltatra.elearns.activity.StartActivity;
import cn.taltatra.elearns.player.download.DownloadRegistry;
import cn.taltatra.elearns.utils.PreferenceUtils;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.izhd.R;

import com.afollestad.materialdialogs.MaterialDialog;

public class NetworkPolicy {

    /**
     * Persisted switches, read by loadPreferences and written to preferences by their setters.
     */
    private boolean allowMobileDownload;
    private boolean allowMobileStudy;
    // 在一次打开APP的过程中，如果手动选择移动网络继续下载，则下次网络变化时不再提示
    boolean userConfirmedMobile;

    // 0：未连接，1：WiFi，2：移动网络
    private int networkType = 0;
    /**
     * The last warning dialog shown by either check, kept so the next warning or a switch to WiFi
     * can dismiss it.
     */
    private MaterialDialog dialog;

    private NetworkPolicy() {

    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialization makes that happen once.
     */
    private static class Holder {
        static NetworkPolicy instance = new NetworkPolicy();
    }

    public static NetworkPolicy getInstance() {
        return Holder.instance;
    }

    /**
     * Maps the active network to the 0/1/2 codes; no active network, or any other transport,
     * counts as 0. Unlike the receiver, this does not check isConnected.
     */
    private int detectNetworkType(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return 0;
        } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            return 2;
        } else {
            return 0;
        }
    }

    public void setNetworkType(int type) {
        this.networkType = type;
    }

    public void loadPreferences(Context context) {
        allowMobileStudy = PreferenceUtils.getBoolean2(context, "allow_mobile_network_study", false);
        allowMobileDownload = PreferenceUtils.getBoolean2(context, "allow_mobile_network_download", false);
        // Seeds the session confirmation from the stored download switch, so with the switch on
        // the session starts already confirmed.
        userConfirmedMobile = allowMobileDownload;
        networkType = detectNetworkType(context);
    }

    public void setAllowMobileDownload(Context context, boolean allowMobileDownload) {
        this.allowMobileDownload = allowMobileDownload;
        PreferenceUtils.putBoolean(context, "allow_mobile_network_download", allowMobileDownload);
    }

    public boolean isAllowMobileDownload() {
        return allowMobileDownload;
    }

    public void setAllowMobileStudy(Context context, boolean allowMobileStudy) {
        this.allowMobileStudy = allowMobileStudy;
        PreferenceUtils.putBoolean(context, "allow_mobile_network_study", allowMobileStudy);
    }

    public boolean isAllowMobileStudy() {
        return allowMobileStudy;
    }

    public int getNetworkType() {
        return networkType;
    }

    public boolean isMobileNetwork() {
        return networkType == 2;
    }

    public boolean isDisconnected() {
        return  networkType == 0;
    }

    public boolean isWifi() {
        return networkType == 1;
    }

    /**
     * Returns true when a download may start now: on WiFi, when disconnected, or on mobile once
     * allowed or confirmed (with a toast). Otherwise it shows the warning, whose Continue button
     * sets the confirmation and re-clicks view, and returns false.
     */
    public boolean checkMobileDownload(Context context, View view) {
        if (isMobileNetwork()) {
            if (allowMobileDownload || userConfirmedMobile) {
                ToastUtils.showShortToast(context, context.getString(R.string.tip_download_mobile_network));
                return true;
            }
            // Closes any earlier warning so that dialogs do not stack.
            if (dialog != null) {
                dialog.dismiss();
            }
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
            builder.content(R.string.warn_download_mobile_network);
            builder.negativeText(R.string.cancel);
            builder.positiveText(R.string.continue_download);
            builder.onPositive(new DownloadDialogCallback(this, view));
            dialog = builder.show();
            return false;
        }
        return true;
    }

    public void showNetworkWarning() {
        Activity activity = ELearnsApplication.getInstance().getTopActivity();
        // No dialog or toast without an activity or on the start and login screens; downloads
        // are still paused or resumed.
        boolean noUi = activity == null || activity instanceof StartActivity || activity instanceof LoginActivity;
        // On WiFi a pending mobile warning no longer applies, so it is closed and failed downloads
        // are restarted. This happens even when no UI can be shown.
        if (isWifi()) {
            if (!noUi && dialog != null) {
                dialog.dismiss();
            }
            DownloadRegistry.resumeFailedDownloads();
        } else if (isMobileNetwork()) {
            // Already allowed: restart failed downloads, and toast only when resumeFailedDownloads
            // returns true and a screen can show it.
            if (allowMobileDownload || userConfirmedMobile) {
                if (DownloadRegistry.resumeFailedDownloads() && !noUi) {
                    ToastUtils.showShortToast(activity, activity.getString(R.string.tip_download_mobile_network));
                }
                return;
            }
            // Without permission, downloads are paused first; the dialog below only asks whether
            // to continue them.
            DownloadRegistry.pauseDownloading();
            // 如果有下载任务再提示用户
            if (noUi || !DownloadRegistry.hasFailedDownloads()) {
                return;
            }
            if (dialog != null) {
                dialog.dismiss();
            }
            MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
            builder.content(R.string.warn_download_mobile_network);
            builder.negativeText(R.string.cancel);
            builder.positiveText(R.string.continue_download);
            // Uses StudyDialogCallback, which resumes downloads directly, because there is no
            // originating view to click again here.
            builder.onPositive(new StudyDialogCallback(this));
            dialog = builder.show();
        }
    }

}
