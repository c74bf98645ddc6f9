/*
 * On click, opens the one-to-one course screen through the order adapter's context. It passes the
 * CourseBean captured at bind time as is, with no lookup here.
 */
package cn.taltatra.elearns.adapter;

import android.view.View;

import cn.taltatra.elearns.activity.OneToOneCourseActivity;
import cn.taltatra.elearns.bean.OneToOneCourseResponse;

class OrderCourseClickListener implements View.OnClickListener {

    OneToOneOrderAdapter adapter;
    OneToOneCourseResponse.DataBean.CourseBean course;

    OrderCourseClickListener(OneToOneOrderAdapter adapter, OneToOneCourseResponse.DataBean.CourseBean course) {
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public void onClick(View v) {
        OneToOneCourseActivity.start(adapter.mContext, course);
    }
}
