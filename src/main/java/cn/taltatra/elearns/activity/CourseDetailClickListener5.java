package cn.taltatra.elearns.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Connects one bound view on the course detail screen to its shared onClick after ButterKnife
 * filters out rapid repeat taps.
 */
class CourseDetailClickListener5 extends DebouncingOnClickListener {
    final CourseDetailActivity_ViewBinding binding;
    final CourseDetailActivity target;

    CourseDetailClickListener5(CourseDetailActivity_ViewBinding binding, CourseDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }


    @Override
    public void doClick(View view) {
        // Delegates directly to the activity, which tells this view apart from the others by the
        // argument.
        target.onClick(view);
    }
}
