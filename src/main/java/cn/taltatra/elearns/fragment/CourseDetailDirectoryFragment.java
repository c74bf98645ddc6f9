/*
 * Shows a course's catalog as one flat list of parent chapters, each followed by its sub items.
 * newInstance puts the course detail into the arguments. findLayouts reads it back and, when it
 * has catalog entries, sets up the RecyclerView and CourseCatalogAdapter and flattens every parent
 * with its children into catalogList. Through EventBus, a VideoItemEvent passes the selected
 * attachment id to the adapter, and a CourseDetailFragmentRefresh hands the adapter newer course
 * detail.
 */
package cn.taltatra.elearns.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.taltatra.elearns.adapter.CourseCatalogAdapter;
import cn.taltatra.elearns.base.BaseFragment;
import cn.taltatra.elearns.bean.CourseCatalogBean;
import cn.taltatra.elearns.bean.CourseDetailBean;
import cn.taltatra.elearns.bean.event.CourseDetailFragmentRefresh;
import cn.taltatra.elearns.bean.event.VideoItemEvent;
import cn.taltatra.izhd.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程详情页的课程目录模块
 */
public class CourseDetailDirectoryFragment extends BaseFragment {
    @BindView(R.id.course_comment_Rv)
    RecyclerView courseCommentRv;

    private LinearLayoutManager layoutManager;
    private CourseCatalogAdapter adapter;
    private List<CourseCatalogBean> catalogList;

    /**
     * 实例化一个目录Fragment
     */
    public static CourseDetailDirectoryFragment newInstance(CourseDetailBean courseDetailBean) {
        CourseDetailDirectoryFragment fragment = new CourseDetailDirectoryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailBean",courseDetailBean);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Registration here is matched by the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_detail_directory;
    }

    @Override
    protected void findLayouts() {
        super.findLayouts();
        // The list is created before any early return, so catalogList is never null after
        // findLayouts.
        catalogList = new ArrayList<>();
        CourseDetailBean courseDetailBean = (CourseDetailBean) getArguments().getSerializable("courseDetailBean");
        // With no course detail or no catalog entries, no adapter is created; adapter stays null,
        // and both event handlers then do nothing.
        if (null == courseDetailBean) {
            return;
        }
        List<CourseCatalogBean> courseCatalogVoList = courseDetailBean.getCourseCatalogVoList();
        if (null != courseCatalogVoList && courseCatalogVoList.size() > 0) {

            layoutManager = new LinearLayoutManager(getActivity());
            courseCommentRv.setLayoutManager(layoutManager);
            courseCommentRv.setItemAnimator(new DefaultItemAnimator());
            adapter = new CourseCatalogAdapter(catalogList,courseDetailBean);
            courseCommentRv.setAdapter(adapter);

            // Example: two parents with 2 and 1 sub items become P1, S1a, S1b, P2, S2a, with types
            // 0, 1, 1, 0, 1.
            for (CourseCatalogBean bean : courseCatalogVoList) {
                bean.setItemType(0); //多布局列表中type =0, 表示父类
                catalogList.add(bean);
                // Each parent's getSubList must be non-null here; a null list would throw
                // NullPointerException.
                for (CourseCatalogBean subBean : bean.getSubList()) {
                    subBean.setItemType(1); //多布局列表中type =1, 表示子类
                    catalogList.add(subBean);//添加子类
                }
            }
            // The adapter was given the list before it was filled, so this notify is what makes
            // the rows appear.
            adapter.notifyDataSetChanged();
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * 接收播放器播放消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshListPlayState(VideoItemEvent videoItemEvent) {
        // Only TYPE_REFRESH_LIST events are handled; events of other types are ignored.
        if (videoItemEvent.isType(VideoItemEvent.TYPE_REFRESH_LIST)) {
            if (adapter != null) {
                adapter.setSelectedAttachmentId(videoItemEvent.getVideoAttachment().getAttachmentId());
            }
        }
    }

    /**
     * 接收刷新请求，列表调整
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPageData(CourseDetailFragmentRefresh courseDetailFragmentRefresh) {
        // A null course detail in the event, or a missing adapter, is ignored; otherwise the adapter
        // takes the new detail and redraws every row.
        if (adapter != null && courseDetailFragmentRefresh.getCourseDetailBean() != null) {
            adapter.setCourseDetail(courseDetailFragmentRefresh.getCourseDetailBean());
            adapter.notifyDataSetChanged();
        }
    }
}
