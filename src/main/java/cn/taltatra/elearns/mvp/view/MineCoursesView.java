/*
 * Course list view: the refresh flag that subscribers read and clear, list redraws, and the
 * collection result.
 */
package cn.taltatra.elearns.mvp.view;

import cn.taltatra.elearns.mvp.LoadView;

/**
 * 我的课程界面
 */
public interface MineCoursesView extends LoadView {

    void setRefreshing(boolean refreshing);

    void notifyDataChanged();

    boolean isRefreshing();

    void onCollectionCancelled();
}
