/*
 * Lists private letters with pull-to-refresh and load-more, ten per request. initView registers
 * for EventBus events, wires the adapter's load-more and item-click listeners, and posts a
 * runnable to the refresh layout. reloadFirstPage always asks for page 1, while loadNextPage asks
 * for the current page. A PrivateLetterEvent marks the row at currentPosition with status 1.
 */
package cn.taltatra.elearns.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.taltatra.elearns.adapter.PrivateLetterAdapter;
import cn.taltatra.elearns.base.BaseFragment;
import cn.taltatra.elearns.bean.event.PrivateLetterEvent;
import cn.taltatra.elearns.bean.model.MessageModel;
import cn.taltatra.elearns.utils.EmptyViewFactory;
import cn.taltatra.izhd.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PrivateLetterFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ly_refresh)
    SwipeRefreshLayout lyRefresh;

    PrivateLetterAdapter adapter;
    /**
     * Page requested by loadNextPage; nothing in this class changes it from 1.
     */
    int page = 1;
    int currentPosition;// 点击的列表 item 的位置

    /**
     * 加载更多消息
     */
    final void loadNextPage() {
        MessageModel.getPrivateLetterList(page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new PrivateLetterLoadMoreResultAction(this), new PrivateLetterLoadMoreErrorAction(this));
    }

    /**
     * 重新加载消息（首页数据）
     */
    final void reloadFirstPage() {
        MessageModel.getPrivateLetterList(1, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new PrivateLetterRefreshAction(this), new PrivateLetterRefreshErrorAction(this));
    }

    /**
     * The EventBus registration in initView is paired with unregister in onDestroy; registering
     * the same object again without unregistering makes EventBus throw.
     */
    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // 注册事件订阅
        EventBus.getDefault().register(this);

        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PrivateLetterAdapter();
        adapter.setEmptyView(EmptyViewFactory.createMessageEmptyView(R.mipmap.icon_blank_mes, getResources().getString(R.string.blank_message_2)));
        rvList.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new PrivateLetterLoadMoreListener(this), rvList);
        adapter.setOnItemClickListener(new PrivateLetterItemClickListener(this));

        lyRefresh.setOnRefreshListener(this);
        // Posting defers PrivateLetterRefreshRunnable until the refresh layout's message queue
        // runs it, after the current layout pass.
        lyRefresh.post(new PrivateLetterRefreshRunnable(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_private_letter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 取消事件订阅
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // A swipe always restarts from page 1.
        reloadFirstPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUnRead(PrivateLetterEvent event) {
        // The event's contents are not read; the row comes from currentPosition, which must index
        // an existing adapter item.
        adapter.getItem(currentPosition).setStatus(1);
        adapter.notifyItemChanged(currentPosition);
    }
}
