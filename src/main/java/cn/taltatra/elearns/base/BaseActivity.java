/*
 * Base activity that registers itself with the application object for its lifetime and offers
 * shared dialog helpers to subclasses and their fragments. onCreate creates the DialogHelper and
 * adds the activity to the application; onDestroy dismisses the loading dialog and then removes
 * the activity again. The loading dialog is built on the first showDialog call and reused
 * afterwards. The permission prompt is configured through the helper and wired to a
 * PermissionDialogCallback, whose positive button comes back through scheduleFinish.
 */
package cn.taltatra.elearns.base;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.utils.FragmentUtils;
import cn.taltatra.elearns.utils.DialogHelper;
import cn.taltatra.izhd.R;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Activity基类
 *
 */
public abstract class BaseActivity extends LifecycleActivity {
    public DialogHelper dialogHelper;
    private MaterialDialog dialog;

    /**
     * Called from the permission dialog's positive button: the DelayedPermissionTask is posted to
     * run 500 ms later on the current thread's looper, while the helper's dialog is dismissed at
     * once.
     */
    void scheduleFinish(boolean finishOnDismiss) {
        // 延迟500毫秒执行
        new Handler().postDelayed(new DelayedPermissionTask(this, finishOnDismiss), 500);
        dialogHelper.dismissDialog();
    }

    /**
     * 用于直接使用该Activity做事Fragment载体的实现切换fragment
     */
    protected Fragment replaceFragment(BaseFragment fragment) {
        // A null fragment is ignored and yields null; otherwise FragmentUtils swaps it into the
        // container returned by getContainerId.
        if (fragment != null) {
            return FragmentUtils.replaceFragment(getSupportFragmentManager(), getContainerId(),
                    fragment, true);
        }
        return null;
    }

    public void showPermissionDialog(String content, boolean finishOnDismiss) {
        // Creates the helper if it is still null, so the builder call below always has a target.
        if (dialogHelper == null) {
            dialogHelper = new DialogHelper(this);
        }
        int selectedColor = getResources().getColor(R.color.TC1);
        int unselectedColor = getResources().getColor(R.color.TC2);
        MaterialDialog.Builder builder = dialogHelper.createConfirmDialogBuilder(
                getString(R.string.permission_tip), content,
                getString(R.string.permission_go_setting),
                getString(R.string.permission_cancel));
        builder.titleColor(selectedColor);
        builder.contentColor(selectedColor);
        builder.positiveColor(selectedColor);
        builder.negativeColor(unselectedColor);
        // Not cancelable, so back presses and outside taps do not close it; the user has to pick
        // one of the two buttons.
        builder.cancelable(false);
        builder.callback(new PermissionDialogCallback(this, finishOnDismiss));
        dialogHelper.showDialog();
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * @return 当前Activity布局的容器ID
     */
    protected abstract int getContainerId();

    /**
     * @return 当前Activity布局
     */
    protected abstract int getLayoutId();

    public DialogHelper getDialogHelper() {
        return dialogHelper;
    }

    public void showDialog() {
        if (dialog == null) {
            // Built once through the helper; every later call shows the same dialog instance
            // again.
            dialog = getDialogHelper().createLoadingDialog();
        }
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogHelper = new DialogHelper(this);
        ELearnsApplication.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        super.onDestroy();
        ELearnsApplication.getInstance().removeActivity(this);

    }
}
