/*
 * Applies a comment-page response to CommentListPresenter. It copies the server's end flag and
 * time cursor, appends non-empty pages to the comment list and notifies the view. A failure rolls
 * the page back and shows the error.
 */
package cn.taltatra.elearns.mvp.presenter;

import cn.taltatra.elearns.bean.CommentBean;
import cn.taltatra.elearns.bean.CommentVoListBean;
import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.mvp.view.CommentView;

import java.util.LinkedList;

class CommentListSubscriber extends HttpSubscriber<CommentVoListBean> {

    final CommentListPresenter presenter;

    CommentListSubscriber(CommentListPresenter commentListPresenter) {
        presenter = commentListPresenter;
    }

    @Override
    protected void onSuccess(CommentVoListBean bean) {

        if (bean != null) {
            LinkedList<CommentBean.CommentVoBean> commentVoList = bean.getCommentVoList();
            presenter.end = bean.isEnd();
            presenter.lastTime = bean.getTime();
            // An empty page leaves the list and the view untouched, but end and lastTime are
            // already updated above.
            if (commentVoList != null && commentVoList.size() > 0) {
                // A page shorter than the page size of 20 means nothing follows, even if the
                // server says otherwise. For example, 15 items sets end.
                if (commentVoList.size() < 20) {
                    presenter.end = true;
                }
                // 加入数据
                presenter.comments.addAll(commentVoList);
                ((CommentView) presenter.mView).notifyDataChanged();
            }
        } else {
            // A null body stops paging.
            presenter.end = true;
        }
    }

    @Override
    protected void onFailure(String error) {
        // A failed later page is asked for again by the next scroll.
        if (presenter.page > 1) {
            presenter.page--;
            presenter.end = false;
        }
        ((CommentView) presenter.mView).showLoading2();
        ((CommentView) presenter.mView).showToast(error);
    }

    @Override
    public void onCompleted() {
        ((CommentView) presenter.mView).hideLoading2();
    }
}
