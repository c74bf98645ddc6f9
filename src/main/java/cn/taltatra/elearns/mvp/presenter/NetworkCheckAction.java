/*
 * Runs when the comment request is subscribed and shows a fixed toast on the presenter's view if
 * the device reports no network. It does not stop the request.
 */
package cn.taltatra.elearns.mvp.presenter;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.mvp.view.CommentView;
import cn.taltatra.elearns.utils.NetworkUtils;

import rx.functions.Action0;

class NetworkCheckAction implements Action0 {
    final CommentListPresenter presenter;

    NetworkCheckAction(CommentListPresenter commentListPresenter) {
        this.presenter = commentListPresenter;

    }

    @Override
    public void call() {
        if (!NetworkUtils.isNetworkAvailable(ELearnsApplication.getInstance())) {
            ((CommentView) presenter.mView).showToast("\u7f51\u7edc\u672a\u8fde\u63a5");
        }
    }
}
