/*
 * Marker that ties comment presenters to CommentView; it declares no methods.
 */
package cn.taltatra.elearns.mvp.view;

import cn.taltatra.elearns.mvp.Presenter;

public interface CommentPresenter extends Presenter<CommentView>{
}
