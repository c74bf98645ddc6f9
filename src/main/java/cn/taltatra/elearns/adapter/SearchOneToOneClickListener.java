/*
 * On click, opens the one-to-one course screen with the whole captured CourseBean from a search
 * result, through the search adapter's context. SearchCourseClickListener, by contrast, passes
 * only an id.
 */
package cn.taltatra.elearns.adapter;

import android.view.View;

import cn.taltatra.elearns.activity.OneToOneCourseActivity;
import cn.taltatra.elearns.bean.OneToOneCourseResponse;

class SearchOneToOneClickListener implements View.OnClickListener {

    SearchCourseAdapter adapter;
    OneToOneCourseResponse.DataBean.CourseBean course;

    SearchOneToOneClickListener(SearchCourseAdapter adapter, OneToOneCourseResponse.DataBean.CourseBean course) {
        this.adapter = adapter;
        this.course = course;
    }


    @Override
    public void onClick(View v) {
        OneToOneCourseActivity.start(adapter.mContext, course);
    }
}
