package cn.taltatra.elearns.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.activity.NotifycationMessageActivity;
import cn.taltatra.elearns.activity.SearchActivity;
import cn.taltatra.elearns.adapter.SpinnerPopAdapter;
import cn.taltatra.elearns.adapter.SubjectPagerAdapter;
import cn.taltatra.elearns.base.BaseLoadingFragment;
import cn.taltatra.elearns.bean.IndexMenuBean;
import cn.taltatra.elearns.bean.SearchCourseParam;
import cn.taltatra.elearns.bean.SpinnerPopBean;
import cn.taltatra.elearns.bean.SubjectBean;
import cn.taltatra.elearns.bean.UserInfo;
import cn.taltatra.elearns.bean.model.IndexModel;
import cn.taltatra.elearns.bean.model.MessageModel;
import cn.taltatra.elearns.utils.DeviceUtils;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.elearns.view.SlidingTabLayout;
import cn.taltatra.izhd.R;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * Home screen: a grade (period) picker popup, a message icon with an unread badge, a search bar
 * and one page per subject of the selected period.
 */
public class IndexFragment extends BaseLoadingFragment{

    @BindView(R.id.grade_select_Txt)
    TextView gradeSelectTxt;
    @BindView(R.id.message_Iv)
    ImageView messageIv;
    @BindView(R.id.message_Rl)
    RelativeLayout messageRl;
    @BindView(R.id.search_Txt)
    TextView searchTxt;
    @BindView(R.id.search_Ll)
    LinearLayout searchLl;
    @BindView(R.id.sliding_tabs)
    SlidingTabLayout slidingTabs;
    @BindView(R.id.index_Viewpager)
    ViewPager indexViewpager;
    /**
     * popupwindow弹出内
     */
    private View popupView;
    private ListView popupListView;
    PopupWindow popupWindow;
    SpinnerPopAdapter spinnerAdapter;
    List<SpinnerPopBean> spinnerItems;
    private List<SubjectBean> subjects;

    private SubjectPagerAdapter pagerAdapter;

    int currentPeriod;  //默认当前期数
    private String hotSearch;

    QBadgeView badgeView;

    /**
     * Refills the shared subjects list in place and builds a fresh pager adapter on every call;
     * the tab strip stays hidden.
     */
    void setupViewPager(int periodId, List<SubjectBean> subjectList) {
        subjects.clear();
        subjects.addAll(subjectList);
        pagerAdapter = new SubjectPagerAdapter(getActivity().getSupportFragmentManager(), periodId, subjects);
        indexViewpager.setAdapter(pagerAdapter);
        slidingTabs.setViewPager(indexViewpager);
        slidingTabs.setSelectedIndicatorColors(R.color.TC3);
        // 隐藏导航
        slidingTabs.setVisibility(View.GONE);
    }

    /**
     * A null response only calls showLoading2. On code 0 the first menu item whose id equals the
     * current period is selected and its subjects are paged; with no match the title and pager
     * stay unchanged, yet the period is still saved.
     */
    void handleMenuData(IndexMenuBean indexMenuBean) {
        if (indexMenuBean == null) {
            showLoading2();
            return;
        }

        if (indexMenuBean.getCode() == 0) {
            //如果是当前期数，就请求数据，否则不做操作
            currentPeriod = indexMenuBean.getCurrentPeriod();
            hotSearch = indexMenuBean.getHotSearch();
            // spinnerItems is created in initPopupWindow, which initView runs, so that must happen
            // before any menu response arrives.
            spinnerItems.addAll(indexMenuBean.getData());
            for (int i = 0; i < spinnerItems.size(); i++) {
                if (spinnerItems.get(i).getId() == currentPeriod) {
                    gradeSelectTxt.setText(spinnerItems.get(i).getName());
                    spinnerItems.get(i).setSelect(true);
                    //设置显示当前期的科目
                    setupViewPager(currentPeriod, spinnerItems.get(i).getSub());
                    break;
                }
            }
            spinnerAdapter.notifyDataSetChanged();

            //保存当前periodId
            UserInfo userInfo = ELearnsApplication.getInstance().getUserInfo();
            // The stored periodId is what the search bar later passes to SearchActivity.
            userInfo.setPeriodId(currentPeriod);
            userInfo.update(userInfo.getId());
        } else {
            ToastUtils.showShortToast(getActivity(), indexMenuBean.getErrorInfo());
        }
    }

