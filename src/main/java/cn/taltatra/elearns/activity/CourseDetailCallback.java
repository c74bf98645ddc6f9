/*
 * Receives the course detail. On success it stores the bean on the activity and redraws the course
 * views. On failure the dialog closes and, with no network, the content is hidden behind the
 * no-network view; with a network the content stays visible. On completion loading is hidden, the
 * content is shown and the dialog closes.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import cn.taltatra.elearns.bean.CourseDetailBean;
import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.utils.NetworkUtils;
import cn.taltatra.elearns.utils.ToastUtils;

class CourseDetailCallback extends HttpSubscriber<CourseDetailBean> {

    final CourseDetailActivity activity;

    CourseDetailCallback(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CourseDetailBean result) {
        activity.courseDetail = result;
        activity.refreshCourseViews();
    }

    @Override
    protected void onFailure(String errorInfo) {
        activity.dismissDialog();
        // A negative network type is treated as no connection.
        if (NetworkUtils.getNetworkType(activity) < 0) {
            //没有网络的错误提示
            ToastUtils.showNetworkError(activity);
            activity.courseDetailRl.setVisibility(View.GONE);
            activity.showNoNetwork();
        } else {
            activity.courseDetailRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCompleted() {
        activity.hideLoading();
        activity.courseDetailRl.setVisibility(View.VISIBLE);
        activity.dismissDialog();
    }
}
