/*
 * Shows a two-level course filter: learning stages in one list and the grades of the chosen stage
 * in another. findLayouts registers on EventBus, reads the saved data version and city flag, and
 * requests the classification data. onClassificationLoaded then fills the stages from the Shanghai
 * or the general catalog, picks the first one and passes its sub list to refreshGrades. Both lists
 * use ClassifyStageAdapter, and rows are told apart by the type that addStage or addGrade sets. A
 * DataCityEvent re-reads the city flag and rebuilds the lists from data already held.
 */
package cn.taltatra.elearns.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.activity.SearchActivity;
import cn.taltatra.elearns.adapter.ClassifyStageAdapter;
import cn.taltatra.elearns.base.BaseFragment;
import cn.taltatra.elearns.bean.ClassificationBean;
import cn.taltatra.elearns.bean.ClassifyBean;
import cn.taltatra.elearns.bean.SearchCourseParam;
import cn.taltatra.elearns.bean.event.DataCityEvent;
import cn.taltatra.elearns.bean.model.ClassificationModel;
import cn.taltatra.elearns.utils.PreferenceUtils;
import cn.taltatra.izhd.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

public class ClassificationFragment extends BaseFragment {
    /**
     * Chooses the catalog: true uses catalog_shanghai and false uses catalog. It is read from the
     * shang_hai_city preference in findLayouts and again on each DataCityEvent.
     */
    boolean shangHaiCity;
    List<ClassificationBean.DataBean.CatalogShanghaiBean> catalogShanghai;
    List<ClassificationBean.DataBean.CatalogBean> catalog;
    ClassificationBean classificationBean;
    ClassifyStageAdapter stageAdapter;
    /**
     * Id of the selected stage. A load sets it to the first stage's id, but keeps the old value
     * when the chosen catalog is null or empty.
     */
    int selectedId;
    int selectedIndex;

    private ClassifyStageAdapter gradeAdapter;
    private LinearLayoutManager stageLayoutManager;
    private LinearLayoutManager gradeLayoutManager;
    private List<ClassifyBean> stageList = new ArrayList<>();
    private List<ClassifyBean> gradeList = new ArrayList<>();
    /**
     * Scratch references: addStage and addGrade assign a new bean on every call, so each list
     * entry is a distinct object.
     */
    private ClassifyBean stageBean;
    private ClassifyBean gradeBean;
    private EventBus eventBus;
    /**
     * Read from the dataVersion preference, with a default of 0, and sent with each classify
     * request.
     */
    private int dataVersion;

