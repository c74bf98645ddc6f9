/*
 * Turns a tap in the share menu into a share. The position maps to a SHARE_MEDIA through
 * SharePlatformAdapter, share2 gets the dialog's activity and bean, and then the dialog closes.
 */
package cn.taltatra.elearns.socialize;

import android.view.View;
import android.widget.AdapterView;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享对话框项目点击监听器
 */

class ShareItemClickListener implements AdapterView.OnItemClickListener {
    final ShareDialog dialog;

    ShareItemClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SHARE_MEDIA platform = ((SharePlatformAdapter) parent.getAdapter()).getItem(position);
        SocialShareManager.getInstance(dialog.activity).share2(dialog.activity, dialog.shareBean, platform);
        dialog.dismiss();
    }
}
