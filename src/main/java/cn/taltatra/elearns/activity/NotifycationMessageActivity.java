/*
 * Message center with notification and private-letter tabs in one view pager, linked to two
 * sliding tab bars so both follow the same page. A badge starting at zero is attached to each tab
 * of the first bar. On each resume, the private-letter unread count is fetched on an IO thread and
 * delivered on the main thread to UnReadCountConsumer. The page_index extra chooses the starting
 * tab, both when the screen is created and when a new intent arrives.
 */
package cn.taltatra.elearns.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.taltatra.elearns.adapter.FragmentListPagerAdapter;
import cn.taltatra.elearns.base.LoadingToolbarActivity;
import cn.taltatra.elearns.bean.model.MessageModel;
import cn.taltatra.elearns.fragment.InformFragment;
import cn.taltatra.elearns.fragment.PrivateLetterFragment;
import cn.taltatra.izhd.R;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class NotifycationMessageActivity extends LoadingToolbarActivity {

    @BindView(R.id.slid_tab)
    SlidingTabLayout slidTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.slid_tab1)
    SlidingTabLayout slidTab1;


    /**
     * One badge per tab, in pager order, so badge i belongs to page i.
     */
    List<QBadgeView> badgeViews = new ArrayList<>();


    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notifycation_message;
    }

    @Override
    protected void findLoadingLayout() {
        super.findLoadingLayout();
        List<String> titles = new ArrayList<>();
        titles.add("通知");
        titles.add("私信");

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new InformFragment());
        fragments.add(new PrivateLetterFragment());

        viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments, titles));
        slidTab.setViewPager(viewPager);
        slidTab1.setViewPager(viewPager);
        // Cleared first so that running setup again does not leave old badges in front of the new
        // ones.
        badgeViews.clear();
        for (int i = 0; i < fragments.size(); i++) {
            QBadgeView badgeView = new QBadgeView(this);
            badgeView.setBadgeBackgroundColor(ContextCompat.getColor(this,R.color.CF));
            // Treats the first bar's first child as a ViewGroup with one view per tab and attaches
            // badge i to tab i, at its top end, offset 30 dp horizontally.
            badgeView.bindTarget(((ViewGroup) slidTab.getChildAt(0)).getChildAt(i))
                    .setBadgeNumber((0))
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setGravityOffset(30, 0, true);
            badgeViews.add(badgeView);
        }

        selectPageFromIntent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        selectPageFromIntent();
    }

    private void selectPageFromIntent() {
        // Example: page_index 1 opens the private-letter tab. A missing extra (-1), an index of 2
        // or more, or the current page is ignored.
        int pageIndex = getIntent().getIntExtra("page_index", -1);
        if (pageIndex >= 0) {
            if (viewPager != null && viewPager.getAdapter() != null && pageIndex < viewPager.getAdapter().getCount()
                    && pageIndex != viewPager.getCurrentItem()) {
                viewPager.setCurrentItem(pageIndex, true);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched on every resume, so counts changed on other screens appear when the user
        // returns.
        loadUnreadCount();
    }

    private void loadUnreadCount() {
        // Errors go to an empty action and leave the badges as they were. bindToLifecycle
        // unsubscribes at the matching lifecycle event, so a late result is dropped.
        MessageModel.getPrivateLetterUnreadCount().subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new UnReadCountConsumer(this), rx.functions.Actions.empty());
    }
}
