/*
 * Shows the enter button on the last welcome image and hides it on every other page, swapping it
 * with the page indicator.
 */
package cn.taltatra.elearns.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

class WelcomePageChangeListener implements ViewPager.OnPageChangeListener {

    final WelcomeActivity activity;

    WelcomePageChangeListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // positionOffset is 0 only once the last page has fully settled, so the animation starts
        // after the swipe ends. The isShown check keeps it from restarting on later scroll
        // callbacks.
        if (position == activity.welcomeImages.length - 1 && positionOffset == 0) {
            if (!activity.tvClickIn.isShown()) {
                activity.startClickInAnimation();
                activity.indicator.setVisibility(View.GONE);
            }
        } else {
            // Swiping back off the last page hides and disables the button and brings the
            // indicator back.
            if (activity.tvClickIn.isShown()) {
                activity.tvClickIn.setVisibility(View.GONE);
                activity.tvClickIn.setEnabled(false);
                activity.indicator.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override public void onPageSelected(int position) {
    }

    @Override public void onPageScrollStateChanged(int state) {
    }
}
