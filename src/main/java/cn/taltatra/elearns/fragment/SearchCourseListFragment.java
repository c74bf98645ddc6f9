/*
 * Searches courses either by keyword or by classification and pages through results twenty at a
 * time. findLayouts reads the SearchCourseParam from the arguments and, for a direct search, loads
 * page 1. loadPage cancels any request still in flight, then picks the keyword or classification
 * request by whether keyword is null. showSearchResult replaces or appends rows depending on
 * pageIndex and then advances it, while the course-type and price menus restart the search at page
 * 1 with the chosen ids.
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
import cn.taltatra.elearns.adapter.SearchCourseAdapter;
import cn.taltatra.elearns.base.BaseFragment;
import cn.taltatra.elearns.bean.ClassificationBean;
import cn.taltatra.elearns.bean.ClassifyMenuBean;
import cn.taltatra.elearns.bean.SearchCourseParam;
import cn.taltatra.elearns.bean.SearchCourseResponse;
import cn.taltatra.elearns.bean.model.ClassificationModel;
import cn.taltatra.elearns.utils.EmptyViewFactory;
import cn.taltatra.elearns.view.DropDownLayout;
import cn.taltatra.elearns.view.MenuLayout;
import cn.taltatra.izhd.R;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述： 课程搜索列表页
 */
public class SearchCourseListFragment extends BaseFragment implements FilterMenuFragment.OnMenuSelectedListener, DropDownLayout.MenuDisMissCallBack {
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

    SearchCourseAdapter adapter;
    /**
     * 99 is sent as the course type until a menu item with type 3 supplies a real id.
     */
    private int courseTypeId = 99;// 课程类型
    /**
     * Likewise sent as the price type until a type-4 menu item replaces it.
     */
    private int priceTypeId = 99;// 价格类型
    /**
     * Advanced by showSearchResult after each non-empty page, so after page 1 with results it
     * reads 2.
     */
    int pageIndex = 1;// 请求的页号。课程列表。1:第1页。2:第2页。
    /**
     * Handle of the latest page request, kept so loadPage can cancel it and a slower old response
     * cannot overwrite a newer one.
     */
    private Subscription pageSubscription;

