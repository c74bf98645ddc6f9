/*
 * An RxJava no-argument action that shows the course detail activity's dialog each time it is
 * called.
 */
package cn.taltatra.elearns.activity;

class CourseDetailRetryAction implements rx.functions.Action0 {
    final CourseDetailActivity activity;

    CourseDetailRetryAction(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        activity.showDialog();
    }
}
