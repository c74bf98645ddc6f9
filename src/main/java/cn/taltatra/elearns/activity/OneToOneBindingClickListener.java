/*
 * Forwards each click to the activity's onClick. The DebouncingOnClickListener base calls doClick
 * only for clicks it does not filter out as rapid repeats.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OneToOneBindingClickListener extends DebouncingOnClickListener {

    final OneToOneCourseActivity_ViewBinding binding;
    final OneToOneCourseActivity activity;

    OneToOneBindingClickListener(OneToOneCourseActivity_ViewBinding binding, OneToOneCourseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
