/*
 * Handles one page of the favourited-courses response for MineCoursesPresenterImpl. Each
 * collection entry is converted through toMineCourse into the course type of the shared list, and
 * then the view is told to redraw. The subscriber reads and writes the presenter's courses, page
 * and end fields directly. The request observes on the Android main thread, so these updates run
 * there.
 */
package cn.taltatra.elearns.mvp.presenter;

import cn.taltatra.elearns.bean.CoursesCollectionBean;
import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.mvp.view.MineCoursesView;

import java.util.List;

class CollectionCoursesSubscriber extends HttpSubscriber<CoursesCollectionBean> {

    final MineCoursesPresenterImpl presenter;

    CollectionCoursesSubscriber(MineCoursesPresenterImpl mineCoursesPresenterImpl) {
        presenter = mineCoursesPresenterImpl;
    }

    @Override
    protected void onSuccess(CoursesCollectionBean response) {
        // A pull-to-refresh result replaces the list: old entries are cleared before page 1 is
        // added, and the spinner is stopped here.
        if (((MineCoursesView) presenter.mView).isRefreshing()) {
            presenter.courses.clear();
            ((MineCoursesView) presenter.mView).setRefreshing(false);
        }
        if (response != null) {
            // A non-zero code shows the server's error text and returns early, so the list is not
            // redrawn.
            if (response.getCode() != 0) {
                ((MineCoursesView) presenter.mView).showToast(response.getErrorInfo());
                return;
            } else if (response.getCourses() != null) {
                List<CoursesCollectionBean.CoursesBean> coursesBeans = response.getCourses();
                // end only changes when courses is non-null, so a response without a list leaves
                // paging as loadMoreIfNeeded left it.
                presenter.end = response.isIsEnd();
                if (coursesBeans != null && coursesBeans.size() > 0) {
                    int i = 0;
                    for (int len = coursesBeans.size(); i < len; i++) {
                        presenter.courses.add(presenter.toMineCourse(coursesBeans, i));
                    }
                }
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
