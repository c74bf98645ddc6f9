/*
 * Stores the course's share data on the activity when the request succeeds. Failure and completion
 * do nothing, so shareData keeps whatever value it held before.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.bean.ShareBean;
import cn.taltatra.elearns.http.retrofit.HttpSubscriber;

class ShareDataCallback extends HttpSubscriber<ShareBean> {
    final CourseDetailActivity activity;

    ShareDataCallback(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(ShareBean result) {
        activity.shareData = result;
    }

    @Override
    protected void onFailure(String errorInfo) {

    }

    @Override
    public void onCompleted() {

    }
}
