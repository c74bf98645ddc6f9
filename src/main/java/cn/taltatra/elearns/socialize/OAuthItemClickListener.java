/*
 * Turns a tap in the authorization menu into a platform-info request. The tapped position maps to
 * a SHARE_MEDIA through the grid's OAuthPlatformAdapter, the request uses the dialog's activity
 * and listener, and then the dialog closes.
 */
package cn.taltatra.elearns.socialize;

import android.view.View;
import android.widget.AdapterView;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 授权对话框项目点击监听器
 */

class OAuthItemClickListener implements AdapterView.OnItemClickListener {
    final OAuthDialog dialog;

    OAuthItemClickListener(OAuthDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SHARE_MEDIA platform = ((OAuthPlatformAdapter) parent.getAdapter()).getItem(position);
        SocialShareManager.getInstance(dialog.activity).getPlatformInfo(dialog.activity, platform, dialog.listener);
        dialog.dismiss();
    }
}
