/*
 * Search screen for one-to-one services. After the layout lookup, it adds a list fragment created
 * with true (the list screen passes false) into R.id.ly_fragment and keeps a reference in
 * listFragment. initExtras then hands the cancel text's clicks and the search field's editor
 * actions to listeners built with this activity.
 */
package cn.taltatra.elearns.activity;

import android.widget.TextView;

import butterknife.BindView;

import cn.taltatra.elearns.base.LoadingToolbarActivity;
import cn.taltatra.elearns.fragment.OneToOneListFragment;
import cn.taltatra.elearns.view.InputMyEditText;
import cn.taltatra.izhd.R;

/**
 * 一对一搜索Activity
 */
public class OneToOneSearchActivity extends LoadingToolbarActivity {
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.edit_search)
    InputMyEditText editSearch;

    OneToOneListFragment listFragment;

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

        listFragment = OneToOneListFragment.newInstance(true);
        getSupportFragmentManager().beginTransaction().add(R.id.ly_fragment, listFragment).commit();
    }

    @Override
    protected void initExtras() {
        super.initExtras();

        tvCancle.setOnClickListener(new OneToOneSearchCloseListener(this));
        editSearch.setOnEditorActionListener(new OneToOneSearchEditorActionListener(this));
    }
}
