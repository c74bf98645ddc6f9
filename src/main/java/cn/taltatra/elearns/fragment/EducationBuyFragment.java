/*
 * Shows the list of purchased education items in a pull-to-refresh list. initView registers with
 * EventBus, sets up the adapter with an empty view, and then posts a first load that turns on the
 * refresh spinner. loadBuyList is the single fetch path, called from the first post, from a swipe,
 * and from a MineEducationEvent of type TYPE_REFRESH_BUY. Each call runs the request on an IO
 * thread and delivers results on the main thread to EducationBuySubscriber.
 */
package cn.taltatra.elearns.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.taltatra.elearns.adapter.EducationBuyAdapter;
import cn.taltatra.elearns.base.BaseFragment;
import cn.taltatra.elearns.bean.event.MineEducationEvent;
import cn.taltatra.elearns.bean.model.HotEducationModel;
import cn.taltatra.elearns.utils.EmptyViewFactory;
import cn.taltatra.izhd.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EducationBuyFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ly_refresh)
    SwipeRefreshLayout lyRefresh;

    EducationBuyAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Registration happens here and unregistration in onDestroy, so events can arrive only
        // between those two calls.
        EventBus.getDefault().register(this);

        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_list_divider_line));
        rvList.addItemDecoration(decoration);

        adapter = new EducationBuyAdapter();
        // An empty View is added as a header, above the list rows.
        adapter.addHeaderView(new View(getContext()));
        // Starting with no data lets the adapter show the empty view until a load fills the list.
        adapter.setNewData(null);
        adapter.setEmptyView(EmptyViewFactory.createMessageEmptyView(R.mipmap.icon_blank_course,
                getResources().getString(R.string.blank_study_collection)));
        rvList.setAdapter(adapter);

        lyRefresh.setOnRefreshListener(this);
        // Posting defers the spinner and the first load until the layout has been queued, which is
        // when setRefreshing(true) can take effect visibly.
        lyRefresh.post(new Runnable() {
            @Override
            public void run() {
                lyRefresh.setRefreshing(true);
                loadBuyList();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        loadBuyList();
    }

    /**
     * The request is subscribed on Schedulers.io and observed on the main thread. bindToLifecycle
     * ends delivery when the fragment's lifecycle ends. EducationBuyNetworkAction runs as the
     * subscription starts, and EducationBuySubscriber handles what comes back.
     */
    private void loadBuyList() {
        HotEducationModel.getHotEducationBuyList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnSubscribe(new EducationBuyNetworkAction(this))
                .subscribe(new EducationBuySubscriber(this));
    }

    /**
     * Runs on the main thread. Events of other types are ignored, so a collection refresh does not
     * reload this list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(MineEducationEvent event) {
        if (event.isType(MineEducationEvent.TYPE_REFRESH_BUY)) {
            loadBuyList();
        }
    }
}
