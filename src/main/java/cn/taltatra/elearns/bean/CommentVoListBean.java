package cn.taltatra.elearns.bean;

import java.util.LinkedList;

/**
 * One batch of comments: a LinkedList of CommentBean.CommentVoBean entries, an isEnd flag and a
 * long time value.
 */
public class CommentVoListBean {
    /**
     * The getter returns the held list itself, so appending to it changes this bean.
     */
    private LinkedList<CommentBean.CommentVoBean> commentVoList;
    /**
     * The accessors are isEnd and setEnd, following the boolean getter convention.
     */
    private boolean isEnd;
    private long time;

    public LinkedList<CommentBean.CommentVoBean> getCommentVoList() {
        return commentVoList;
    }

    public long getTime() {
        return time;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setCommentVoList(LinkedList<CommentBean.CommentVoBean> commentVoList) {
        this.commentVoList = commentVoList;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