    public static SearchCourseListFragment newInstance(boolean directSearch, SearchCourseParam param) {
        SearchCourseListFragment fragment = new SearchCourseListFragment();
        Bundle args = new Bundle();
        args.putSerializable("searchParam", param);
        args.putBoolean("isDirectSearch", directSearch);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Null when the arguments carried no param; loadPage then does nothing.
     */
    private SearchCourseParam searchParam;// 搜索参数
    private String keyword;// 如果有值，则表明是关键字方式搜索。如果是分类搜索，则是null
    private int periodId;// 学期
    private Integer gradeId;// 年级
    private Integer subjectId;// 科目

    private boolean directSearch;

    /**
     * 加载指定页的课程列表，1：第1页。2：第2页。
     */
    void loadPage(int position) {
        // Without search parameters there is nothing to query, so every load request, including
        // menu picks, is ignored.
        if (searchParam == null) {
            return;
        }
        if (null != pageSubscription && !pageSubscription.isUnsubscribed()) {
            pageSubscription.unsubscribe();
        }
        pageIndex = position;
        // Only a null keyword falls through to the classification search.
        if (keyword != null) {// 按关键字搜索
            requestKeywordPage();
        } else {// 按分类搜索
            requestClassifyPage();
        }
    }

    /**
     * Traced: pageIndex 1 with total 5 replaces the list and sets pageIndex to 2; pageIndex 2 with
     * results appends; pageIndex 1 with total 0 clears the list and shows the empty view, while a
     * later empty page leaves the list as it is.
     */
    void showSearchResult(SearchCourseResponse searchCourse) {
        tvCourseCount.setText(getString(R.string.dyna_course_count, searchCourse.getTotal()));

        // 更新课程列表
        if (searchCourse.getTotal() > 0) {
            if (!lyFilterBar.isShown() && menuReady) {
                lyFilterBar.setVisibility(View.VISIBLE);
            }

            // 课程列表
            if (pageIndex == 1) {
                adapter.setNewData(searchCourse.getData());
            } else {
                adapter.addData(searchCourse.getData());
            }
            pageIndex++;

            adapter.getEmptyView().setVisibility(View.GONE);
        } else if (pageIndex == 1) {
            adapter.setNewData(null);
            adapter.getEmptyView().setVisibility(View.VISIBLE);
        }

        // 是否加载完毕
        if (searchCourse.isIsEnd()) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }

    private boolean menuReady;// 菜单已经准备好了

    /**
     * Builds course-type items with type 3 and price items with type 4 from lists cached on the
     * application object. A group with no entries gets no fragment, so if course types are missing
     * the price menu is bound alone.
     */
    private void setupFilterMenu() {
        List<ClassificationBean.DataBean.CourseTypeBean> courseTypes = ELearnsApplication.getInstance().getCourseTypes();
        List<ClassificationBean.DataBean.PriceTypeBean> priceTypes = ELearnsApplication.getInstance().getPriceTypes();

        ArrayList<ClassifyMenuBean> courseTypeMenuList = new ArrayList<>();
        ClassifyMenuBean menu;
        if (courseTypes != null) {
            for (ClassificationBean.DataBean.CourseTypeBean courseType : courseTypes) {
                menu = new ClassifyMenuBean();
                menu.setType(3);
                menu.setName(courseType.getName());
                menu.setId(courseType.getId());
                courseTypeMenuList.add(menu);
            }
        }

        ArrayList<ClassifyMenuBean> priceTypeMenuList = new ArrayList<>();
        if (priceTypes != null) {
            for (ClassificationBean.DataBean.PriceTypeBean priceType : priceTypes) {
                menu = new ClassifyMenuBean();
                menu.setType(4);
                menu.setName(priceType.getName());
                menu.setId(priceType.getId());
                priceTypeMenuList.add(menu);
            }
        }

        // The fragment manager is set even when no menu fragment is bound; this needs
        // getActivity() to be non-null.
        menuLayout.setFragmentManager(getActivity().getSupportFragmentManager());
        List<Fragment> fragments = new ArrayList<>();
        FilterMenuFragment typeFragment;
        if (!courseTypeMenuList.isEmpty()) {
            typeFragment = FilterMenuFragment.newInstance(3, courseTypeMenuList);
            typeFragment.setOnMenuSelectedListener(this);
            fragments.add(typeFragment);
        }

        FilterMenuFragment priceFragment;
        if (!priceTypeMenuList.isEmpty()) {
            priceFragment = FilterMenuFragment.newInstance(4, priceTypeMenuList);
            priceFragment.setOnMenuSelectedListener(this);
            fragments.add(priceFragment);
        }

        // menuReady becomes true only when at least one group exists, and that is what lets
        // showSearchResult reveal the filter bar.
        if (!fragments.isEmpty()) {
            menuLayout.bindFragments(fragments);
            dropDownLayout.setDisMissCallBack(this);

            menuReady = true;
        }
    }

    /**
     * [异步]根据关键字搜索课程
     */
    private void requestKeywordPage() {
        // Keyword search ignores gradeId and subjectId; both request variants use the current
        // pageIndex and a page size of 20.
        pageSubscription = ClassificationModel.requestClassifyKeySearch(periodId, courseTypeId, priceTypeId, keyword, pageIndex, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doAfterTerminate(new SearchCourseRefreshAction(this))
                .subscribe(new SearchCourseSubscriber(this));
    }

    /**
     * [异步]根据分类搜索课程
     */
    private void requestClassifyPage() {
        // Classification search sends grade and subject but no keyword, and finishes with
        // SearchCourseRetryAction instead of the refresh action.
        pageSubscription = ClassificationModel.requestClassifySearch(periodId, gradeId, subjectId, courseTypeId, priceTypeId, pageIndex, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doAfterTerminate(new SearchCourseRetryAction(this))
                .subscribe(new SearchCourseLoadSubscriber(this));
    }

    @Override
    public void onMenuSelected(int type, int menuType, ClassifyMenuBean menu) {
        dropDownLayout.closeMenu();
        if (menuType == 3) {// 课程类型
            courseTypeId = menu.getId();
            cbFilterOne.setText(menu.getName());
        } else if (menuType == 4){// 价格
            priceTypeId = menu.getId();
            cbFilterTwo.setText(menu.getName());
        }
        loadPage(1);
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        tvCourseCount.setText(getString(R.string.dyna_course_count, 0));
        cbFilterOne.setText(R.string.all_type);
        cbFilterTwo.setText(R.string.all_price);
        lyFilterBar.setVisibility(View.GONE);

        adapter = new SearchCourseAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(""));
        adapter.getEmptyView().setVisibility(View.GONE);
        rvList.setAdapter(adapter);

        setupFilterMenu();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_course_list;
    }

    @Override
    protected void findLayouts() {
        super.findLayouts();
        // The param fills keyword, period, grade and subject once; a null param leaves them at
        // their defaults and blocks all loading.
        searchParam = (SearchCourseParam) getArguments().getSerializable("searchParam");
        if (searchParam != null) {
            keyword = searchParam.getKeyWord();
            periodId = searchParam.getPeriodId();
            gradeId = searchParam.getGradeId();
            subjectId = searchParam.getSubjectId();
        }
        directSearch = getArguments().getBoolean("isDirectSearch", false);
        // Only a direct search loads immediately; otherwise this method starts no load.
        if (directSearch) {
            loadPage(1);
        }
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        cbFilterOne.setOnCheckedChangeListener(new SearchCourseFilterOneListener(this));
        cbFilterTwo.setOnCheckedChangeListener(new SearchCourseFilterTwoListener(this));
        // Load-more is wired here, so it relies on initView having created the adapter.
        adapter.setOnLoadMoreListener(new SearchCourseLoadMoreListener(this), rvList);
    }

    @Override
    public void menudisMiss() {
        cbFilterOne.setChecked(false);
        cbFilterTwo.setChecked(false);
    }
}
