/*
 * Handles the HTTP result of a course study request for the course detail activity by writing
 * straight into that activity's fields. On success it marks the course as bought, switches the
 * study button to the comment label, shows a start tip and sets autoBuyPending. On failure it
 * closes the dialog, toasts the message and puts the study label back. onCompleted closes the
 * dialog.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.izhd.R;

class CourseStudySubscriber extends HttpSubscriber {
    final CourseDetailActivity activity;

    CourseStudySubscriber(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object s) {
        // The success payload is cast to String, so any other payload type throws
        // ClassCastException here.
        onStudyStarted((String) s);
    }

    @Override
    protected void onFailure(String message) {
        this.activity.dismissDialog();
        ToastUtils.showShortToast(this.activity, message);
        this.activity.courseStudyBtn.setText(R.string.course_study);
    }

    protected void onStudyStarted(String message) {
        this.activity.isBought = true;
        this.activity.scheduleFinish(false);
        this.activity.courseStudyBtn.setText(R.string.course_comment);
        ToastUtils.showToastRes(this.activity, R.string.start_study_tip);
        this.activity.autoBuyPending = true;
    }

    @Override
    public void onCompleted() {
        this.activity.dismissDialog();
    }
}
