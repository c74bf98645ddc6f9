/*
 * On click, opens WebViewActivity at the captured URL with a null first argument, using the
 * adapter's context. It accepts any BaseQuickAdapter, so different lists can share it.
 */
package cn.taltatra.elearns.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.taltatra.elearns.activity.WebViewActivity;

class OnlineConsultClickListener implements View.OnClickListener {

    BaseQuickAdapter adapter;
    String url;

    OnlineConsultClickListener(BaseQuickAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.start(adapter.mContext, null, url);
    }

}
