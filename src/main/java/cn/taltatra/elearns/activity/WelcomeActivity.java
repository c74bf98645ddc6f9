/*
 * Guide screen that pages through a fixed set of welcome images and then leaves for the main or
 * login screen. findLoadingLayout builds one WelcomeFragment per image, gives them to a pager
 * adapter, links the page indicator and attaches page-change and enter-button listeners.
 * goToNextPage stores the guide flag, picks the next screen from the saved login flag and
 * finishes. startClickInAnimation fades in the enter button and can be called again safely while a
 * fade is running.
 */
package cn.taltatra.elearns.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.taltatra.elearns.base.LoadingToolbarActivity;
import cn.taltatra.elearns.fragment.WelcomeFragment;
import cn.taltatra.elearns.utils.PreferenceUtils;
import cn.taltatra.izhd.R;

import com.flyco.pageindicator.indicator.FlycoPageIndicaor;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends LoadingToolbarActivity {

    @BindView(R.id.vp_welcome)
    ViewPager          vpWelcome;
    @BindView(R.id.indicator)
    FlycoPageIndicaor  indicator;
    @BindView(R.id.tv_click_in)
    TextView           tvClickIn;

    private ViewPropertyAnimator clickInAnimator;
    /**
     * Images in page order, one pager page each; adding an entry adds a page.
     */
    int[] welcomeImages = {
            R.mipmap.icon_welcome_1,
            R.mipmap.icon_welcome_2,
            R.mipmap.icon_welcome_3
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected void findLoadingLayout() {
        // The superclass work runs first, then the pager is built; the bound view fields must
        // already be set by this point.
        super.findLoadingLayout();
        List<Fragment> fragments = new ArrayList<>();
        for (int image : welcomeImages) {
            fragments.add(WelcomeFragment.newInstance(image));
        }
        vpWelcome.setAdapter(new WelcomeFragmentAdapter(getSupportFragmentManager(), fragments));
        indicator.setViewPager(vpWelcome);
        vpWelcome.addOnPageChangeListener(new WelcomePageChangeListener(this));
        tvClickIn.setOnClickListener(new WelcomeButtonClickListener(this));
    }

    final void goToNextPage() {
        // isShowWelcome is stored as false before the screen is left.
        PreferenceUtils.putBoolean(this, "isShowWelcome", false);
        Intent intent = new Intent();
        // A saved is_login of true opens TabMainActivity; otherwise, including when the key is
        // missing, LoginActivity opens.
        if (PreferenceUtils.getBoolean2(this, "is_login", false)) {
            intent.setClass(this, TabMainActivity.class);
            PreferenceUtils.putBoolean(this, "is_login", true);
        } else {
            intent.setClass(this, LoginActivity.class);
        }
        startActivity(intent);
        // finish removes the welcome screen from the back stack, so pressing back does not return
        // to it.
        finish();
    }

    final void startClickInAnimation() {
        // Cancelling the running animator makes a repeated call restart the fade instead of
        // running two fades at once.
        if (clickInAnimator != null) {
            clickInAnimator.cancel();
        }
        // The button is made fully transparent before it becomes visible, so it fades from 0 to 1
        // over 800 ms instead of appearing at once.
        ViewHelper.setAlpha(tvClickIn, 0);
        tvClickIn.setVisibility(View.VISIBLE);
        clickInAnimator = ViewPropertyAnimator.animate(tvClickIn)
                .alpha(1)
                .setDuration(800)
                .setListener(new SplashAnimationListener(this));
        clickInAnimator.start();
    }

    /**
     * Pager adapter over a fixed list of fragments; a null list leaves it empty with a count of 0.
     */
    class WelcomeFragmentAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments = new ArrayList<>();

        public WelcomeFragmentAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            if (null != list) {
                fragments = list;
            }
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
