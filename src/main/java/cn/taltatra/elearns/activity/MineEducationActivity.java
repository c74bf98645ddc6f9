/*
 * Screen with two tabs, bought and collected education items, each backed by a fragment in a view
 * pager linked to a sliding tab bar. The pager is built when the loading layout is found. The
 * optional page_index extra chooses the tab shown. onNewIntent stores the new intent and applies
 * that choice again, so relaunching an existing instance can switch tabs.
 */
package cn.taltatra.elearns.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.taltatra.elearns.adapter.FragmentListPagerAdapter;
import cn.taltatra.elearns.base.LoadingToolbarActivity;
import cn.taltatra.elearns.fragment.EducationBuyFragment;
import cn.taltatra.elearns.fragment.EducationCollectionFragment;
import cn.taltatra.izhd.R;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MineEducationActivity extends LoadingToolbarActivity {

    @BindView(R.id.slid_tab)
    SlidingTabLayout slidTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Pass 0 for the bought tab or 1 for the collected tab; any value outside 0..1 leaves the
     * pager where it is.
     */
    public static void start(Context context,int index) {
        Intent intent = new Intent(context, MineEducationActivity.class);
        intent.putExtra("page_index",index);
        context.startActivity(intent);
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_education;
    }

    @Override
    protected void findLoadingLayout() {
        super.findLoadingLayout();
        // Titles and fragments are matched by position, so both lists must stay in the same order.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.already_buy));
        titles.add(getString(R.string.already_collection));

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new EducationBuyFragment());
        fragments.add(new EducationCollectionFragment());

        viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments, titles));
        slidTab.setViewPager(viewPager);

        selectPageFromIntent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, because selectPageFromIntent reads getIntent() and not the
        // argument.
        setIntent(intent);
        selectPageFromIntent();
    }

    private void selectPageFromIntent() {
        // Example: page_index 1, two pages, current page 0 scrolls to the collection tab. A
        // missing extra (-1), an index of 2, or the page already shown changes nothing.
        int pageIndex = getIntent().getIntExtra("page_index", -1);
        if (pageIndex >= 0) {
            // Skips the move when the pager or its adapter is not set, when the index is out of
            // range, or when the page is already shown, to avoid an animated scroll that does
            // nothing.
            if (viewPager != null && viewPager.getAdapter() != null && pageIndex < viewPager.getAdapter().getCount()
                    && pageIndex != viewPager.getCurrentItem()) {
                viewPager.setCurrentItem(pageIndex, true);
            }
        }
    }
}
