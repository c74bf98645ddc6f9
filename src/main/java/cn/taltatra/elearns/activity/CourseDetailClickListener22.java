package cn.taltatra.elearns.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Relays each click that ButterKnife's debounce filter lets through to
 * CourseDetailActivity.onClick, which serves several bound views.
 */
class CourseDetailClickListener22 extends DebouncingOnClickListener {
    final CourseDetailActivity_ViewBinding binding;
    final CourseDetailActivity target;

    CourseDetailClickListener22(CourseDetailActivity_ViewBinding binding, CourseDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }


    @Override
    public void doClick(View view) {
        // The view is handed on unchanged, so the activity decides the action from the clicked
        // view itself.
        target.onClick(view);
    }
}
