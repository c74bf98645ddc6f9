/*
 * Thin subclass of the library tab layout that takes a list of indicator colors but applies only
 * the first.
 */
package cn.taltatra.elearns.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 首页学科标签栏
 */
public class SlidingTabLayout extends com.flyco.tablayout.SlidingTabLayout {

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 选中标签下划线的颜色, 取第一个
     */
    public void setSelectedIndicatorColors(int... colors) {
        // A call with no colors changes nothing.
        if (colors.length > 0) {
            setIndicatorColor(colors[0]);
        }
    }
}
