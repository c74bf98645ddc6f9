/*
 * Handles taps on home-page banners: course banners open course detail and custom banners open a
 * web page.
 */
package cn.taltatra.elearns.adapter;

import android.content.Intent;

import cn.taltatra.elearns.activity.CourseDetailActivity;
import cn.taltatra.elearns.activity.WebViewActivity;
import cn.taltatra.elearns.bean.IndexBannerBean;
import cn.taltatra.elearns.view.banner.BannerClickListener;

import java.util.List;

class IndexBannerClickListener implements BannerClickListener {
    final IndexCustomAdapter adapter;
    final List banners;
    IndexBannerClickListener(IndexCustomAdapter adapter, List banners) {
        this.adapter = adapter;
        this.banners = banners;
    }
    @Override
    public void onBannerClick(int position) {
        // Positions are offset by one against the list: position 0 does nothing and position 3
        // reads banners.get(2).
        if (position > 0) {
            IndexBannerBean banner = (IndexBannerBean) banners.get(position - 1);
            // A null entry is skipped with no navigation.
            if (banner == null) {
                return;
            }
            // Type 1 passes bizId as courseId; type 2 passes the URL and the checkMobile flag; any
            // other type is ignored.
            if (banner.getBizType() == 1) {
                adapter.context.startActivity(new Intent(adapter.context, CourseDetailActivity.class).putExtra("courseId", banner.getBizId()));
            } else if (banner.getBizType() == 2) {
                //自定义url
                Intent it = new Intent(adapter.context, WebViewActivity.class);
                it.putExtra("url", banner.getUrl());
                it.putExtra("checkMobile", banner.getCheckMobile());
                adapter.context.startActivity(it);
            }
        }
    }
}
