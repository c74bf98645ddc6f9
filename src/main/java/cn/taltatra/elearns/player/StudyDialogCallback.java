/*
 * Continue-button handler for the warning that NetworkPolicy.showNetworkWarning shows after
 * switching to mobile data. It records the user's consent on the shared policy and immediately
 * restarts the downloads that were paused or failed.
 */
package cn.taltatra.elearns.player;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import cn.taltatra.elearns.player.download.DownloadRegistry;

class StudyDialogCallback implements MaterialDialog.SingleButtonCallback {

    final NetworkPolicy policy;

    StudyDialogCallback(NetworkPolicy policy) {
        this.policy = policy;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        policy.userConfirmedMobile = true;
        DownloadRegistry.resumeFailedDownloads();
    }
}
