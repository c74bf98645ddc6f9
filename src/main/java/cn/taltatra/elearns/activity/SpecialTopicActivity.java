/*
 * Shows one special topic. start passes a banner bean, and findLoadingLayout reads it back, sets
 * up a six-span grid with SubjectItemAdapter and starts an Rx request keyed by the period, subject
 * and topic ids. showTopic flattens the response into typed rows, subheads first and then a course
 * header and the courses. It either hands those rows to the adapter or reveals the empty view.
 */
package cn.taltatra.elearns.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.taltatra.elearns.adapter.SubjectItemAdapter;
import cn.taltatra.elearns.base.LoadingToolbarActivity;
import cn.taltatra.elearns.bean.SpecialTopicBannerBean;
import cn.taltatra.elearns.bean.SpecialTopicMainResponse;
import cn.taltatra.elearns.bean.SubjectItemBean;
import cn.taltatra.elearns.bean.model.SpecialTopicalModel;
import cn.taltatra.elearns.utils.EmptyViewFactory;
import cn.taltatra.izhd.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题课程推荐
 */
public class SpecialTopicActivity extends LoadingToolbarActivity {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    SubjectItemAdapter adapter;
    private GridLayoutManager layoutManager;
    private ArrayList<SubjectItemBean> itemList;

    /**
     * The bean travels as a Serializable extra under "bannerBean", the same key findLoadingLayout
     * reads.
     */
    public static void start(Context context, SpecialTopicBannerBean bannerBean) {
        Intent starter = new Intent(context, SpecialTopicActivity.class);
        starter.putExtra("bannerBean", bannerBean);
        context.startActivity(starter);
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_special_topic;
    }

    @Override
    protected void initExtras() {
        super.initExtras();
    }

    @Override
    protected void findLoadingLayout() {
        super.findLoadingLayout();

        // A missing extra ends the screen before any list setup, so rvList gets no adapter and the
        // adapter field stays null.
        SpecialTopicBannerBean bannerBean = (SpecialTopicBannerBean) getIntent().getSerializableExtra("bannerBean");
        if (bannerBean == null) {
            finish();
            return;
        }
        titleView.setText(bannerBean.getName());

        layoutManager = new GridLayoutManager(this, 6);
        rvList.setLayoutManager(layoutManager);
        rvList.setItemAnimator(new DefaultItemAnimator());
        itemList = new ArrayList<>();
        adapter = new SubjectItemAdapter(itemList);
        // The empty view is attached but hidden until showTopic finds nothing to show.
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(""));
        adapter.getEmptyView().setVisibility(View.GONE);
        rvList.setAdapter(adapter);
        // Span sizes for each row type come from SpecialTopicSpanSizeLookup on the 6-span grid.
        layoutManager.setSpanSizeLookup(new SpecialTopicSpanSizeLookup(this));

        loadTopic(bannerBean);
    }

    private void loadTopic(SpecialTopicBannerBean bannerBean) {
        // The request runs on the io scheduler, delivers on the main thread and is bound to the
        // activity lifecycle. SpecialTopicRefreshAction runs at subscription, and
        // SpecialTopicSubscriber receives the result.
        SpecialTopicalModel.getSpecialTopicMainData(bannerBean.getPeriodId(), bannerBean.getSubjectId(), bannerBean.getId())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(this.<SpecialTopicMainResponse>bindToLifecycle())
                .doOnSubscribe(new SpecialTopicRefreshAction(this))
                .subscribe(new SpecialTopicSubscriber(this));
    }

    /**
     * Package-private so classes in this package can call it with the response data. A null bean
     * just shows the empty view.
     */
    void showTopic(SpecialTopicMainResponse.DataBean dataBean) {
        if (dataBean == null) {
            adapter.getEmptyView().setVisibility(View.VISIBLE);
            return;
        }
        List<SpecialTopicMainResponse.DataBean.SubheadBean> subheadList = dataBean.getSubheadList();
        List<SpecialTopicMainResponse.DataBean.CourseBean> courseList = dataBean.getCourseList();
        List<SubjectItemBean> itemBeanList = new ArrayList<>();
        if (subheadList != null) {
            for (SpecialTopicMainResponse.DataBean.SubheadBean subheadBean : subheadList) {
                SubjectItemBean item = new SubjectItemBean();
                // Type 0 marks a subhead row, one per subhead, in list order.
                item.setItemType(0);
                item.setSubheadBean(subheadBean);
                itemBeanList.add(item);
            }
        }
        if (courseList != null && !courseList.isEmpty()) {
            // A single type 1 header row precedes the courses and is added only when there is at
            // least one course.
            SubjectItemBean courseHeaderItem = new SubjectItemBean();
            courseHeaderItem.setItemType(1);
            itemBeanList.add(courseHeaderItem);
            int count = courseList.size();
            for (int i = 0; i < count; i++) {
                SubjectItemBean item = new SubjectItemBean();
                int itemType;
                // Course rows pair up as types 3 and 4. With an odd count the first course takes
                // type 2 alone so the rest still pair: 4 courses give 3,4,3,4 and 3 courses give
                // 2,3,4.
                if (count % 2 == 0) {
                    itemType = (i % 2 == 0) ? 3 : 4;
                } else {
                    if (i == 0) {
                        itemType = 2;
                    } else {
                        itemType = (i % 2 == 0) ? 4 : 3;
                    }
                }
                item.setItemType(itemType);
                SpecialTopicMainResponse.DataBean.CourseBean courseBean = courseList.get(i);
                item.setCourseBean(courseBean);
                itemBeanList.add(item);
            }
        }
        // Empty means no subheads and no courses. In that case existing adapter data is left in
        // place and only the empty view is made visible.
        if (itemBeanList.isEmpty()) {
            adapter.getEmptyView().setVisibility(View.VISIBLE);
        } else {
            adapter.setNewData(itemBeanList);
        }
    }
}
