/*
 * Pages through a comment list for a feedback type. loadComments requests the current page,
 * sending lastTime as a cursor. It composes the response and lifecycle transformers, and
 * NetworkCheckAction checks the network on subscribe. Results go to CommentListSubscriber, which
 * appends to comments and updates page, end and lastTime.
 */
package cn.taltatra.elearns.mvp.presenter;

import cn.taltatra.elearns.bean.CommentBean;
import cn.taltatra.elearns.bean.model.CommentModel;
import cn.taltatra.elearns.http.retrofit.RxUtils;
import cn.taltatra.elearns.mvp.BasePresenter;
import cn.taltatra.elearns.mvp.view.CommentPresenter;
import cn.taltatra.elearns.mvp.view.CommentView;

import java.util.LinkedList;

/**
 * 评论列表数据
 */
public class CommentListPresenter extends BasePresenter<CommentView> implements CommentPresenter {

    int page = 1;
    /**
     * Starts true, so scrolling loads nothing until a first response clears it.
     */
    boolean end = true;
    LinkedList<CommentBean.CommentVoBean> comments = new LinkedList<>();
    /**
     * Timestamp taken from the last response and sent with the next page request; it is 0 before
     * any response.
     */
    long lastTime = 0;

    public void loadComments(int feedBackType) {
        CommentModel.getCommentList(feedBackType, page, lastTime).compose(RxUtils.responseTransformer()).compose(((CommentView) mView).bindToLifecycle()).doOnSubscribe(new NetworkCheckAction(this)).subscribe(new CommentListSubscriber(this));
    }

    public void loadMoreIfNeeded(int firstVisibleItem, int totalItemCount, int visibleItemCount, int feedBackType) {
        // Example: with 20 items, first visible 12 and 8 visible, 12+8 ≥ 20 requests page 2 when
        // end is false. A list under 20 items never pages.
        if (totalItemCount >= 20 && visibleItemCount + firstVisibleItem >= totalItemCount && !this.end) {
            // Set before the request so repeated scroll callbacks don't fire duplicate loads; the
            // response sets it again, and a failure undoes it with the page.
            this.end = true;
            this.page = this.page + 1;
            this.loadComments(feedBackType);
        }
    }

    public LinkedList<CommentBean.CommentVoBean> getComments() {
        return this.comments;
    }
}
