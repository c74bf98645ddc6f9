package cn.taltatra.elearns.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.taltatra.elearns.adapter.IndexCustomAdapter;
import cn.taltatra.elearns.base.BaseFragment;
import cn.taltatra.elearns.bean.IndexClassifyBean;
import cn.taltatra.elearns.bean.IndexCourseBean;
import cn.taltatra.elearns.bean.IndexCustomBean;
import cn.taltatra.elearns.bean.IndexDataBean;
import cn.taltatra.elearns.bean.IndexListBean;
import cn.taltatra.elearns.bean.SubjectBean;
import cn.taltatra.elearns.bean.model.IndexModel;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.izhd.R;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One subject's home course list: banner, event categories, topics, then hot, free and premium
 * course sections in a four-span grid.
 */
public class IndexCourseFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{

    /**
     * 年级id
     */
    private int periodId;
    /**
     * 科目id
     */
    private int subjectId;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_ly)
    SwipeRefreshLayout swipeRefreshLy;

    IndexCustomAdapter adapter;
    private ArrayList<IndexCustomBean> customItems;

    private GridLayoutManager gridLayoutManager;

    /**
     * The subject is stored as Serializable; findLayouts reads both arguments back.
     */
    public static IndexCourseFragment newInstance(int periodId, SubjectBean Subject) {
        IndexCourseFragment fragment = new IndexCourseFragment();
        Bundle args = new Bundle();
        args.putInt("periodId", periodId);
        args.putSerializable("subject", Subject);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * On a zero code customItems is rebuilt from scratch; any other code keeps the current items
     * and toasts the error. Item types: 0 banner, 1 category, 2 topics, 3 section title, 4 large
     * course, 5 and 6 a small pair.
     */
    void handleIndexData(IndexDataBean indexData) {
        if (indexData == null) {
            return;
        }

        if (indexData.getCode() == 0) {
            customItems.clear();

            IndexListBean indexListBean = indexData.getData();
            if (indexListBean != null) {

                //banner
                if (indexListBean.getBannerList() != null && indexListBean.getBannerList().size() > 0) {
                    IndexCustomBean indexCustomBean = new IndexCustomBean();
                    indexCustomBean.setItemType(0);
                    indexCustomBean.setBannerList(indexListBean.getBannerList());
                    customItems.add(indexCustomBean);
                }

                //分类 event
                if (indexListBean.getEventList() != null) {
                    // Each event gets its own row, while banners and topics are each grouped into
                    // a single row.
                    for (IndexClassifyBean classifyBean : indexListBean.getEventList()) {
                        IndexCustomBean indexCustomBean = new IndexCustomBean();
                        indexCustomBean.setItemType(1);
                        indexCustomBean.setClassifyBean(classifyBean);
                        customItems.add(indexCustomBean);
                    }
                }

                //专题 topic
                if (indexListBean.getTopicList() != null && !indexListBean.getTopicList().isEmpty()) {
                    IndexCustomBean indexCustomBean = new IndexCustomBean();
                    indexCustomBean.setItemType(2);
                    indexCustomBean.setTopicList(indexListBean.getTopicList());
                    customItems.add(indexCustomBean);
                }

                //hot热门课程
                addCourseItems(indexListBean.getHotList(), 1);

                //免费课程
                addCourseItems(indexListBean.getFreeList(), 2);

                //精品课程
                addCourseItems(indexListBean.getNiceList(), 3);
            }
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showShortToast(getActivity(), indexData.getErrorInfo());
        }
    }

    // 静态入口，转发到私有方法
    static void handleIndexData(IndexCourseFragment fragment, IndexDataBean indexData) {
        fragment.handleIndexData(indexData);
    }

    /**
     * Adds a type 3 section title followed by its courses; a null or empty list adds nothing, not
     * even the title. An odd count leads with one large item so the rest form pairs. Example: 3
     * courses give 4, 5, 6; 4 courses give 5, 6, 5, 6.
     */
    private void addCourseItems(List<IndexCourseBean> list, int CourseType) {
        if (list != null && list.size() != 0) {
            //添加课程类型标题，1热门课程 2免费课程 3精品课程
            IndexCustomBean indexCustomItem = new IndexCustomBean();
            indexCustomItem.setItemType(3);
            indexCustomItem.setCourseType(CourseType);
            customItems.add(indexCustomItem);

            //单数则第一行只显示一个
            int count = list.size();
            for (int i = 0; i < count; i++) {
                IndexCustomBean courseItem = new IndexCustomBean();
                if (count % 2 == 0) {
                    if (i % 2 == 0) {
                        // 小布局 第一个
                        courseItem.setItemType(5);
                    } else {
                        // 第二个
                        courseItem.setItemType(6);
                    }

                } else {
                    if (i == 0) {
                        //大布局
                        courseItem.setItemType(4);
                    } else {
                        if (i % 2 != 0) {
                            // 小布局，第一个
                            courseItem.setItemType(5);
                        } else {
                            //第二个
                            courseItem.setItemType(6);
                        }
                    }
                }
                courseItem.setCourseBean(list.get(i));
                courseItem.setCourseType(CourseType);

                customItems.add(courseItem);
            }
        }
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Four spans; IndexCourseSpanSizeLookup, set in findLayouts, decides how many each row
        // takes.
        gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        swipeRefreshLy.setColorSchemeColors(getResources().getColor(R.color.TC2));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index_course;
    }

    @Override
    protected void findLayouts() {
        super.findLayouts();
        // gridLayoutManager is created in initView, so this must run after it or setSpanSizeLookup
        // throws a NullPointerException.
        customItems = new ArrayList<>();
        adapter = new IndexCustomAdapter(getActivity(), customItems);
        recyclerView.setAdapter(adapter);
        gridLayoutManager.setSpanSizeLookup(new IndexCourseSpanSizeLookup(this));
        SubjectBean subjectBean = (SubjectBean) getArguments().get("subject");
        periodId = getArguments().getInt("periodId");
        // Without a subject nothing is requested and subjectId stays 0.
        if (subjectBean != null) {
            subjectId = subjectBean.getId();
            requestIndexData();
        }
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        swipeRefreshLy.setOnRefreshListener(this);
    }

    public void requestIndexData() {
        IndexModel.requestIndexData(periodId, subjectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnSubscribe(new IndexCourseRefreshAction(this))
                .subscribe(new IndexCourseSubscriber(this));
    }

    @Override
    public void onRefresh() {
        // Shows the spinner at once; every pull starts a fresh request.
        swipeRefreshLy.setRefreshing(true);
        requestIndexData();
    }
}
