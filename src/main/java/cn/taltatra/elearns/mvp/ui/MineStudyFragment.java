/*
 * Lists the user's courses for one page type in a swipe-to-refresh RecyclerView and leaves loading
 * and paging to the presenter. findLayouts reads the type argument, wraps the presenter's course
 * list in an adapter and starts the first load. The helper listener classes record the touched row
 * in selectedPosition. When a favorite is cancelled, through either an EventBus
 * CollectionCourseEvent or the presenter's onCollectionCancelled callback, receive removes that
 * row and resets the position to -1. The bus is registered only for page types other than 3 and is
 * released in onDestroy.
 */
package cn.taltatra.elearns.mvp.ui;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.taltatra.elearns.adapter.MineCoursesAdapter;
import cn.taltatra.elearns.bean.MineCoursesBean;
import cn.taltatra.elearns.bean.event.CollectionCourseEvent;
import cn.taltatra.elearns.mvp.BaseMvpFragment;
import cn.taltatra.elearns.mvp.presenter.MineCoursesPresenterImpl;
import cn.taltatra.elearns.mvp.view.MineCoursesView;
import cn.taltatra.elearns.utils.EmptyViewFactory;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.izhd.R;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineStudyFragment extends BaseMvpFragment<MineCoursesView, MineCoursesPresenterImpl>
        implements MineCoursesView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipe_refresh_ly)
    SwipeRefreshLayout swipeRefreshLy;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Obtained from the presenter and handed to the adapter; receive edits it directly, so indices
     * here must match adapter positions.
     */
    private List<MineCoursesBean.DataBean.CoursesBean> courses;
    private MaterialDialog favoriteDialog;

    MineCoursesAdapter adapter;
    LinearLayoutManager layoutManager;
    private EventBus eventBus;
    /**
     * Adapter position of the last clicked or long-pressed row, written by the listener classes;
     * -1 means none, and receive ignores a negative value.
     */
    int selectedPosition = -1;
    /**
     * Page type read from the arguments; 3 selects the blank-course icon with no bus registration,
     * and 4 enables the long-press cancel dialog.
     */
    int pageType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_course_detail;
    }

    @Override
    protected void findLayouts() {
        Bundle bundle = getArguments();
        // Without arguments pageType stays 0, which takes the non-3 branch and registers the bus.
        if (bundle != null) {
            pageType = bundle.getInt("type");
        }
        courses = presenter.getCourses();
        adapter = new MineCoursesAdapter(R.layout.item_classify_detail_curriculum, courses, pageType);
        int tipLayout;
        if (pageType == 3) {
            tipLayout = R.mipmap.icon_blank_course;
        } else {
            tipLayout = R.mipmap.icon_blank_collection;
            eventBus = EventBus.getDefault();
            eventBus.register(this);
        }
        adapter.setEmptyView(EmptyViewFactory.createMessageEmptyView(
                tipLayout, getResources().getString(R.string.blank_study_collection)));
        mRecyclerView.setAdapter(adapter);
        // The first load starts as soon as the adapter is attached; onRefresh repeats it with the
        // same pageType.
        presenter.loadCourses(pageType);
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        swipeRefreshLy.setOnRefreshListener(this);
        mRecyclerView.addOnScrollListener(new MineStudyScrollListener(this));
        mRecyclerView.addOnItemTouchListener(new MineStudyItemClickListener(this));
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        swipeRefreshLy.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.TC2));
        layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * 弹出取消收藏提示框
     */
    final void showCancelFavoriteDialog() {
        // Built once and then reused; later calls only show the same dialog again.
        if (favoriteDialog == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
            builder.items(new CharSequence[]{getString(R.string.cancel_favorite)});
            builder.itemsCallback(new CancelFavoriteDialogListener(this));
            favoriteDialog = builder.build();
        }
        favoriteDialog.show();
    }

    @Override
    public void setRefreshing(boolean refresh) {
        swipeRefreshLy.setRefreshing(refresh);
    }

    @Override
    public boolean isRefreshing() {
        return swipeRefreshLy.isRefreshing();
    }

    @Override
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (eventBus != null) {
            eventBus.unregister(this);
            eventBus = null;
        }
    }

    @Override
    public void onRefresh() {
        swipeRefreshLy.setRefreshing(true);
        presenter.loadCourses(pageType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receive(CollectionCourseEvent event) {
        if (selectedPosition >= 0) {
            // remove(Object) drops the first equal element; with rows A, B, C and selectedPosition
            // 1, B goes and C shifts to position 1.
            this.courses.remove(this.courses.get(selectedPosition));
            adapter.notifyItemRemoved(selectedPosition);
            // Rebinds the rows from the removed position onward so each shifted row binds to its
            // new position.
            adapter.notifyItemRangeChanged(selectedPosition, adapter.getItemCount());
            selectedPosition = -1;
        }
    }

    @Override
    public void onCollectionCancelled() {
        // Reuses the removal path; receive never reads its event argument, so passing null works.
        receive(null);
        ToastUtils.showIconToast(getContext(), R.mipmap.toast_ok, R.string.course_collection_cancel);
    }
}
