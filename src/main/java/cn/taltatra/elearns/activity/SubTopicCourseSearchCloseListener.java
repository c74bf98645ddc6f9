/*
 * Click handler that closes the subtopic course search screen by finishing its activity.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

class SubTopicCourseSearchCloseListener implements View.OnClickListener {
    final SubTopicCourseSearchActivity activity;

    @Override
    public void onClick(View v) {
        activity.finish();
    }

    SubTopicCourseSearchCloseListener(SubTopicCourseSearchActivity activity) {
        this.activity = activity;
    }
}