    @BindView(R.id.recyclerview_learning_stages)
    RecyclerView mRecyclerviewLearningStages;
    @BindView(R.id.recyclerview_grade)
    RecyclerView mRecyclerviewGrade;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The adapters are built once around stageList and gradeList. Later loads edit these same
        // lists and call notifyDataSetChanged, so onClassificationLoaded and refreshGrades need
        // initView to have run first.
        stageLayoutManager = new LinearLayoutManager(getActivity());
        gradeLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerviewLearningStages.setLayoutManager(stageLayoutManager);
        mRecyclerviewGrade.setLayoutManager(gradeLayoutManager);
        stageAdapter = new ClassifyStageAdapter(stageList);
        mRecyclerviewLearningStages.setAdapter(stageAdapter);
        gradeAdapter = new ClassifyStageAdapter(gradeList);
        mRecyclerviewGrade.setAdapter(gradeAdapter);
    }

    public void onClassificationLoaded(ClassificationBean classificationBean){
        // The stage list is cleared first so repeated loads do not duplicate entries, and the first
        // stage is selected again, as its grades are the ones shown.
        stageList.clear();
        selectedIndex = 0;
        stageAdapter.setSelectedPosition(0);
        ClassificationBean.DataBean data = classificationBean.getData();
        if (data != null) {
            // Course and price types are stored on the application object on every load, whichever
            // city is shown.
            ELearnsApplication.getInstance().setCourseTypes(data.getCourseType());
            ELearnsApplication.getInstance().setPriceTypes(data.getPriceType());
            data.getCourseType();
            data.getPriceType();
            catalogShanghai = data.getCatalog_shanghai();
            catalog = data.getCatalog();
            if (shangHaiCity) {//上海
                if (catalogShanghai != null && catalogShanghai.size() > 0) {
                    for (int i = 0; i < catalogShanghai.size(); i++) {
                        addStage(catalogShanghai.get(i).getName(), catalogShanghai.get(i).getId());
                    }
                    selectedId = catalogShanghai.get(0).getId();
                }
            } else {
                if (catalog != null && catalog.size() > 0) {
                    for (int i = 0; i < catalog.size(); i++) {
                        addStage(catalog.get(i).getName(), catalog.get(i).getId());
                    }
                    selectedId = catalog.get(0).getId();
                }
            }
            // Example: with the flag true and three Shanghai entries, three type 0 rows are added,
            // selectedId becomes the first entry's id, and the grades come from that entry's sub
            // list. With an empty catalog, the grade list is emptied too.
            stageAdapter.notifyDataSetChanged();
            // Only the shown catalog's first sub list is passed; the other city's may be missing.
            refreshGrades(shangHaiCity, shangHaiCity && !stageList.isEmpty() ? catalogShanghai.get(0).getSub() : null,
                    !shangHaiCity && !stageList.isEmpty() ? catalog.get(0).getSub() : null);
        }
    }


    /**
     * 执行加载班级分类数据
     */
    public void loadCityData() {
        // Starts from a dummy item, runs ClassificationCacheLoader on an io thread, and hands its
        // result to ClassificationResultAction on the main thread.
        Observable.just("").observeOn(rx.schedulers.Schedulers.io()).map(new ClassificationCacheLoader(this))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ClassificationResultAction(this));
    }

    /**
     * 刷新年级的科目列表的布局
     */
    final void refreshGrades(boolean isShanghai, List<ClassificationBean.DataBean.CatalogShanghaiBean.SubBeanXXX> subShanghai, List<ClassificationBean.DataBean.CatalogBean.SubBeanX> subJiangsu) {
        // Clearing first means a null or empty sub list leaves no grades, and the notify still
        // runs so old grade rows disappear. Only the list matching isShanghai is read.
        gradeList.clear();
        if (isShanghai) {
            if (subShanghai != null && subShanghai.size() > 0) {
                for (int j = 0; j < subShanghai.size(); j++) {
                    addGrade(subShanghai.get(j).getName(), subShanghai.get(j).getId());
                }
            }
        } else {
            if (subJiangsu != null && subJiangsu.size() > 0) {
                for (int j = 0; j < subJiangsu.size(); j++) {
                    addGrade(subJiangsu.get(j).getName(), subJiangsu.get(j).getId());
                }
            }
        }
        gradeAdapter.notifyDataSetChanged();
    }


    /**
     * 添加第一级分布数据(学习阶段)
     */
    public void addStage(String stage, int id) {
        // Type 0 marks a stage row, as opposed to the 1 used by addGrade; the id is stored as
        // periodId.
        stageBean = new ClassifyBean();
        stageBean.setType(0);
        stageBean.setLearningStages(stage);
        stageBean.setPeriodId(id);
        stageList.add(stageBean);
    }

    /**
     * 添加年纪/科目
     */
    public void addGrade(String grade, int id) {
        // Type 1 marks a grade row; the id is stored as gradeId.
        gradeBean = new ClassifyBean();
        gradeBean.setType(1);
        gradeBean.setGrade(grade);
        gradeBean.setGradeId(id);
        gradeList.add(gradeBean);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classification;
    }

    @Override
    protected void findLayouts() {
        // Registration and both preference reads come before requestClassify, so dataVersion and
        // the city flag are set when the request is built.
        super.findLayouts();
        eventBus = EventBus.getDefault();
        eventBus.register(this);
        dataVersion = PreferenceUtils.getInt2(getActivity(), "dataVersion", 0);
        shangHaiCity = PreferenceUtils.getBoolean2(getActivity(), "shang_hai_city", false);
        requestClassify();

    }

    @Override
    protected void initExtras() {
        // Each list gets its own touch listener, and both listeners are built with this fragment.
        mRecyclerviewLearningStages.addOnItemTouchListener(new ClassificationSubjectClickListener(this));
        mRecyclerviewGrade.addOnItemTouchListener(new ClassifyDetailClickListener(this));
    }

    /**
     * 执行请求科目筛选信息
     */
    public void requestClassify() {
        // The request runs on an io thread and its results arrive on the main thread.
        // bindToLifecycle ties the chain to the fragment, ClassificationNetworkAction runs at
        // subscription, and ClassificationSubscriber receives the response.
        ClassificationModel.requestClassify(dataVersion)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnSubscribe(new ClassificationNetworkAction(this))
                .subscribe(new ClassificationSubscriber(this));
    }


    //进入搜索页面
    @OnClick(R.id.lv_search)
    public void onClick() {
        // Opens search with a newly created SearchCourseParam.
        SearchActivity.start(getActivity(), new SearchCourseParam());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the bus after unregistering means a repeated onDestroy does not unregister
        // twice.
        if (eventBus != null) {
            eventBus.unregister(this);
            eventBus = null;
        }
    }


    /**
     * 地区切换后重新刷新布局
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DataCityEvent dataCityEvent) {
        // The flag is re-read before rebuilding; no new request is made, so with no data loaded yet
        // the next load shows the new city.
        shangHaiCity = PreferenceUtils.getBoolean2(getActivity(), "shang_hai_city", false);
        //使用本地数据切换布局
        if (classificationBean != null) {
            // Reloading resets the stage selection to the first entry, since
            // onClassificationLoaded sets index and adapter position to 0.
            onClassificationLoaded(classificationBean);
        }
    }
}
