package cn.taltatra.elearns.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Wraps CourseDetailActivity.onClick in ButterKnife's debouncing listener so a bound view's clicks
 * reach it filtered.
 */
class CourseDetailClickListener6 extends DebouncingOnClickListener {
    final CourseDetailActivity_ViewBinding binding;
    final CourseDetailActivity target;

    CourseDetailClickListener6(CourseDetailActivity_ViewBinding binding, CourseDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }


    @Override
    public void doClick(View view) {
        // The clicked view is forwarded as received, and any new behaviour belongs in the
        // activity's handler.
        target.onClick(view);
    }
}
