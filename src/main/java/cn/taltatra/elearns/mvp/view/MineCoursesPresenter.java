package cn.taltatra.elearns.mvp.view;

import cn.taltatra.elearns.mvp.Presenter;

/**
 * 我的课程界面
 */
public interface MineCoursesPresenter extends Presenter<MineCoursesView> {
}
