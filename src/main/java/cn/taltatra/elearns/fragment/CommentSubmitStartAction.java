/*
 * Shows the "publishing" progress dialog when a comment submission starts. The fragment's shared
 * DialogHelper is created on first use, so CommentSubmitSubscriber can dismiss the same instance
 * later.
 */
package cn.taltatra.elearns.fragment;

import cn.taltatra.elearns.utils.DialogHelper;

import rx.functions.Action0;

class CommentSubmitStartAction implements Action0 {

    final CommentSubmitAction action;

    CommentSubmitStartAction(CommentSubmitAction action) {
        this.action = action;
    }

    @Override
    public void call() {
        if (action.fragment.commentHelper == null) {
            action.fragment.commentHelper = new DialogHelper(action.fragment.getActivity());
        }
        action.fragment.commentHelper.createMessageDialogBuilder("发布中...");
        action.fragment.commentHelper.showDialog();
    }
}
