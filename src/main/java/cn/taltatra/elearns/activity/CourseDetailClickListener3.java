package cn.taltatra.elearns.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks from a bound view on the course detail screen to the activity's single
 * onClick method.
 */
class CourseDetailClickListener3 extends DebouncingOnClickListener {
    final CourseDetailActivity_ViewBinding binding;
    final CourseDetailActivity target;

    CourseDetailClickListener3(CourseDetailActivity_ViewBinding binding, CourseDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }


    @Override
    public void doClick(View view) {
        // Only delegates. What this click does is decided entirely inside
        // CourseDetailActivity.onClick.
        target.onClick(view);
    }
}
