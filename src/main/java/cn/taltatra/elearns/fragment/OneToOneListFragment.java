/*
 * Shows the one-to-one course list with one period filter. findLayouts builds the period dropdown
 * from periods cached on the application object and, outside search mode, loads at once; in search
 * mode loading waits for searchByKeyword. Every load sends the current classifyId and keyword on
 * an IO thread and delivers on the main thread. Picking a period updates classifyId and reloads.
 */
package cn.taltatra.elearns.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.adapter.OneToOneCourseAdapter;
import cn.taltatra.elearns.base.BaseFragment;
import cn.taltatra.elearns.bean.ClassifyMenuBean;
import cn.taltatra.elearns.bean.OneToOneCourseResponse;
import cn.taltatra.elearns.bean.PeriodTagResponse;
import cn.taltatra.elearns.bean.model.OneToOneModel;
import cn.taltatra.elearns.utils.EmptyViewFactory;
import cn.taltatra.elearns.view.DropDownLayout;
import cn.taltatra.elearns.view.MenuLayout;
import cn.taltatra.izhd.R;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述： 一对一课程列表页
 */
public class OneToOneListFragment extends BaseFragment implements FilterMenuFragment.OnMenuSelectedListener, DropDownLayout.MenuDisMissCallBack {
    @BindView(R.id.tv_course_count)
    TextView tvCourseCount;
    @BindView(R.id.cb_filter_one)
    CheckBox cbFilterOne;
    @BindView(R.id.cb_filter_two)
    CheckBox cbFilterTwo;
    @BindView(R.id.ly_filter_bar)
    LinearLayout lyFilterBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.dropDownLayout)
    DropDownLayout dropDownLayout;
    @BindView(R.id.menuLayout)
    MenuLayout menuLayout;

    /**
     * Created in initView; searchByKeyword treats a null adapter as views not yet set up and
     * ignores the call.
     */
    OneToOneCourseAdapter adapter;
    /**
     * Null until a period is picked in the filter menu, then that menu item's id; sent unchanged
     * with every list request.
     */
    private Integer classifyId = null;

    /**
     * Updates the count label, replaces the whole list, then toggles the empty view: a total of 0
     * shows it, while a total of 3 hides it and may reveal the filter bar.
     */
    void showCourseData(OneToOneCourseResponse.DataBean data) {
        tvCourseCount.setText(getString(R.string.dyna_course_count, data.getTotal()));

        adapter.setNewData(data.getCourseList());

        if (data.getTotal() > 0) {
            // The bar is revealed only if setupFilterMenu built a menu, so a fragment with no
            // periods never shows an empty filter.
            if (!lyFilterBar.isShown() && menuReady) {
                lyFilterBar.setVisibility(View.VISIBLE);
            }
            adapter.getEmptyView().setVisibility(View.GONE);
        } else {
            adapter.getEmptyView().setVisibility(View.VISIBLE);
        }
    }

    private boolean menuReady;// 菜单已经准备好了

    /**
     * Turns each period into a type-0 menu item; with a null or empty period list no menu fragment
     * is bound and menuReady stays false.
     */
    private void setupFilterMenu(List<PeriodTagResponse.DataBean.PeriodBean> periods) {
        ArrayList<ClassifyMenuBean> periodMenuList = new ArrayList<>();
        ClassifyMenuBean menu;
        if (periods != null) {
            for (PeriodTagResponse.DataBean.PeriodBean period : periods) {
                menu = new ClassifyMenuBean();
                menu.setType(0);
                menu.setName(period.getName());
                menu.setId(period.getId());
                periodMenuList.add(menu);
            }
        }

        if (!periodMenuList.isEmpty()) {
            // getActivity() must be non-null here, so this needs the fragment attached.
            menuLayout.setFragmentManager(getActivity().getSupportFragmentManager());
            List<Fragment> fragments = new ArrayList<>();
            FilterMenuFragment periodMenuFragment;
            periodMenuFragment = FilterMenuFragment.newInstance(0, periodMenuList);
            periodMenuFragment.setOnMenuSelectedListener(this);
            fragments.add(periodMenuFragment);

            menuLayout.bindFragments(fragments);
            dropDownLayout.setDisMissCallBack(this);
            menuReady = true;
        }
    }

    private String keyword;

    private boolean searchMode;

    public static OneToOneListFragment newInstance(boolean searchMode) {
        OneToOneListFragment fragment = new OneToOneListFragment();
        Bundle args = new Bundle();
        args.putBoolean("isSearch", searchMode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 加载课程列表
     */
    private void loadCourseList() {
        // bindToLifecycle stops delivery once the fragment's lifecycle ends; OneToOneRefreshAction
        // runs after either success or error.
        OneToOneModel.getOtOServiceCourseList(classifyId, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doAfterTerminate(new OneToOneRefreshAction(this))
                .subscribe(new OneToOneCourseSubscriber(this));
    }

    @Override
    public void onMenuSelected(int groupId, int menuType, ClassifyMenuBean menu) {
        dropDownLayout.closeMenu();
        classifyId = menu.getId();
        cbFilterOne.setText(menu.getName());
        loadCourseList();
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        cbFilterOne.setText(R.string.all_period);
        cbFilterTwo.setVisibility(View.GONE);
        tvCourseCount.setText(getString(R.string.dyna_course_count, 0));
        lyFilterBar.setVisibility(View.GONE);

        adapter = new OneToOneCourseAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Hidden at first so the empty placeholder does not show before the first result arrives.
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(""));
        adapter.getEmptyView().setVisibility(View.GONE);
        rvList.setAdapter(adapter);
    }

    /**
     * 根据关键字搜索
     *
     * @param keyword 关键字
     */
    public void searchByKeyword(String keyword) {
        // Dropped unless the fragment was created for search and initView has already built the
        // adapter.
        if (searchMode && adapter != null) {
            this.keyword = keyword;
            loadCourseList();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_one_to_one_list;
    }

    @Override
    protected void findLayouts() {
        super.findLayouts();
        setupFilterMenu(ELearnsApplication.getInstance().getPeriods());
        searchMode = getArguments().getBoolean("isSearch");
        if (!searchMode) {
            loadCourseList();
        }
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        // initExtras dereferences adapter, so it relies on initView having run first.
        cbFilterOne.setOnCheckedChangeListener(new OneToOneCheckedChangeListener(this));
        adapter.setOnItemClickListener(new OneToOneItemClickListener(this));
    }

    @Override
    public void menudisMiss() {
        cbFilterOne.setChecked(false);
    }
}
