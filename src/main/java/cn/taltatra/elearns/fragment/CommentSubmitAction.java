/*
 * Submits the comment the user typed, reading the course id and rating from the fragment and
 * storing the trimmed text in its replyText field.
 */
package cn.taltatra.elearns.fragment;

import cn.taltatra.elearns.bean.model.CommentModel;
import cn.taltatra.elearns.http.retrofit.RxUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

class CommentSubmitAction implements Action1<Void> {

    final CommentFragment fragment;

    CommentSubmitAction(CommentFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void call(Void v) {
        //提交课程评论
        fragment.replyText = fragment.mEditComment.getText().toString().trim();
        // The request is bound to the fragment's lifecycle and shows the publishing dialog when
        // subscribed. Its response goes to CommentSubmitSubscriber, which closes that dialog.
        CommentModel.requestReplyComment(fragment.courseId, fragment.replyText, fragment.rating)
                .compose(RxUtils.responseTransformer())
                .compose(fragment.bindToLifecycle())
                .doOnSubscribe(new CommentSubmitStartAction(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentSubmitSubscriber(this));
    }
}
