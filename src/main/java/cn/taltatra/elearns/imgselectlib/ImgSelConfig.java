/*
 * Settings for ImgSelActivity, fixed once built through Builder. They cover the thumbnail loader,
 * single or multi-select, the selection cap, and the title text and colors. The fields are
 * package-private so the activity reads them directly. The class is Serializable so it can travel
 * as an Intent extra, which is why ImageLoader is declared Serializable too.
 */
package cn.taltatra.elearns.imgselectlib;

import android.content.Context;

import java.io.Serializable;

/**
 * 图片选择页的设置
 */
public class ImgSelConfig implements Serializable {
    final ImageLoader loader;
    final boolean multiSelect;
    final int maxNum;
    final String title;
    final int titleColor;
    final int titleBgColor;

    private ImgSelConfig(Builder builder) {
        loader = builder.loader;
        multiSelect = builder.multiSelect;
        maxNum = builder.maxNum;
        title = builder.title;
        titleColor = builder.titleColor;
        titleBgColor = builder.titleBgColor;
    }

    public static class Builder {
        private final ImageLoader loader;
        private boolean multiSelect;
        /**
         * Defaults to nine. ImgSelActivity checks it only in multi-select mode, where reaching it
         * ends the selection.
         */
        private int maxNum = 9;
        private String title;
        /**
         * Both colors stay 0 unless set, and Android reads 0 as fully transparent.
         */
        private int titleColor;
        private int titleBgColor;

        /**
         * The context is not kept. Only the loader is stored.
         */
        public Builder(Context context, ImageLoader loader) {
            this.loader = loader;
        }

        public Builder multiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public Builder rememberSelected(boolean rememberSelected) {
            return this;
        }

        public Builder btnBgColor(int color) {
            return this;
        }

        public Builder btnTextColor(int color) {
            return this;
        }

        public Builder statusBarColor(int color) {
            return this;
        }

        public Builder backResId(int resId) {
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder titleBgColor(int color) {
            this.titleBgColor = color;
            return this;
        }

        public Builder cropSize(int aspectX, int aspectY, int outputX, int outputY) {
            return this;
        }

        public Builder needCrop(boolean needCrop) {
            return this;
        }

        public Builder needCamera(boolean needCamera) {
            return this;
        }

        public Builder maxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }

        /**
         * Copies the builder's current values, so later builder calls do not change a config that
         * was already built.
         */
        public ImgSelConfig build() {
            return new ImgSelConfig(this);
        }
    }
}
