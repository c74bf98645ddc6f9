/*
 * An RxJava zero-argument callback that, when invoked, shows the dialog of the course detail
 * activity it holds.
 */
package cn.taltatra.elearns.activity;

import rx.functions.Action0;

class CourseDetailRefreshAction implements Action0 {
    final CourseDetailActivity activity;

    CourseDetailRefreshAction(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        this.activity.showDialog();
    }
}
