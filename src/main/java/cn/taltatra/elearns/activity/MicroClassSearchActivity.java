/*
 * Search page for micro-classes, opened through start with a serialized IndexClassifyBean under
 * the same extra key that MicroClassActivity uses. It hosts a MicroClassListFragment created with
 * a second newInstance argument of true and keeps it in listFragment. Editor actions on the search
 * field go to MicroClassSearchEditorActionListener, and the cancel text goes to
 * MicroClassSearchCloseListener; both get this activity.
 */
package cn.taltatra.elearns.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import cn.taltatra.elearns.base.LoadingToolbarActivity;
import cn.taltatra.elearns.bean.IndexClassifyBean;
import cn.taltatra.elearns.fragment.MicroClassListFragment;
import cn.taltatra.elearns.view.InputMyEditText;
import cn.taltatra.izhd.R;

/**
 * @Description: 微课的搜索页面
 */

public class MicroClassSearchActivity extends LoadingToolbarActivity {

    @BindView(R.id.edit_search)
    InputMyEditText editSearch;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;

    /**
     * Package-private, so classes in this package that hold the activity can reach the list.
     */
    MicroClassListFragment listFragment;

    public static void start(Context context, IndexClassifyBean classifyBean) {
        Intent intent = new Intent(context, MicroClassSearchActivity.class);
        intent.putExtra("classify_bean", classifyBean);
        context.startActivity(intent);
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_one_to_one_search;
    }

    @Override
    protected void findLoadingLayout() {
        super.findLoadingLayout();
        IndexClassifyBean classifyBean = (IndexClassifyBean) getIntent().getSerializableExtra("classify_bean");
        // Without a bean, the list falls back to type 4.
        listFragment = MicroClassListFragment.newInstance(classifyBean != null ? classifyBean.getType() : 4,true);
        getSupportFragmentManager().beginTransaction().add(R.id.ly_fragment,listFragment).commit();
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        tvCancle.setOnClickListener(new MicroClassSearchCloseListener(this));
        editSearch.setOnEditorActionListener(new MicroClassSearchEditorActionListener(this));
    }

}
