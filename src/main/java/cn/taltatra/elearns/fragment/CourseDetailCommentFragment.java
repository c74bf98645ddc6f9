/*
 * Lists a course's comments and puts a newly posted one at the top. findLayouts takes the comment
 * list from the presenter, wraps it in a CommentAdapter with an empty-state view, and asks the
 * presenter to load comments for the course id in the arguments; notifyDataChanged then redraws
 * the list. initExtras adds a scroll listener. A CommentEvent from EventBus inserts the new
 * comment on the main thread.
 */
package cn.taltatra.elearns.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.adapter.CommentAdapter;
import cn.taltatra.elearns.bean.CommentBean;
import cn.taltatra.elearns.bean.event.CommentEvent;
import cn.taltatra.elearns.mvp.BaseMvpFragment;
import cn.taltatra.elearns.mvp.presenter.CommentListPresenter;
import cn.taltatra.elearns.mvp.view.CommentView;
import cn.taltatra.elearns.utils.EmptyViewFactory;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.izhd.R;

import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseDetailCommentFragment extends BaseMvpFragment<CommentView, CommentListPresenter> implements CommentView {
    @BindView(R.id.comment_recycleView)
    RecyclerView mRecyclerView;

    private CommentAdapter adapter;
    LinearLayoutManager layoutManager;
    private EventBus eventBus;
    int courseId;
    /**
     * Set in findLayouts from the presenter; receive ignores events while it is still null.
     */
    private LinkedList<CommentBean.CommentVoBean> commentList;

    public static CourseDetailCommentFragment newInstance(int courseId) {
        CourseDetailCommentFragment fragment = new CourseDetailCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("courseId", courseId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        // Registered here and unregistered in onDestroy, where the field is nulled so that step
        // runs at most once.
        eventBus = EventBus.getDefault();
        eventBus.register(this);
    }

    @Override
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_detail_comment;
    }

    @Override
    protected void findLayouts() {
        // Uses presenter and mRecyclerView, so both must exist before this runs.
        courseId = getArguments().getInt("courseId");
        // 初始化列表
        commentList = presenter.getComments();
        adapter = new CommentAdapter(R.layout.item_detail_comment, commentList);
        adapter.setEmptyView(EmptyViewFactory.createMessageEmptyView(R.mipmap.icon_blank_comment, getString(R.string.course_comment_empty)));
        mRecyclerView.setAdapter(adapter);
        // 加载评论列表数据
        presenter.loadComments(courseId);
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        // The listener is built with this fragment.
        mRecyclerView.addOnScrollListener(new CourseCommentScrollListener(this));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (eventBus != null) {
            eventBus.unregister(this);
            eventBus = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receive(CommentEvent event) {
        // Example: with five comments shown, the new one goes to index 0, only that row is
        // animated in, and the list scrolls to the top. With none shown, the whole list is
        // refreshed instead.
        CommentBean.CommentVoBean commentVoBean = event.commentVoBean;
        if (null == commentList) {//列表未初始化时不处理
            return;
        }
        if (commentList.size() > 0) {//不为空就在列表第一个位置插入一条数据刷新该位置
            commentList.add(0, commentVoBean);
            adapter.notifyItemInserted(0);
            mRecyclerView.smoothScrollToPosition(0);
        } else {//为空时直接添加并刷新列表
            commentList.add(commentVoBean);
            adapter.notifyDataSetChanged();
        }
        // The success toast uses the application context, and it is skipped only when the list was
        // not yet set up.
        ToastUtils.showIconToast(ELearnsApplication.getInstance().getApplicationContext(), R.mipmap.toast_ok, R.string.comment_success);
    }
}
