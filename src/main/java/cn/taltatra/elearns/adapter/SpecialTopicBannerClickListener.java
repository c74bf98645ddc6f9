/*
 * Opens the special topic page for the tapped banner's entry; unlike the home banner listener, the
 * position indexes the list directly, so position 0 reads the first entry.
 */
package cn.taltatra.elearns.adapter;

import cn.taltatra.elearns.activity.SpecialTopicActivity;
import cn.taltatra.elearns.bean.SpecialTopicBannerBean;
import cn.taltatra.elearns.view.banner.BannerClickListener;

import java.util.List;

class SpecialTopicBannerClickListener implements BannerClickListener {
    final IndexCustomAdapter adapter;
    final List banners;
    SpecialTopicBannerClickListener(IndexCustomAdapter adapter, List banners) {
        this.adapter = adapter;
        this.banners = banners;
    }
    @Override
    public void onBannerClick(int position) {
        SpecialTopicActivity.start(adapter.mContext, (SpecialTopicBannerBean) banners.get(position));
    }
}
