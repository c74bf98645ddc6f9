/*
 * Opens the course detail screen when a course row built by SubjectItemAdapter is clicked. It
 * passes the adapter's context and the stored course's id.
 */
package cn.taltatra.elearns.adapter;

import android.view.View;

import cn.taltatra.elearns.activity.CourseDetailActivity;
import cn.taltatra.elearns.bean.SpecialTopicMainResponse;

class CourseClickListener implements View.OnClickListener {

    final SpecialTopicMainResponse.DataBean.CourseBean course;
    final SubjectItemAdapter adapter;

    CourseClickListener(SubjectItemAdapter adapter, SpecialTopicMainResponse.DataBean.CourseBean courseBean) {
        this.adapter = adapter;
        this.course = courseBean;
    }

    @Override
    public void onClick(View v) {
        // The id is read from the bean when the click happens, not when the listener is built.
        CourseDetailActivity.start(adapter.mContext, course.getId());
    }
}
