/*
 * Shows the list of collected education items in a pull-to-refresh list, built from
 * HotEducationAdapter. initView registers with EventBus, sets up the adapter with an empty view,
 * and posts a first load that turns on the refresh spinner. loadCollectionList is the only fetch
 * path, reached from that post, from a swipe, or from a MineEducationEvent of type
 * TYPE_REFRESH_COLLECTION. Results arrive on the main thread at EducationCollectionSubscriber.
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

import cn.taltatra.elearns.adapter.HotEducationAdapter;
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

public class EducationCollectionFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ly_refresh)
    SwipeRefreshLayout lyRefresh;

    HotEducationAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Paired with unregister in onDestroy, so refreshList receives events only while the
        // fragment is alive.
        EventBus.getDefault().register(this);

        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_list_divider_line));
        rvList.addItemDecoration(decoration);

        adapter = new HotEducationAdapter();
        adapter.addHeaderView(new View(getContext()));
        // A null data set leaves the list empty, so the empty-collection message shows until data
        // arrives.
        adapter.setNewData(null);
        adapter.setEmptyView(EmptyViewFactory.createMessageEmptyView(R.mipmap.icon_blank_course,
                getResources().getString(R.string.blank_study_collection)));
        rvList.setAdapter(adapter);

        lyRefresh.setOnRefreshListener(this);
        // The post runs after the view is attached, so the spinner appears before the first fetch
        // starts.
        lyRefresh.post(new Runnable() {
            @Override
            public void run() {
                lyRefresh.setRefreshing(true);
                loadCollectionList();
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
        loadCollectionList();
    }

    /**
     * The network call runs on Schedulers.io with results on the main thread. bindToLifecycle
     * stops delivery once the fragment's lifecycle ends. EducationCollectionNetworkAction fires as
     * the subscription starts.
     */
    private void loadCollectionList() {
        HotEducationModel.getHotEducationCollectionList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnSubscribe(new EducationCollectionNetworkAction(this))
                .subscribe(new EducationCollectionSubscriber(this));
    }

    /**
     * Only TYPE_REFRESH_COLLECTION triggers a reload; other MineEducationEvent types pass through
     * untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(MineEducationEvent event) {
        if (event.isType(MineEducationEvent.TYPE_REFRESH_COLLECTION)) {
            loadCollectionList();
        }
    }
}
