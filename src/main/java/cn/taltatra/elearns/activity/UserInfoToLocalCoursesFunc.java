package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.bean.LocalCourseBean;
import cn.taltatra.elearns.bean.UserInfo;
import cn.taltatra.elearns.player.PlayRecordRepository;

import rx.g_2;

/**
 * Maps a user to the local courses stored under that user's sid. A null user throws in call.
 */
class UserInfoToLocalCoursesFunc implements rx.b.n<UserInfo, g_2<LocalCourseBean>> {
    final MineLocalStudyActivity activity;

    UserInfoToLocalCoursesFunc(MineLocalStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public g_2<LocalCourseBean> call(UserInfo info) {
        return g_2.a(PlayRecordRepository.findLocalCourses(info.getSid()));
    }
}
