/*
 * Shows image URLs in a ViewPager with a row of dots. In auto mode the list is padded with a copy
 * of the last image in front and a copy of the first at the end; when a swipe settles on a copy,
 * the pager jumps silently to the real page. A posted runnable advances one page per interval, and
 * dot selection is computed from the pager position minus the padding.
 */
package cn.taltatra.elearns.view.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图: 自动轮播时在首尾各加一页以循环滚动, 下方的指示点随页面变化
 */
public class BannerViewHolder extends FrameLayout {
    private final ViewPager viewPager;
    private final LinearLayout indicators;
    /**
     * Read live by the adapter, the looper and the listeners, so changed settings apply to later
     * pages and ticks. Page padding, however, is decided only in setHolderBitmaps.
     */
    private HolderAttr.Builder attr = new HolderAttr.Builder();
    private final List<String> urls = new ArrayList<>();

    /**
     * Reposts itself while auto mode is on and there are at least two images; turning auto mode
     * off or loading a single image stops it at the next tick.
     */
    private final Runnable looper = new Runnable() {
        @Override
        public void run() {
            if (attr.autoLooper && urls.size() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                postDelayed(this, attr.looperTime);
            }
        }
    };

    public BannerViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicators = new LinearLayout(context);
        addView(indicators, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicators();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 滚到首尾多出的页面时跳回对应的图片
                int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
                // Example: URLs A, B, C give pages C, A, B, C, A (count 5). Idle at 0 jumps to 3,
                // the real C, and idle at 4 jumps to 1, the real A; neither jump is animated.
                if (state == ViewPager.SCROLL_STATE_IDLE && attr.autoLooper && count > 2) {
                    int current = viewPager.getCurrentItem();
                    if (current == 0) {
                        viewPager.setCurrentItem(count - 2, false);
                    } else if (current == count - 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    public HolderAttr.Builder getHolerAttr() {
        return attr;
    }

    public void setHolerAttr(HolderAttr.Builder attr) {
        this.attr = attr;
    }

    public void setHolderBitmaps(List<String> bitmapUrls) {
        // Stops any running loop first, so two loops never run at once.
        removeCallbacks(looper);
        urls.clear();
        urls.addAll(bitmapUrls);
        final List<String> pages = new ArrayList<>(urls);
        // Padding happens only in auto mode; with no URLs there is nothing to pad.
        if (attr.autoLooper && !urls.isEmpty()) {
            pages.add(0, urls.get(urls.size() - 1));
            pages.add(urls.get(0));
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView image = new ImageView(container.getContext());
                // The scale type is read when each page is created, not when the URLs are set.
                image.setScaleType(attr.background ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
                Glide.with(container.getContext()).load(pages.get(position)).into(image);
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (attr.bannerChangeListener != null) {
                            // Reports the padded page position, so in auto mode the first image is
                            // 1.
                            attr.bannerChangeListener.onBannerClick(position);
                        }
                    }
                });
                container.addView(image);
                // The view itself is the page key, which matches isViewFromObject.
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Starts on the first real image: 1 when padded, otherwise 0.
        viewPager.setCurrentItem(pages.size() > urls.size() ? 1 : 0, false);
        indicators.removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            ImageView dot = new ImageView(getContext());
            // Id 0 leaves the dot without an image.
            if (attr.indicatorResId != 0) {
                dot.setImageResource(attr.indicatorResId);
            }
            // The padding is in raw pixels.
            dot.setPadding(6, 6, 6, 6);
            indicators.addView(dot);
        }
        updateIndicators();
        // The first advance comes one interval after the images load.
        if (attr.autoLooper && urls.size() > 1) {
            postDelayed(looper, attr.looperTime);
        }
    }

    private void updateIndicators() {
        // Example with A, B, C padded: item 0 gives -1, and (-1+3)%3 = 2 selects the C dot; item 4
        // gives (3+3)%3 = 0. Math.max avoids dividing by zero when there are no URLs.
        int selected = viewPager.getCurrentItem() - (attr.autoLooper && !urls.isEmpty() ? 1 : 0);
        for (int i = 0; i < indicators.getChildCount(); i++) {
            indicators.getChildAt(i).setSelected(i == (selected + urls.size()) % Math.max(1, urls.size()));
        }
    }
}
