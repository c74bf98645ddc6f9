/*
 * Shows a bottom-anchored, full-width menu of authorization platforms. OAuthPlatformAdapter fills
 * the grid, and OAuthItemClickListener handles a tap. The listener reads this dialog's activity
 * and listener fields to start the request, then dismisses the dialog. setListener must therefore
 * be called before the user taps an item, or the request is made with a null callback.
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

import cn.taltatra.izhd.R;

/**
 * 第三方授权平台菜单对话框
 */

public class OAuthDialog extends Dialog {
    Activity activity;
    SocialShareManager.PlatformInfoCallback listener;

    public OAuthDialog(@NonNull Activity activity) {
        super(activity, R.style.ShareDialogTheme);
        this.activity = activity;
        // This is the same getInstance call, with the same activity, that the item listener makes
        // later.
        SocialShareManager.getInstance(activity);
    }

    public void setListener(SocialShareManager.PlatformInfoCallback listener) {
        this.listener = listener;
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
        // The width is the display's full pixel width, so the sheet spans the screen; for example,
        // 1080 on a display 1080 pixels wide.
        lp.width = dm.widthPixels;
        mWindow.setAttributes(lp);
        mWindow.setWindowAnimations(R.style.Anim_BottomAppear);
        setCanceledOnTouchOutside(true);
        ((TextView) findViewById(R.id.tv_menu_title)).setText(R.string.menu_title_oauth);
        GridView gv = (GridView) findViewById(R.id.gv_menu);
        gv.setAdapter(new OAuthPlatformAdapter());
        gv.setOnItemClickListener(new OAuthItemClickListener(this));
    }

    @Override
    public void show() {
        super.show();
    }
}
