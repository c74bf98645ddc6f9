/*
 * Prepares a course detail reload. It shows the progress dialog only when refreshAfter is true,
 * and in every case clears the cached courseDetail until CourseDetailCallback stores a new one.
 */
package cn.taltatra.elearns.activity;

import rx.functions.Action0;

class CourseDetailCompleteAction implements Action0 {
    final CourseDetailActivity activity;
    final boolean refreshAfter;

    CourseDetailCompleteAction(CourseDetailActivity activity, boolean refreshAfter) {
        this.activity = activity;
        this.refreshAfter = refreshAfter;
    }

    @Override
    public void call() {
        if (refreshAfter) {
            activity.showDialog();
        }
        activity.courseDetail = null;
    }
}
