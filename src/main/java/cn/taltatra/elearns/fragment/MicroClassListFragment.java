/*
 * Shows a paged course list from MicroClassModel, filtered by a chosen period id and, in search
 * mode, by a keyword. findLayouts builds the period drop-down from the periods held by the
 * application, reads the columnType and isSearch arguments, and loads page 1 unless in search
 * mode, where search() starts loading. loadCourses cancels any in-flight request and picks the
 * endpoint by columnType. showCourses replaces or appends adapter data depending on pageIndex,
 * then advances pageIndex. Choosing a period in the menu, or closing the menu, is fed back through
 * onMenuSelected and menudisMiss.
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
import cn.taltatra.elearns.bean.ClassifyMenuBean;
import cn.taltatra.elearns.bean.MicroClassCourseResponse;
import cn.taltatra.elearns.bean.PeriodTagResponse;
import cn.taltatra.elearns.bean.model.MicroClassModel;
import cn.taltatra.elearns.utils.EmptyViewFactory;
import cn.taltatra.elearns.view.DropDownLayout;
import cn.taltatra.elearns.view.MenuLayout;
import cn.taltatra.izhd.R;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;

public class MicroClassListFragment extends BaseFragment implements FilterMenuFragment.OnMenuSelectedListener,
        DropDownLayout.MenuDisMissCallBack {
    @BindView(R.id.cb_filter_one)
    CheckBox cbFilterOne;
    @BindView(R.id.cb_filter_two)
    CheckBox cbFilterTwo;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_course_count)
    TextView tvCourseCount;
    @BindView(R.id.ly_filter_bar)
    LinearLayout lyFilterBar;
    @BindView(R.id.menuLayout)
    MenuLayout menuLayout;
    @BindView(R.id.dropDownLayout)
    DropDownLayout dropDownLayout;
    /**
     * Page being requested or shown next. loadCourses sets it to the requested page and
     * showCourses increments it after a non-empty result, e.g. loadCourses(1) then a non-empty
     * reply leaves it at 2.
     */
    int pageIndex = 1;
    SearchCourseAdapter courseAdapter;
    private Integer classifyId;                 //一级标签id(分类id)
    private String keyword;                 //搜索课程
    /**
     * 2 selects the nice-course endpoint and 4 the micro-class one; any other value makes
     * loadCourses request nothing.
     */
    private int columnType = 4;
    private boolean isSearch;
    /**
     * Set only when showPeriodMenu built a non-empty menu, and it gates whether showCourses
     * reveals the filter bar.
     */
    private boolean hasPeriodMenu;//是否显示时间列表
    /**
     * Kept so the next load can cancel this one, so an older page cannot arrive after a newer
     * request.
     */
    private Subscription courseSubscription;

    /**
     * Both arguments are read back in findLayouts; the type is stored under the key "columnType".
     */
    public static MicroClassListFragment newInstance(int type, boolean isSearch) {
        MicroClassListFragment f = new MicroClassListFragment();
        Bundle b = new Bundle();
        b.putInt("columnType", type);//columnId
        b.putBoolean("isSearch", isSearch);
        f.setArguments(b);
        return f;
    }

    void loadCourses(int page) {
        // Cancelling the earlier request first means only the latest page or filter change
        // delivers results.
        if (null != courseSubscription && !courseSubscription.isUnsubscribed()) {
            courseSubscription.unsubscribe();
        }
        // pageIndex is updated before the request, so showCourses can tell a first page (replace)
        // from a later one (append).
        pageIndex = page;
        Observable<MicroClassCourseResponse> courseResponseObservable = null;
        // Page size is fixed at 20. classifyId stays null until a period is picked and keyword
        // stays null until search() runs; both are passed as they are.
        if (columnType == 2) {
            courseResponseObservable = MicroClassModel.searchNiceCourseList(classifyId, keyword, page, 20);
        } else if (columnType == 4) { //依据栏目id区分微课和精品课
            courseResponseObservable = MicroClassModel.searchMicroClassCourseList(classifyId, keyword, page, 20);
        }
        if (null != courseResponseObservable) {
            // The request runs on the io scheduler and results arrive on the main thread, since
            // showCourses touches views.
            courseSubscription = courseResponseObservable.subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .doOnSubscribe(new MicroClassLoadAction(this))
                    .subscribe(new MicroClassListSubscriber(this));
        }
    }

    /**
     * The count label is updated on every reply. A total of 0 on page 1 clears the list and shows
     * the empty view. A total of 0 on a later page leaves the list as it was.
     */
    void showCourses(MicroClassCourseResponse.DataBean data) {
        tvCourseCount.setText(getString(R.string.dyna_course_count, data.getTotal()));
        if (data.getTotal() > 0) {
            // The bar is revealed the first time results arrive, and only if a period menu exists;
            // otherwise it stays hidden from initView.
            if (!lyFilterBar.isShown()) {
                if (hasPeriodMenu)
                    lyFilterBar.setVisibility(View.VISIBLE);
            }
            // Example: pageIndex 1 replaces the list via setNewData, pageIndex 3 appends via
            // addData; either way it then becomes one higher.
            if (pageIndex == 1) {
                courseAdapter.setNewData(data.getCourseList());
            } else {
                courseAdapter.addData(data.getCourseList());
            }
            pageIndex++;
            courseAdapter.getEmptyView().setVisibility(View.GONE);
        } else if (pageIndex == 1) {
            courseAdapter.setNewData(null);
            courseAdapter.getEmptyView().setVisibility(View.VISIBLE);
        }

        // isIsEnd ends paging through loadMoreEnd; otherwise loadMoreComplete lets the adapter ask
        // for the next page.
        if (data.isIsEnd()) {
            courseAdapter.loadMoreEnd(true);
        } else {
            courseAdapter.loadMoreComplete();
        }
    }

    /**
     * Each period becomes a type-0 ClassifyMenuBean with the same name and id. A null or empty
     * list builds no menu, so hasPeriodMenu stays false.
     */
    private void showPeriodMenu(List<PeriodTagResponse.DataBean.PeriodBean> menuPeriod) {
        ArrayList<ClassifyMenuBean> classifyFirsts = new ArrayList<>();
        if (null != menuPeriod) {
            for (PeriodTagResponse.DataBean.PeriodBean period : menuPeriod) {
                ClassifyMenuBean c = new ClassifyMenuBean();
                c.setType(0);
                c.setName(period.getName());
                c.setId(period.getId());
                classifyFirsts.add(c);
            }
        }
        if (!classifyFirsts.isEmpty()) {
            // Needs an attached activity, because the menu uses the activity's support fragment
            // manager.
            menuLayout.setFragmentManager(getActivity().getSupportFragmentManager());
            List<Fragment> fragments = new ArrayList<>();
            FilterMenuFragment period1Frg = FilterMenuFragment.newInstance(0, classifyFirsts);
            period1Frg.setOnMenuSelectedListener(this);
            fragments.add(period1Frg);
            menuLayout.bindFragments(fragments);
            dropDownLayout.setDisMissCallBack(this);
            hasPeriodMenu = true;
        }
    }

    @Override
    public void onMenuSelected(int menuId, int groupId, ClassifyMenuBean bean) {
        dropDownLayout.closeMenu();
        classifyId = bean.getId();
        cbFilterOne.setText(bean.getName());
        loadCourses(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_micro_class_list;
    }

    @Override
    protected void findLayouts() {
        super.findLayouts();
        showPeriodMenu(ELearnsApplication.getInstance().getPeriods());
        // A missing key falls back to 4. getArguments() must be non-null, which newInstance
        // ensures.
        columnType = getArguments().getInt("columnType", 4);
        isSearch = getArguments().getBoolean("isSearch");
        // In search mode nothing loads until search() supplies a keyword.
        if (!isSearch) {
            loadCourses(1);
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Second filter is never used here; the filter bar stays hidden until showCourses finds
        // results with a period menu present.
        cbFilterOne.setText(R.string.all_period);
        cbFilterTwo.setVisibility(View.GONE);
        tvCourseCount.setText(getString(R.string.dyna_course_count, 0));
        lyFilterBar.setVisibility(View.GONE);

        courseAdapter = new SearchCourseAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));

        // The empty view starts hidden so it does not show before the first reply arrives.
        courseAdapter.setEmptyView(EmptyViewFactory.createEmptyView(""));
        courseAdapter.getEmptyView().setVisibility(View.GONE);
        rvList.setAdapter(courseAdapter);
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        // Relies on courseAdapter created in initView, so initView must run before this.
        cbFilterOne.setOnCheckedChangeListener(new MicroClassCheckedListener(this));
        courseAdapter.setOnLoadMoreListener(new MicroClassLoadMoreListener(this), rvList);
    }

    public void search(String query) {
        // Ignored outside search mode or before initView created the adapter; otherwise it
        // restarts at page 1 with the new keyword.
        if (isSearch && null != courseAdapter) {
            keyword = query;
            loadCourses(1);
        }
    }

    @Override
    public void menudisMiss(){
        // Unchecks the filter checkbox when the drop-down closes; if it was checked, this also
        // fires the listener set in initExtras.
        cbFilterOne.setChecked(false);
    }
}
