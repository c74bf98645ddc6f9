/*
 * Toggles the course's collection state on the activity each time the bound event fires; the Void
 * argument is ignored.
 */
package cn.taltatra.elearns.activity;

import rx.functions.Action1;

class CourseDetailRefreshAction2 implements Action1<Void> {
    final CourseDetailActivity activity;

    CourseDetailRefreshAction2(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call (Void aVoid) {
        activity.toggleCollection();
    }
}
