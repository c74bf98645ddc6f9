/*
 * Opens the course detail screen for the course held in CourseCacheDetailActivity.localCourse,
 * passing that course's id through Integer.valueOf.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

class CourseDetailClickListener implements View.OnClickListener {
	final CourseCacheDetailActivity activity;

	CourseDetailClickListener(CourseCacheDetailActivity activity) {this.activity = activity;}

	@Override
	public void onClick(View view) {
		CourseDetailActivity.start(activity, Integer.valueOf(activity.localCourse.getCourseId()));
	}
}
