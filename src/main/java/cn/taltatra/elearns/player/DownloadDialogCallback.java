/*
 * Handles the Continue button of the mobile-data warning shown by
 * NetworkPolicy.checkMobileDownload: it records the user's consent on the shared policy and then
 * replays the click on the view that asked to download.
 */
package cn.taltatra.elearns.player;

import android.support.annotation.NonNull;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DownloadDialogCallback implements MaterialDialog.SingleButtonCallback {

    final NetworkPolicy policy;
    final View view;

    DownloadDialogCallback(NetworkPolicy policy, View view) {
        this.policy = policy;
        this.view = view;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        policy.userConfirmedMobile = true;
        // With userConfirmedMobile now set, a click handler that calls checkMobileDownload again
        // gets true instead of a second dialog.
        view.performClick();
    }
}
