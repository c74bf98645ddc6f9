/*
 * Shows a filtered course list under a toolbar, set up from a title and a SearchCourseParam
 * carried in the launching Intent. start packs both extras. findLoadingLayout reads them back,
 * keeps a default-constructed param when none was sent, and puts a SearchCourseListFragment built
 * from it into the frame. findLayouts turns the toolbar's right item into a search icon, and a
 * click on it opens SearchActivity with the same param object.
 */
package cn.taltatra.elearns.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.taltatra.elearns.base.LoadingToolbarActivity;
import cn.taltatra.elearns.bean.SearchCourseParam;
import cn.taltatra.elearns.fragment.SearchCourseListFragment;
import cn.taltatra.izhd.R;

/**
 * 课程分类的详情信息,不一样的页面就是用不同的参数来进行查询筛选
 */
public class ClassifyDetailActivity extends LoadingToolbarActivity {
    private SearchCourseParam searchParam = new SearchCourseParam();

    /**
     * The keys "title" and "searchParam" must match the ones read back in findLoadingLayout, or
     * the screen gets no title and a default param.
     */
    public static void start(Context context, String title, SearchCourseParam param) {
        Intent intent = new Intent(context, ClassifyDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("searchParam", param);
        context.startActivity(intent);
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classify_detail;
    }

    @Override
    protected void findLayouts() {
        super.findLayouts();
        // The text is cleared so only the search icon shows in this toolbar item.
        this.mToolbarRight.setText("");
        this.mToolbarRight.setVisibility(View.VISIBLE);
        Drawable drawable = this.getResources().getDrawable(R.mipmap.icon_search);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // here to the drawable's minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        this.mToolbarRight.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    protected void findLoadingLayout() {
        super.findLoadingLayout();
        this.supportToolbar.setNavigationIcon(R.mipmap.back);
        String title = this.getIntent().getStringExtra("title");
        this.titleView.setText(title);

        SearchCourseParam searchCourseParam = (SearchCourseParam) this.getIntent().getSerializableExtra("searchParam");
        if (searchCourseParam != null) {
            // A null extra leaves the field's own default instance in place, so neither the
            // fragment nor the search click ever receives a null param.
            searchParam = searchCourseParam;
        }

        SearchCourseListFragment fragment = SearchCourseListFragment.newInstance(true, searchParam);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.classify_frameLayout, fragment).commit();
    }
    @BindView(R.id.toolbar_right)
    TextView mToolbarRight;


    @OnClick(R.id.toolbar_right)
    public void onClick() {
        // Passes the same param object that was handed to the fragment.
        SearchActivity.start(this, searchParam);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
