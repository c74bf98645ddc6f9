/*
 * Rx mapping from a user to a stream of that user's local courses: call looks the courses up in
 * PlayRecordRepository by the user's sid and emits each one through Observable.from.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.bean.LocalCourseBean;
import cn.taltatra.elearns.bean.UserInfo;
import cn.taltatra.elearns.player.PlayRecordRepository;

import rx.Observable;

class UserInfoToLocalCoursesFunc implements rx.functions.Func1<UserInfo, Observable<LocalCourseBean>> {
    final MineLocalStudyActivity activity;

    UserInfoToLocalCoursesFunc(MineLocalStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public Observable<LocalCourseBean> call(UserInfo info) {
        return Observable.from(PlayRecordRepository.findLocalCourses(info.getSid()));
    }
}
