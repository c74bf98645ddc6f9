/*
 * Provides one IndexCourseFragment page per sub-topic to a ViewPager, titled with the sub-topic's
 * name. Every page is built from the same page type plus its sub-topic. instantiateItem swaps
 * whatever fragment the base class found or created for a freshly built one under the same tag, so
 * each page gets a new fragment on every instantiation.
 */
package cn.taltatra.elearns.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import cn.taltatra.elearns.bean.SubjectBean;
import cn.taltatra.elearns.fragment.IndexCourseFragment;

import java.util.List;

/**
 * 二级专题分类Adapter
 */
public class SubjectPagerAdapter extends FragmentPagerAdapter {

    private FragmentManager fragmentManager;
    /**
     * Passed unchanged to every fragment this adapter creates.
     */
    private int pageType;
    private List<SubjectBean> subjects;

    public SubjectPagerAdapter(FragmentManager fm, int pageType, List<SubjectBean> subjects) {
        super(fm);
        this.fragmentManager = fm;
        this.pageType = pageType;
        this.subjects = subjects;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages; getItem and getPageTitle do not check for null.
        return subjects == null ? 0 : subjects.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The base class calls this only when no fragment with this position's tag is already
        // attached.
        return IndexCourseFragment.newInstance(pageType, subjects.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return subjects.get(position).getName();
    }

    /**
     * 重写，每次都用新的Fragment替换已有的Fragment
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class attaches an existing fragment or creates one through getItem, under a tag
        // derived from the pager id and the item id.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // The tag is saved before removal so the new fragment can be found under the same tag the
        // next time this position is instantiated.
        String tag = fragment.getTag();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Removes the old fragment in a separate transaction from the one the base class uses for
        // this page.
        transaction.remove(fragment);
        Fragment newFragment = IndexCourseFragment.newInstance(pageType, subjects.get(position));
        // The new fragment goes into the pager's container under the old tag, so later lookups by
        // that tag return it.
        transaction.add(container.getId(), newFragment, tag);
        transaction.attach(newFragment);
        // commit only schedules the transaction, so the new fragment is added after this method
        // returns, not during it.
        transaction.commit();
        return newFragment;
    }
}
