/*
 * Close-button handler for the update dialog. It dismisses the dialog and, when the force flag is
 * 1, calls finishAll on the application.
 */
package cn.taltatra.elearns.utils;

import android.view.View;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.bean.AppUpdateBean;

import com.afollestad.materialdialogs.MaterialDialog;

class UpdateDismissClickListener implements View.OnClickListener {
    final AppUpdateCallback outer;
    final MaterialDialog dialog;
    final AppUpdateBean bean;

    UpdateDismissClickListener(AppUpdateCallback outer, MaterialDialog dialog, AppUpdateBean bean) {
        this.outer = outer;
        this.dialog = dialog;
        this.bean = bean;
    }

    public void onClick(View v) {
        dialog.dismiss();
        // 退出应用
        if (bean.getForceUpdate() == 1) {
            ELearnsApplication.getInstance().finishAll();
        }
    }
}