    // 静态入口，转发到私有方法
    static void setupViewPager(IndexFragment fragment, int periodId, List subjectList) {
        fragment.setupViewPager(periodId, subjectList);
    }

    // 静态入口，转发到私有方法
    static void handleMenuData(IndexFragment fragment, IndexMenuBean indexMenuBean) {
        fragment.handleMenuData(indexMenuBean);
    }

    private void requestPeriodSearchTag() {
        IndexModel.getPeriodSearchTag().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new PeriodTagSubscriber(this));
    }

    private void requestUnreadCount() {
        MessageModel.getPrivateLetterUnreadCount().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new IndexUnreadCountAction(this), Actions.empty());
    }

    private void initPopupWindow() {
        spinnerItems = new ArrayList<>();
        spinnerAdapter = new SpinnerPopAdapter(getActivity(), spinnerItems);
        popupView = LayoutInflater.from(getActivity()).inflate(R.layout.index_spinner_pop, null);
        popupListView = (ListView) popupView.findViewById(R.id.lv_popupwindow_add);
        // Focusable popup; together with a non-null background, a touch outside it dismisses it.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //泡泡窗口不拦截点击事件Background
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //泡泡窗口以外响应事件
        popupWindow.setOutsideTouchable(true);
        popupListView.setAdapter(spinnerAdapter);
        popupListView.setOnItemClickListener(new IndexGradeSpinnerItemClickListener(this));
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        initPopupWindow();
        // subjects must exist before any menu response reaches setupViewPager.
        subjects = new ArrayList<>();
        badgeView = new QBadgeView(getActivity());
        badgeView.setBadgeBackgroundColor(ContextCompat.getColor(getContext(), R.color.CF));
        badgeView.setBadgePadding(3, true);
        // The badge sits at the top-end corner of the message area, 10 dp down, with 3 dp padding.
        badgeView.bindTarget(messageRl).setBadgeGravity(Gravity.TOP | Gravity.END).setGravityOffset(0, 10, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    protected void findLayouts() {
        // Both the menu and the default search tags are requested each time layouts are found.
        createLoadingPager();
        requestPeriodSearchTag();  //请求默认搜索项
    }

    @OnClick({R.id.grade_select_Txt, R.id.message_Rl, R.id.search_Ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.grade_select_Txt:
                // The picker opens only after the menu has loaded items; a second tap closes it.
                if (popupWindow != null && spinnerItems != null && spinnerItems.size() != 0) {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    } else {
                        if (getActivity() != null && getActivity() instanceof AppCompatActivity) {
                            // Offset 20 from the left; y is action bar plus status bar minus 20,
                            // e.g. 168 + 72 - 20 = 220.
                            popupWindow.showAtLocation(popupView, Gravity.TOP | Gravity.LEFT, 20,
                                    (DeviceUtils.getActionBarHeight(getActivity()) +
                                            DeviceUtils.getStatusBarHeight(getActivity()) - 20));
                        }
                    }
                }
                break;
            case R.id.message_Rl:
                startActivity(new Intent(getActivity(), NotifycationMessageActivity.class));
                break;
            case R.id.search_Ll:
                // Search uses the period saved in UserInfo, not this fragment's currentPeriod.
                SearchCourseParam searchCourseParam = new SearchCourseParam(ELearnsApplication.getInstance().getUserInfo().getPeriodId(), null);
                SearchActivity.start(getActivity(), searchCourseParam);
                break;
        }
    }

    /**
     * 请求未读消息数
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the badge count is requested again whenever the screen returns.
        requestUnreadCount();
    }

    /**
     * 首页菜单数据请求和显示
     */
    public void createLoadingPager() {
        IndexModel.requestIndexMenu().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new IndexMenuSubscriber(this));
    }
}
