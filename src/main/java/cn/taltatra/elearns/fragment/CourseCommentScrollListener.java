/*
 * Drives paged comment loading on the course detail screen. On each scroll it reads the visible
 * count, the total count and the first visible position from the fragment's layout manager, and
 * lets CommentListPresenter decide whether to fetch more for the course.
 */
package cn.taltatra.elearns.fragment;

import android.support.v7.widget.RecyclerView;

import cn.taltatra.elearns.mvp.presenter.CommentListPresenter;

class CourseCommentScrollListener extends RecyclerView.OnScrollListener {

    final CourseDetailCommentFragment fragment;

    CourseCommentScrollListener(CourseDetailCommentFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        //可视区域item个数
        int visibleItemCount = fragment.layoutManager.getChildCount();
        //所有的item数
        int totalItemCount = fragment.layoutManager.getItemCount();
        //第一个可见的item的位置
        int firstVisibleItemPosition = fragment.layoutManager.findFirstVisibleItemPosition();
        //是否需要加载评论
        ((CommentListPresenter) fragment.presenter).loadMoreIfNeeded(visibleItemCount, totalItemCount,
                firstVisibleItemPosition, fragment.courseId);
    }
}
