/*
 * Receives a list of local courses and hands it to the activity's adapter through setNewData,
 * replacing whatever the adapter showed before.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.bean.LocalCourseBean;

import java.util.List;

import rx.functions.Action1;

class CourseListAction implements Action1<List<LocalCourseBean>> {
    final MineLocalStudyActivity activity;

    CourseListAction(MineLocalStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(List<LocalCourseBean> list) {
        activity.adapter.setNewData(list);
    }
}
