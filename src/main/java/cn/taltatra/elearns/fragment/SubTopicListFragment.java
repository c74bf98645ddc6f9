/*
 * Lists the courses of one sub-topic in pages of 20. Results can be filtered by a course type, a
 * price type and, in search mode, a keyword. Each filter change or search restarts at page 1
 * through loadCourses, which cancels any request still in flight. Listener classes built with this
 * fragment handle responses, checkbox toggles, row clicks and load-more. showCourses replaces or
 * appends rows depending on pageIndex, then advances it. The two drop-down filter menus are built
 * from the application's cached course and price types.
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
import cn.taltatra.elearns.adapter.CurriculumAdapter;
import cn.taltatra.elearns.base.BaseFragment;
import cn.taltatra.elearns.bean.ClassificationBean;
import cn.taltatra.elearns.bean.ClassifyMenuBean;
import cn.taltatra.elearns.bean.SubTopicResponse;
import cn.taltatra.elearns.bean.model.SpecialTopicalModel;
import cn.taltatra.elearns.utils.EmptyViewFactory;
import cn.taltatra.elearns.view.DropDownLayout;
import cn.taltatra.elearns.view.MenuLayout;
import cn.taltatra.izhd.R;

import java.util.ArrayList;
import java.util.List;

public class SubTopicListFragment extends BaseFragment implements FilterMenuFragment.OnMenuSelectedListener, DropDownLayout.MenuDisMissCallBack {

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
    @BindView(R.id.menuLayout)
    MenuLayout menuLayout;
    @BindView(R.id.dropDownLayout)
    DropDownLayout dropDownLayout;

    /**
     * When true, nothing loads at startup and loading waits for search().
     */
    private boolean isSearch;

    private int subheadId;
    /**
     * null means no course-type filter; onMenuSelected sets it for menu type 3.
     */
    private Integer courseTypeId = null;
    /**
     * null means no price filter; onMenuSelected sets it for menu type 4.
     */
    private Integer priceTypeId = null;
    /**
     * Set only through search(), so it stays null outside search mode.
     */
    private String keyword;

    CurriculumAdapter courseAdapter;
    /**
     * The page of the current request. loadCourses sets it, and showCourses increments it after a
     * non-empty page so that it then names the next page.
     */
    int pageIndex = 1;
    /**
     * Becomes true only once at least one filter menu has been bound; it gates showing the filter
     * bar.
     */
    private boolean menuReady;
    /**
     * Kept so that a new load can cancel the previous one; otherwise an older response could
     * arrive after a filter change and overwrite the new results.
     */
    private rx.Subscription courseSubscription;

    public static SubTopicListFragment newInstance(int subheadId, boolean isSearch) {
        SubTopicListFragment fragment = new SubTopicListFragment();
        Bundle args = new Bundle();
        // The keys must match the ones findLayouts reads back.
        args.putInt("subheadId", subheadId);
        args.putBoolean("isSearch", isSearch);
        fragment.setArguments(args);
        return fragment;
    }

    void loadCourses(int p) {
        // Example: picking a price filter while page 3 is loading cancels that request, and page 1
        // is requested with the new filter.
        if (null != courseSubscription && !courseSubscription.isUnsubscribed()) {
            courseSubscription.unsubscribe();
        }
        this.pageIndex = p;
        courseSubscription = SpecialTopicalModel
                .getSubTopicCourseList(subheadId, this.pageIndex, 20, courseTypeId, priceTypeId, keyword)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(this.<SubTopicResponse>bindToLifecycle())
                .doOnSubscribe(new SubTopicLoadAction(this))
                .subscribe(new SubTopicResponseSubscriber(this));

    }


    /**
     * Example: page 1 with a positive total replaces all rows and moves pageIndex to 2; the next
     * page appends rows and moves it to 3. A total of 0 on page 1 clears the rows and shows the
     * empty view. On a later page, a total of 0 changes nothing except the load-more state. The
     * isIsEnd flag, not the row count, decides whether load-more is finished.
     */
    void showCourses(SubTopicResponse.DataBean data) {
        tvCourseCount.setText(getString(R.string.dyna_course_count, data.getTotal()));
        if (data.getTotal() > 0) {
            // The bar stays hidden until results exist and menus were built, so a topic with no
            // courses, or no cached filter types, never shows it.
            if (!lyFilterBar.isShown() && menuReady) {
                lyFilterBar.setVisibility(View.VISIBLE);
            }
            if (pageIndex == 1) {
                courseAdapter.setNewData(data.getCourseList());
            } else {
                courseAdapter.addData(data.getCourseList());
            }
            pageIndex++;
            courseAdapter.getEmptyView().setVisibility(View.GONE);
        } else {
            if (pageIndex == 1) {
                courseAdapter.setNewData(null);
                courseAdapter.getEmptyView().setVisibility(View.VISIBLE);
            }
        }
        if (data.isIsEnd()) {
            courseAdapter.loadMoreEnd(true);
        } else {
            courseAdapter.loadMoreComplete();
        }
    }


    /**
     * Course types become menu entries of type 3 and price types of type 4; onMenuSelected uses
     * the same numbers to tell the filters apart. A null or empty list skips its menu. Course
     * types are added first, so they take the first position when both exist. With neither list,
     * no menus are bound and menuReady stays false.
     */
    private void initFilterMenus() {
        List<ClassificationBean.DataBean.CourseTypeBean> types = ELearnsApplication.getInstance().getCourseTypes();
        List<ClassificationBean.DataBean.PriceTypeBean> priceTypes = ELearnsApplication.getInstance().getPriceTypes();
        ArrayList<ClassifyMenuBean> classifyMenuBeans = new ArrayList<>();
        if (types != null) {
            for (ClassificationBean.DataBean.CourseTypeBean type : types) {
                ClassifyMenuBean classifyMenuBean = new ClassifyMenuBean();
                classifyMenuBean.setType(3);
                classifyMenuBean.setName(type.getName());
                classifyMenuBean.setId(type.getId());
                classifyMenuBeans.add(classifyMenuBean);
            }
        }
        ArrayList<ClassifyMenuBean> priceClassifyMenuBeans = new ArrayList<>();
        if (priceTypes != null) {
            for (ClassificationBean.DataBean.PriceTypeBean priceType : priceTypes) {
                ClassifyMenuBean classifyMenuBean = new ClassifyMenuBean();
                classifyMenuBean.setType(4);
                classifyMenuBean.setName(priceType.getName());
                classifyMenuBean.setId(priceType.getId());
                priceClassifyMenuBeans.add(classifyMenuBean);
            }
        }
        menuLayout.setFragmentManager(getActivity().getSupportFragmentManager());
        List<Fragment> fragments = new ArrayList<>();
        //最优先加载课程分类数据
        if (!classifyMenuBeans.isEmpty()) {
            FilterMenuFragment filterFragment = FilterMenuFragment.newInstance(3, classifyMenuBeans);
            filterFragment.setOnMenuSelectedListener(this);
            fragments.add(filterFragment);
        }
        if (!priceClassifyMenuBeans.isEmpty()) {
            FilterMenuFragment priceFragment = FilterMenuFragment.newInstance(4, priceClassifyMenuBeans);
            priceFragment.setOnMenuSelectedListener(this);
            fragments.add(priceFragment);
        }

        if (!fragments.isEmpty()) {
            menuLayout.bindFragments(fragments);
            dropDownLayout.setDisMissCallBack(this);
            menuReady = true;
        }

    }

    @Override
    public void onMenuSelected(int pid, int type, ClassifyMenuBean classifyMenuBean) {
        // Closes the drop-down first, then stores the chosen id for its filter, shows the name on
        // the matching checkbox and reloads from page 1; any other type value only triggers the
        // reload.
        dropDownLayout.closeMenu();
        if (type == 3) {
            courseTypeId = classifyMenuBean.getId();
            cbFilterOne.setText(classifyMenuBean.getName());
        } else if (type == 4) {
            priceTypeId = classifyMenuBean.getId();
            cbFilterTwo.setText(classifyMenuBean.getName());
        }
        loadCourses(1);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Starts with a count of 0 and the "all" labels, and hides the filter bar until
        // showCourses finds results.
        tvCourseCount.setText(getString(R.string.dyna_course_count, 0));
        cbFilterOne.setText(R.string.all_type);
        cbFilterTwo.setText(R.string.all_price);
        lyFilterBar.setVisibility(View.GONE);

        courseAdapter = new CurriculumAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        courseAdapter.setEmptyView(EmptyViewFactory.createEmptyView(""));
        // The empty view starts hidden so it does not show before the first response arrives.
        courseAdapter.getEmptyView().setVisibility(View.GONE);
        rvList.setAdapter(courseAdapter);

        initFilterMenus();
    }


    /**
     * 接受搜索框改变回调
     */
    public void search(String keyword) {
        // Ignored unless the fragment was created for search and its adapter already exists; an
        // early call is dropped, not queued.
        if (this.isSearch && courseAdapter != null) {
            this.keyword = keyword;
            loadCourses(1);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sub_topic_course_list;
    }

    @Override
    protected void findLayouts() {
        super.findLayouts();
        // Reads arguments without a null check, so the fragment must be created through
        // newInstance.
        subheadId = getArguments().getInt("subheadId");
        isSearch = getArguments().getBoolean("isSearch");
        // A non-search fragment loads page 1 at once; a search fragment waits for a keyword.
        if (!isSearch) {
            loadCourses(1);
        }
    }



    @Override
    protected void initExtras() {
        super.initExtras();

        // Both listeners and the adapter listeners below rely on views and the adapter created in
        // initView, so this hook needs initView to have run.
        cbFilterOne.setOnCheckedChangeListener(new SubTopicFilterOneListener(this));

        cbFilterTwo.setOnCheckedChangeListener(new SubTopicFilterTwoListener(this));

        courseAdapter.setOnItemClickListener(new SubTopicItemClickListener(this));

        courseAdapter.setOnLoadMoreListener(new SubTopicLoadMoreListener(this), rvList);

    }

    //菜单收起回调

    @Override
    public void menudisMiss() {
        // Unchecks both filter checkboxes when the drop-down closes, so neither still looks open.
        cbFilterOne.setChecked(false);
        cbFilterTwo.setChecked(false);
    }
}
