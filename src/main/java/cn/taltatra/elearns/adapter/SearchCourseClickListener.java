/*
 * On click, opens the course detail screen for the captured search result, passing only its id and
 * the search adapter's context. Each row opens its own course.
 */
package cn.taltatra.elearns.adapter;

import android.view.View;

import cn.taltatra.elearns.activity.CourseDetailActivity;
import cn.taltatra.elearns.bean.SearchCourseResponse;

class SearchCourseClickListener implements View.OnClickListener {

    SearchCourseAdapter adapter;
    SearchCourseResponse.CourseBean course;

    SearchCourseClickListener(SearchCourseAdapter adapter, SearchCourseResponse.CourseBean course) {
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public void onClick(View view) {
        CourseDetailActivity.start(adapter.mContext, course.getId());
    }
}
