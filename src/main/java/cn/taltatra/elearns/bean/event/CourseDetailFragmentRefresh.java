/*
 * Carries one CourseDetailBean, assigned only in the constructor and exposed through a getter with
 * no setter, so the reference held is not replaced after creation.
 */
package cn.taltatra.elearns.bean.event;

import cn.taltatra.elearns.bean.CourseDetailBean;

/**
 * CourseDetailFragmentRefresh 课程详情界面Fragment刷新
 *
 */
public class CourseDetailFragmentRefresh {

    private CourseDetailBean courseDetailBean;

    public CourseDetailFragmentRefresh(CourseDetailBean courseDetailBean) {
        this.courseDetailBean = courseDetailBean;
    }

    public CourseDetailBean getCourseDetailBean() {
        return courseDetailBean;
    }
}
