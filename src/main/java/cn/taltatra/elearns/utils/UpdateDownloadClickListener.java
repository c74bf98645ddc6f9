/*
 * Download-button handler for the update dialog. A non-empty download URL goes to the
 * AppUpdateManager, reached through the callback's outer field, which installs a saved APK for
 * that version or downloads it. The dialog is dismissed either way, so an empty URL just closes
 * it.
 */
package cn.taltatra.elearns.utils;

import android.text.TextUtils;
import android.view.View;

import cn.taltatra.elearns.bean.AppUpdateBean;

import com.afollestad.materialdialogs.MaterialDialog;

class UpdateDownloadClickListener implements View.OnClickListener {
    final AppUpdateCallback outer;
    final AppUpdateBean bean;
    final MaterialDialog dialog;

    UpdateDownloadClickListener(AppUpdateCallback outer, AppUpdateBean bean, MaterialDialog dialog) {
        this.outer = outer;
        this.bean = bean;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        if (!TextUtils.isEmpty(bean.getDownloadUrl())) {
            outer.outer.installOrDownload(bean.getDownloadUrl(), bean.getVersion());
        }
        dialog.dismiss();
    }
}
