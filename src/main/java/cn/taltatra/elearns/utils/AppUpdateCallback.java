/*
 * Handles the server's app-update answer. When an update is offered, it builds a dialog that shows
 * the update log. The dialog's download button hands off to the owning AppUpdateManager, and its
 * close button may end the app. When no update is offered, it empties the APK folder and can toast
 * that the version is current. The shared AppUpdateManager supplies the activity and later
 * receives installOrDownload through the button listener.
 */
package cn.taltatra.elearns.utils;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.taltatra.elearns.AppPaths;
import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.bean.AppUpdateBean;
import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.izhd.R;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;

class AppUpdateCallback extends HttpSubscriber<AppUpdateBean> {

    final AppUpdateManager outer;
    /**
     * When true, a "latest version" toast is shown if the server reports no update; false keeps
     * the check silent.
     */
    final boolean notifyIfLatest;

    @Override
    public void onCompleted() {
    }

    @Override
    protected void onFailure(String e) {
    }

    AppUpdateCallback(AppUpdateManager outer, boolean notifyIfLatest) {
        this.outer = outer;
        this.notifyIfLatest = notifyIfLatest;
    }

    @Override
    protected void onSuccess(AppUpdateBean data) {
        if (data == null) {
            return;
        }

        Activity activity = outer.activity;
        if (activity == null) {
            return;
        }
        // The application's foreground flag follows the update flag; openFile clears it again when
        // the installer is launched.
        ELearnsApplication.getInstance().setForeground(data.isUpdate());
        if (data.isUpdate()) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(outer.activity);
            builder.customView(R.layout.dialog_app_update, false);

            builder.cancelable(false);

            // 非强制更新时为 true
            builder.cancelable(data.getForceUpdate() == 0);
            MaterialDialog dialog = builder.build();

            TextView update = (TextView) dialog.findViewById(R.id.dialog_update);
            Button updateBtn = (Button) dialog.findViewById(R.id.dialog_update_btn);
            ImageButton close = (ImageButton) dialog.findViewById(R.id.dialog_close);

            // 更新内容
            update.setText(data.getUpdateLog());

            updateBtn.setOnClickListener(new UpdateDownloadClickListener(this, data, dialog));
            close.setOnClickListener(new UpdateDismissClickListener(this, dialog, data));

            dialog.show();
        } else {
            // 删除apk存放路径下的所有文件
            File path = new File(AppPaths.APK_PATH).getParentFile();
            if (path.exists() && path.isDirectory()) {
                File[] files = path.listFiles();
                if (files != null && files.length > 0) {
                    for (File file : files) {
                        file.delete();
                    }
                }
            }
            // 提示已经是最新版本
            if (notifyIfLatest) {
                ToastUtils.showToastRes(outer.activity, R.string.app_upgrade_latest_version);
            }
        }
    }
}
