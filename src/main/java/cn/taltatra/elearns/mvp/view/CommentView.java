/*
 * Comment screen view: the loading and toast calls plus a list redraw.
 */
package cn.taltatra.elearns.mvp.view;

import cn.taltatra.elearns.mvp.LoadView;

/**
 * 评论界面
 */
public interface CommentView extends LoadView{
    void notifyDataChanged();
}
