/*
 * Feeds one shared course list on the courses screen from one of two endpoints. loadCourses picks
 * the endpoint by courseType and resets to page 1 while the view is refreshing. Each request asks
 * for 20 items on an IO thread, observes on the main thread and is bound to the view lifecycle. It
 * shows a fixed toast when no network is found at subscribe time. MineCoursesSubscriber or
 * CollectionCoursesSubscriber handle the response and update courses, page and end.
 * loadMoreIfNeeded advances the page from scroll callbacks.
 */
package cn.taltatra.elearns.mvp.presenter;

import android.support.annotation.NonNull;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.bean.CoursesCollectionBean;
import cn.taltatra.elearns.bean.MineCoursesBean;
import cn.taltatra.elearns.bean.model.CollectionModel;
import cn.taltatra.elearns.bean.model.MineModel;
import cn.taltatra.elearns.http.retrofit.RxUtils;
import cn.taltatra.elearns.mvp.BasePresenter;
import cn.taltatra.elearns.mvp.view.MineCoursesPresenter;
import cn.taltatra.elearns.mvp.view.MineCoursesView;
import cn.taltatra.elearns.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class MineCoursesPresenterImpl extends BasePresenter<MineCoursesView> implements MineCoursesPresenter {

    /**
     * One-based page sent to the server; the subscribers decrement it when a later page fails.
     */
    int page = 1;
    /**
     * Starts true, so scrolling can't page until a response reports more data.
     */
    boolean end = true;
    List<MineCoursesBean.DataBean.CoursesBean> courses = new ArrayList<>();
    /**
     * Stored by loadCourses so that loadMoreIfNeeded requests the same endpoint again.
     */
    private int courseType;

    @NonNull
    final MineCoursesBean.DataBean.CoursesBean toMineCourse(List<CoursesCollectionBean.CoursesBean> coursesBeans, int i) {
        MineCoursesBean.DataBean.CoursesBean bean = new MineCoursesBean.DataBean.CoursesBean();
        bean.setCourseId(coursesBeans.get(i).getId());
        bean.setName(coursesBeans.get(i).getName());
        bean.setPicUrl(coursesBeans.get(i).getPicUrl());
        bean.setPrice(coursesBeans.get(i).getPrice());
        bean.setPriceType(coursesBeans.get(i).getPriceType());
        // A null or non-numeric score string is treated as 0 so it doesn't fail the whole
        // conversion.
        String scoreStr = coursesBeans.get(i).getScoreStr();
        double score = 0;
        if (scoreStr != null) {
            try {
                score = Double.parseDouble(scoreStr);
            } catch (NumberFormatException ignored) {
            }
        }
        bean.setScore(score);
        bean.setStar(coursesBeans.get(i).getStar());
        return bean;
    }

    public void loadCollection(int courseId) {

        // Sends a collection request for courseId, passing true. Its result goes to
        // CollectionSubscriber and does not touch courses or paging.
        CollectionModel.requestCollection(courseId,true).compose(RxUtils.responseTransformer()).compose(((MineCoursesView) mView).bindToLifecycle()).subscribe(new CollectionSubscriber(this));
    }

    public void loadMoreIfNeeded(int firstVisibleItem, int totalItemCount, int visibleItemCount, boolean isRefreshing) {

        // Skipped while refreshing, because the refresh reloads page 1 and clears the list on
        // success.
        if (totalItemCount >= 20 && !isRefreshing && visibleItemCount + firstVisibleItem >= totalItemCount && !this.end) {
            // Set before the request so repeated scroll callbacks don't start duplicate loads; a
            // failure undoes it with the page.
            this.end = true;
            this.page = this.page + 1;
            this.loadCourses(courseType);
        }
    }

    public void loadMineCourses() {
        // The network check only shows a toast; the request is still made.
        MineModel.MineCourses(page, 20).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(((MineCoursesView) mView).bindToLifecycle()).doOnSubscribe(() -> {
             if (!NetworkUtils.isNetworkAvailable(ELearnsApplication.getInstance())) {
                 ((MineCoursesView) mView).showToast("\u7f51\u7edc\u672a\u8fde\u63a5");
             }
        }).subscribe(new MineCoursesSubscriber(this));
    }

    public void loadCourses(int courseType) {
        this.courseType = courseType;
        // A refresh forces page 1; otherwise the page set by loadMoreIfNeeded is kept. For
        // example, refreshing at page 3 requests page 1, and the subscriber clears the old list.
        page = mView.isRefreshing() ? 1 : page;
        // 3 为我的课程，其余为收藏的课程
        if (courseType == 3) {
            loadMineCourses();
        } else {
            loadMineCoursesCollection();
        }
    }

    public void loadMineCoursesCollection() {
        MineModel.MineCoursesCollection(page, 20).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(((MineCoursesView) mView).bindToLifecycle()).doOnSubscribe(() -> {
            if (!NetworkUtils.isNetworkAvailable(ELearnsApplication.getInstance())) {
                ((MineCoursesView) mView).showToast("\u7f51\u7edc\u672a\u8fde\u63a5");
            }
        }).subscribe(new CollectionCoursesSubscriber(this));
    }

    public List<MineCoursesBean.DataBean.CoursesBean> getCourses() {
        return courses;
    }
}
