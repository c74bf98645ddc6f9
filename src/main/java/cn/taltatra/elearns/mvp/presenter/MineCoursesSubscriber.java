/*
 * Applies a page of the user's own courses to MineCoursesPresenterImpl. A refresh clears the
 * shared list first. A zero code copies the end flag and appends the page's courses, and then the
 * view is notified. A non-zero code shows the server's error and skips the redraw. A failure rolls
 * back a later page, stops the refresh spinner and shows the error.
 */
package cn.taltatra.elearns.mvp.presenter;

import cn.taltatra.elearns.bean.MineCoursesBean;
import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.mvp.view.MineCoursesView;

import java.util.List;

class MineCoursesSubscriber extends HttpSubscriber<MineCoursesBean> {

    final MineCoursesPresenterImpl presenter;

    MineCoursesSubscriber(MineCoursesPresenterImpl mineCoursesPresenterImpl) {
        presenter = mineCoursesPresenterImpl;
    }

    @Override
    protected void onSuccess(MineCoursesBean mineCoursesBean) {
        // Checked before the response code, so an error response still clears the list and ends
        // the refresh.
        if (((MineCoursesView) presenter.mView).isRefreshing()) {
            presenter.courses.clear();
            ((MineCoursesView) presenter.mView).setRefreshing(false);
        }
        // A null body skips straight to the redraw.
        if (mineCoursesBean != null) {
            if (mineCoursesBean.getCode() == 0) {
                if (mineCoursesBean.getData() != null) {
                    MineCoursesBean.DataBean dataBean = mineCoursesBean.getData();
                    presenter.end = dataBean.isIsEnd();
                    List<MineCoursesBean.DataBean.CoursesBean> courses = dataBean.getCourses();
                    // Courses are added as delivered, with no conversion, unlike the collection
                    // path.
                    if (courses != null && courses.size() > 0) {
                        //加入新数据
                        presenter.courses.addAll(courses);
                    }
                }
            } else {
                ((MineCoursesView) presenter.mView).showToast(mineCoursesBean.getErrorInfo());
                return;
            }
        }
        ((MineCoursesView) presenter.mView).notifyDataChanged();
    }

    @Override
    protected void onFailure(String error) {
        // A failed later page is asked for again by the next scroll.
        if (presenter.page > 1) {
            presenter.page--;
            presenter.end = false;
        }
        ((MineCoursesView) presenter.mView).showLoading2();
        ((MineCoursesView) presenter.mView).setRefreshing(false);
        ((MineCoursesView) presenter.mView).showToast(error);
    }

    @Override
    public void onCompleted() {
        ((MineCoursesView) presenter.mView).hideLoading2();
    }
}
