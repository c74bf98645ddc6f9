package cn.taltatra.elearns.view.banner;

/**
 * 点击轮播图, position为页面位置 (自动轮播时首尾各多一页, 图片从1开始)
 */
public interface BannerClickListener {
    void onBannerClick(int position);
}
