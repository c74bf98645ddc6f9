/*
 * Lists the user's one-to-one service orders in a pull-to-refresh RecyclerView with paging.
 * findLoadingLayout builds the list and adapter, then posts OrdersRefreshTask to the refresh
 * layout. initExtras attaches the load-more listener and so needs the adapter created first. A
 * pull-down reloads page 1 into OneToOneOrdersSubscriber, while loadNextPage asks for page
 * pageIndex + 1 and hands it to the load-more subscriber; each request runs a network check on
 * subscribe and is tied to the activity lifecycle.
 */
package cn.taltatra.elearns.activity;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.taltatra.elearns.adapter.OneToOneOrderAdapter;
import cn.taltatra.elearns.base.LoadingToolbarActivity;
import cn.taltatra.elearns.bean.model.OneToOneModel;
import cn.taltatra.elearns.utils.EmptyViewFactory;
import cn.taltatra.izhd.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的一对一订单列表
 */
public class OneToOneOrdersActivity extends LoadingToolbarActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ly_refresh)
    SwipeRefreshLayout lyRefresh;

    /**
     * The last page loaded: reloadFirstPage sets it back to 1 and each load more adds one.
     */
    int pageIndex = 1;

    OneToOneOrderAdapter adapter;

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_one_to_one;
    }

    @Override
    protected void findLoadingLayout() {
        super.findLoadingLayout();
        titleView.setText(R.string.one_to_one_service);

        rvList.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_list_divider_line));
        rvList.addItemDecoration(itemDecoration);

        adapter = new OneToOneOrderAdapter();
        adapter.addHeaderView(new View(this));
        // The adapter shows this view when it has no orders, and the view's button click goes to
        // OneToOneOrdersClickListener.
        adapter.setEmptyView(EmptyViewFactory.createMessageEmptyViewWithButton(R.mipmap.icon_blank_course,
            getResources().getString(R.string.blank_study_collection), new OneToOneOrdersClickListener(this)));
        adapter.setEnableLoadMore(true);
        rvList.setAdapter(adapter);

        lyRefresh.setOnRefreshListener(this);
        // View.post queues OrdersRefreshTask on the main thread to run after this method returns
        // and the layout is attached, rather than running it inline here.
        lyRefresh.post(new OrdersRefreshTask(this));
    }

    @Override
    protected void initExtras() {
        super.initExtras();

        // This uses the adapter built in findLoadingLayout, and rvList is passed alongside the
        // listener for the adapter's load-more handling.
        adapter.setOnLoadMoreListener(new OneToOneOrdersLoadMoreListener(this), rvList);
    }

    @Override
    public void onRefresh() {
        // SwipeRefreshLayout calls this on a pull-down gesture, and it always restarts from the
        // first page.
        reloadFirstPage();
    }

    private void reloadFirstPage() {
        // The request runs on the io scheduler and results arrive on the main thread.
        // bindToLifecycle ends the subscription with the activity, and doOnSubscribe runs the
        // network check as the request starts.
        OneToOneModel.getOtOServiceOrderList(1, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .doOnSubscribe(new OneToOneOrdersNetworkCallback(this))
            .subscribe(new OneToOneOrdersSubscriber(this));
    }

    /**
     * Same page size of 20 as reloadFirstPage, asking for the page after pageIndex. The load-more
     * action and subscriber handle the result.
     */
    final void loadNextPage() {
        OneToOneModel.getOtOServiceOrderList(pageIndex + 1, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .doOnSubscribe(new OneToOneOrdersNetworkAction(this))
            .subscribe(new OneToOneOrdersLoadMoreSubscriber(this));
    }
}
