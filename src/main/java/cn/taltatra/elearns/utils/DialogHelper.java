/*
 * Builds Material dialogs for one context. The create...Builder methods store a builder, and
 * showDialog builds it into the tracked progressDialog and shows it only if the hosting activity
 * is still alive. dismissDialog closes that tracked dialog. createLoadingDialog instead returns a
 * built dialog that this helper does not track.
 */
package cn.taltatra.elearns.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;

import cn.taltatra.izhd.R;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 对话框帮助类
 */
public class DialogHelper {
    /**
     * Set by each create...Builder call, which replaces the previous builder, and read by
     * showDialog.
     */
    MaterialDialog.Builder dialogBuilder;
    /**
     * The last dialog built by showDialog. It is assigned even when the activity check then skips
     * showing it.
     */
    MaterialDialog progressDialog;

    private Context context;

    public DialogHelper(Context context) {
        this.context = context;
    }

    /**
     * Makes a non-cancelable message builder with an indeterminate spinner. Nothing appears until
     * showDialog is called.
     */
    public MaterialDialog.Builder createMessageDialogBuilder(String message) {
        dialogBuilder = new MaterialDialog.Builder(context)
                .cancelable(false)
                .content(message)
                .progress(true, 0)
                .canceledOnTouchOutside(false);
        return dialogBuilder;
    }

    public MaterialDialog.Builder createConfirmDialogBuilder(String title, String message,
                                                             String positiveStr, String negativeStr) {
        dialogBuilder = new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .positiveText(positiveStr)
                .negativeText(negativeStr);
        return dialogBuilder;
    }

    public void dismissDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public MaterialDialog createLoadingDialog() {
        return new MaterialDialog.Builder(context)
                .progress(true, 0)
                .content(R.string.loading_text)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .build();
    }

    public void showDialog() {
        Dialog dialog = progressDialog;
        // A dialog still on screen is dismissed first, so repeated showDialog calls don't stack
        // dialogs.
        if (dialog != null && dialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (dialogBuilder == null) {
            return;
        }
        progressDialog = dialogBuilder.build();
        boolean isDestroy = false;
        boolean isFinishing = false;
        // isDestroyed exists only from API 17. Below that, the activity check is skipped and the
        // dialog is always shown. At or above it, a context that resolves to no Activity shows
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Activity activity = ActivityUtils.getActivity(context);
            if (activity == null) {
                return;
            }
            isDestroy = activity.isDestroyed();
            isFinishing = activity.isFinishing();
        }
        if (isDestroy || isFinishing) {
            return;
        }
        progressDialog.show();
    }
}
