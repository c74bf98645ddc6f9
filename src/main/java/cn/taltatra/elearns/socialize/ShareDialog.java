/*
 * Shows a bottom-anchored, full-width menu of share targets for a ShareBean. Callers use share,
 * which stores the bean and then shows the dialog. SharePlatformAdapter fills the grid, and
 * ShareItemClickListener reads this dialog's activity and shareBean to share to the tapped
 * platform, then closes the dialog.
 */
package cn.taltatra.elearns.socialize;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import cn.taltatra.elearns.bean.ShareBean;
import cn.taltatra.izhd.R;

/**
 * 分享对话框
 */

public class ShareDialog extends Dialog {
    Activity activity;
    ShareBean shareBean;

    public ShareDialog(@NonNull Activity activity) {
        super(activity, R.style.ShareDialogTheme);
        this.activity = activity;
        // This is the same getInstance call, with the same activity, that the item listener makes
        // later.
        SocialShareManager.getInstance(activity);
    }

    /**
     * The bean must be set before show, because show refuses to open without one.
     */
    public void share(ShareBean shareBean) {
        this.shareBean = shareBean;
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_socialize_menu);
        Window mWindow = getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        mWindow.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = dm.widthPixels;
        mWindow.setAttributes(lp);
        mWindow.setWindowAnimations(R.style.Anim_BottomAppear);
        setCanceledOnTouchOutside(true);
        ((TextView) findViewById(R.id.tv_menu_title)).setText(R.string.menu_title_share);
        GridView gv = (GridView) findViewById(R.id.gv_menu);
        gv.setAdapter(new SharePlatformAdapter());
        gv.setOnItemClickListener(new ShareItemClickListener(this));
    }

    @Override
    public void show() {
        // With a null bean, for example a plain show() call before share, the dialog only shows a
        // toast and never opens the menu.
        if (shareBean != null) {
            super.show();
        } else {
            Toast.makeText(getContext(), "分享信息为空", Toast.LENGTH_SHORT).show();
        }
    }
}
