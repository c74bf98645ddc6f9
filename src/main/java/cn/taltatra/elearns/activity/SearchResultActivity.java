/*
 * Search result screen. It reads a SearchCourseParam extra, shows its keyword in a search box that
 * cannot be edited, and places a SearchCourseListFragment for that parameter in the result
 * container. Tapping the box reopens the search screen with the same parameter and closes this
 * one, while cancel goes back. Every finish fades.
 */
package cn.taltatra.elearns.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.taltatra.elearns.base.LoadingToolbarActivity;
import cn.taltatra.elearns.bean.SearchCourseParam;
import cn.taltatra.elearns.fragment.SearchCourseListFragment;
import cn.taltatra.elearns.view.InputMyEditText;
import cn.taltatra.izhd.R;

/**
 * @describe 搜索结果
 */

public class SearchResultActivity extends LoadingToolbarActivity {
    @BindView(R.id.edit_search)
    InputMyEditText mEditSearch;

    /**
     * The empty default is used when the intent carries no parameter.
     */
    private SearchCourseParam searchParam = new SearchCourseParam();

    public static void start(Context context, SearchCourseParam searchParam) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("searchParam", searchParam);
        context.startActivity(intent);
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    @Override
    protected void findLayouts() {
        super.findLayouts();
        // With no focus and no key listener the box cannot be edited, so a tap goes to onClick and
        // reopens the search screen instead.
        mEditSearch.setFocusable(false);
        mEditSearch.setFocusableInTouchMode(false);
        mEditSearch.setKeyListener(null);
        mEditSearch.setDeleteDrawableDismiss(true);
    }

    @OnClick({R.id.edit_search, R.id.tv_cancle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_search:
                //直接跳转至搜索首页
                SearchActivity.start(this, searchParam);
                // The fade is set here for the newly started screen and set again by the
                // overridden finish.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                break;
            case R.id.tv_cancle:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void findLoadingLayout() {
        super.findLoadingLayout();
        SearchCourseParam searchParam = (SearchCourseParam) getIntent().getSerializableExtra("searchParam");
        if (searchParam != null) {
            this.searchParam = searchParam;
        }
        // Without an extra, the default parameter's keyword is shown.
        mEditSearch.setText(this.searchParam.getKeyWord());

        // replace removes any fragment already in the container before adding the list for this
        // parameter.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_search_result, SearchCourseListFragment.newInstance(true, this.searchParam)).commit();

    }

    @Override
    protected void initExtras() {
        super.initExtras();
    }
}
