/*
 * Carries banner settings in a chainable builder whose fields BannerViewHolder reads directly from
 * the same package; the builder object itself is what gets passed around.
 */
package cn.taltatra.elearns.view.banner;

/**
 * 轮播图的设置
 */
public class HolderAttr {

    public static class Builder {
        boolean autoLooper;
        /**
         * Milliseconds between automatic advances, passed to postDelayed.
         */
        int looperTime = 3000;
        /**
         * 0 means the dots get no image.
         */
        int indicatorResId;
        boolean background;
        /**
         * Called on page clicks with the page position.
         */
        BannerClickListener bannerChangeListener;

        public Builder setAutoLooper(boolean autoLooper) {
            this.autoLooper = autoLooper;
            return this;
        }

        public Builder setLooperTime(int looperTime) {
            this.looperTime = looperTime;
            return this;
        }

        public Builder setIndicatorResId(int indicatorResId) {
            this.indicatorResId = indicatorResId;
            return this;
        }

        /**
         * true时图片铺满背景
         */
        public Builder setBackground(boolean background) {
            this.background = background;
            return this;
        }

        public Builder setBannerChangeListener(BannerClickListener listener) {
            this.bannerChangeListener = listener;
            return this;
        }
    }
}
