/*
 * Builds one equal-width text tab per title. A tap turns the pager to that page, and page changes
 * recolor the tabs, with the selected tab in the primary color. Titles should be set before the
 * pager, so that the first highlight finds the tabs.
 */
package cn.taltatra.elearns.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.taltatra.izhd.R;

import java.util.List;

/**
 * 课程详情的模块标签, 与ViewPager联动
 */
public class ViewPagerIndicator extends LinearLayout {
    private ViewPager viewPager;

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabItemTitles(List<String> titles) {
        // The old tabs are removed, so calling again replaces the whole row.
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            // Copied to a final local so the click listener can use it.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(titles.get(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(position);
                    }
                }
            });
            // Width 0 with weight 1 splits the row evenly.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }

    public void setViewPager(ViewPager pager, int position) {
        this.viewPager = pager;
        // This listener keeps the colors in step with swipes as well as with tab taps.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                highlight(position);
            }
        });
        pager.setCurrentItem(position);
        // Also called directly, so the colors are right even when no selection event fires, for
        // example for the page already shown.
        highlight(position);
    }

    private void highlight(int position) {
        // Each child is cast to TextView, so only the tabs should be children.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(ContextCompat.getColor(getContext(),
                    i == position ? R.color.colorPrimary : R.color.TC2));
        }
    }
}
