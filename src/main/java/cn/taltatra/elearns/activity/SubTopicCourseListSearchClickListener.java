/*
 * Opens the subtopic course search for the current subhead's id.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

class SubTopicCourseListSearchClickListener implements View.OnClickListener {
    final SubTopicCourseListActivity activity;

    @Override
    public void onClick(View v) {
        // subhead is read at click time, so it must be set before the user taps.
        SubTopicCourseSearchActivity.start(activity, activity.subhead.getId());
    }

    SubTopicCourseListSearchClickListener(SubTopicCourseListActivity activity) {
        this.activity = activity;
    }
}
