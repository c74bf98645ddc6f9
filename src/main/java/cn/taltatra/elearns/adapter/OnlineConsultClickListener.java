package cn.taltatra.elearns.adapter;

import android.view.View;

import cn.taltatra.elearns.activity.WebViewActivity;

class OnlineConsultClickListener implements View.OnClickListener {

    OneToOneOrderAdapter adapter;
    String url;

    OnlineConsultClickListener(OneToOneOrderAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.start(adapter.mContext, null, url);
    }

}
