/*
 * An undebounced click listener that asks the course detail screen to schedule finishing itself,
 * passing true to scheduleFinish.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

class CourseDetailClickListener2 implements View.OnClickListener {
    final CourseDetailActivity activity;

    CourseDetailClickListener2(CourseDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        this.activity.scheduleFinish(true);
    }
}
