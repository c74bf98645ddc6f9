/*
 * Grid layout manager for the course introduction list that refuses vertical scrolling, so the
 * RecyclerView does not take vertical drags; the stored fragment is not read here.
 */
package cn.taltatra.elearns.fragment;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

class CourseIntroLayoutManager extends GridLayoutManager {

    final CourseDetailIntroFragment fragment;

    CourseIntroLayoutManager(CourseDetailIntroFragment fragment, Context context, int spanCount) {
        super(context, spanCount);
        this.fragment = fragment;
    }

    /**
     * 禁止RecyclerView纵向滑动
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
