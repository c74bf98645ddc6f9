/*
 * Base fragment whose layout must provide a tab bar and a view pager, both bound by id through
 * ButterKnife.
 */
package cn.taltatra.elearns.base;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.taltatra.izhd.R;

public abstract class BaseTogglePagerFragment extends BaseFragment{

    @BindView(R.id.tab_viewpager)
    ViewPager mTabViewpager;
    @BindView(R.id.tablayout)
    public TabLayout mTablayout;

}
