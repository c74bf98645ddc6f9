/*
 * Carries one CommentVoBean in a public field assigned by the constructor and readable or writable
 * directly.
 */
package cn.taltatra.elearns.bean.event;

import cn.taltatra.elearns.bean.CommentBean;

/**
 * CommentEvent 评论事件
 *
 */
public class CommentEvent {
    public CommentBean.CommentVoBean commentVoBean;
    public CommentEvent(CommentBean.CommentVoBean commentVoBean) {
        this.commentVoBean = commentVoBean;
    }
}
