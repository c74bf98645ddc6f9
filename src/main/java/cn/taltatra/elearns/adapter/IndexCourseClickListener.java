/*
 * Opens the course detail page for the course captured at bind time, passing its id as the
 * courseId extra through the adapter's context.
 */
package cn.taltatra.elearns.adapter;

import android.content.Intent;
import android.view.View;

import cn.taltatra.elearns.activity.CourseDetailActivity;
import cn.taltatra.elearns.bean.IndexCourseBean;

class IndexCourseClickListener implements View.OnClickListener {
    final IndexCustomAdapter adapter;
    final IndexCourseBean courseBean;
    IndexCourseClickListener(IndexCustomAdapter adapter, IndexCourseBean courseBean) {
        this.adapter = adapter;
        this.courseBean = courseBean;
    }
    @Override
    public void onClick(View view) {
        adapter.context.startActivity(new Intent(adapter.context, CourseDetailActivity.class).putExtra("courseId", courseBean.getId()));
    }
}
