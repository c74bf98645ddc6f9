/*
 * Shows a list of popular education items for one classification passed in the launch intent.
 * findLayouts reads the classification, sets the title, builds the list with an empty-state view
 * and starts the load. The request runs on the io scheduler, delivers on the main thread and is
 * bound to the activity lifecycle. The list stays hidden until showEducationList fills it and
 * hides the no-network view.
 */
package cn.taltatra.elearns.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import cn.taltatra.elearns.adapter.HotEducationAdapter;
import cn.taltatra.elearns.base.LoadingToolbarActivity;
import cn.taltatra.elearns.bean.EducationBriefBean;
import cn.taltatra.elearns.bean.IndexClassifyBean;
import cn.taltatra.elearns.bean.model.HotEducationModel;
import cn.taltatra.elearns.utils.EmptyViewFactory;
import cn.taltatra.izhd.R;

import java.util.List;

public class HotEducationActivity extends LoadingToolbarActivity {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.button_reset_load)
    Button buttonResetLoad;

    HotEducationAdapter educationAdapter;

    /**
     * Read from the "classify_bean" extra; when that extra is absent the screen gets no title, no
     * adapter and no load.
     */
    private IndexClassifyBean classifyBean;

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_education_list;
    }

    @Override
    protected void findLayouts() {
        super.findLayouts();

        classifyBean = (IndexClassifyBean) getIntent().getSerializableExtra("classify_bean");
        // Without a classification there is no id to request, so setup stops here and
        // educationAdapter stays null.
        if (classifyBean == null) return;

        setTitleText(classifyBean.getTitle());

        rvList.setLayoutManager(new LinearLayoutManager(this));
        educationAdapter = new HotEducationAdapter();
        educationAdapter.setEmptyView(EmptyViewFactory.createMessageEmptyView(R.mipmap.icon_blank_course, getString(R.string.micro_class_sorry) + "\n" + getString(R.string.micro_class_un_open)));
        rvList.setAdapter(educationAdapter);
        // Stays hidden until showEducationList makes it visible after a load returns.
        rvList.setVisibility(View.GONE);

        loadHotEducationList();
    }

    final void loadHotEducationList() {
        // The guard is repeated here because this method can also be called outside findLayouts, and
        // it needs the classify id.
        if (classifyBean == null) return;
        HotEducationModel.getHotEducationList(classifyBean.getId())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnSubscribe(new HotEducationRefreshAction(this))
                .subscribe(new HotEducationSubscriber(this));
    }

    void showEducationList(List<EducationBriefBean> data) {
        educationAdapter.setNewData(data);
        rvList.setVisibility(View.VISIBLE);
        hideNoNetwork();
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        buttonResetLoad.setOnClickListener(new HotEducationClickListener(this));
        // The adapter is null when findLayouts returned early because the classification was
        // missing.
        if (educationAdapter != null) {
            educationAdapter.setOnItemClickListener(new HotEducationItemClickListener(this));
        }
    }
}
