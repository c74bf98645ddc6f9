/*
 * Handles the reply to a submitted comment. On success it fills a missing author name with the
 * signed-in user's nickname, posts the comment as a CommentEvent on EventBus and finishes the host
 * activity; on failure it closes the dialog and shows the error text.
 */
package cn.taltatra.elearns.fragment;

import android.text.TextUtils;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.bean.CommentBean;
import cn.taltatra.elearns.bean.event.CommentEvent;
import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

class CommentSubmitSubscriber extends HttpSubscriber<CommentBean> {

    final CommentSubmitAction action;

    CommentSubmitSubscriber(CommentSubmitAction action) {
        this.action = action;
    }

    @Override
    protected void onSuccess(CommentBean result) {
        // A response without a comment object neither posts an event nor closes the screen, so the
        // user stays on the form.
        if (result != null && result.getCommentVo() != null) {
            CommentBean.CommentVoBean commentBean = result.getCommentVo();
            //name为空的时候使用用户昵称
            if (TextUtils.isEmpty(commentBean.getName())) {
                String nickName = ELearnsApplication.getInstance()
                        .getUserInfo().getNickName();
                commentBean.setName(nickName);
            }
            //EventBus通知
            EventBus.getDefault().post(new CommentEvent(commentBean));
            action.fragment.activity.finish();
        }
    }

    @Override
    protected void onFailure(String msg) {
        // commentHelper is set by CommentSubmitStartAction when the request is subscribed, which
        // happens before any failure can arrive.
        action.fragment.commentHelper.dismissDialog();
        ToastUtils.showShortToast(action.fragment.getActivity(), msg);
    }

    @Override
    public void onCompleted() {
        action.fragment.commentHelper.dismissDialog();
    }
}
