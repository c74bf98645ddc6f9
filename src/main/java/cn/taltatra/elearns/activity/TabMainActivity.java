/*
 * Hosts the four main tabs (index, classification, shopping cart, mine) as fragments in a
 * ViewPager, and keeps the matching icon and label selected as pages change. onCreate builds the
 * pages and, if the intent carries an H5 URL, opens it in WebViewActivity on top. Each resume
 * applies a one-shot tab index taken from the latest intent, which onNewIntent keeps current.
 * Loading-layout setup checks for an app update and prompts an account without a mobile number to
 * bind one. Pressing back twice while exitPressed is set ends every activity through the
 * application.
 */
package cn.taltatra.elearns.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.adapter.CoursePagerAdapter;
import cn.taltatra.elearns.base.LoadingToolbarActivity;
import cn.taltatra.elearns.fragment.ClassificationFragment;
import cn.taltatra.elearns.fragment.IndexFragment;
import cn.taltatra.elearns.fragment.MineFragment;
import cn.taltatra.elearns.fragment.ShoppingCartFragment;
import cn.taltatra.elearns.utils.AppUpdateManager;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.izhd.R;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

public class TabMainActivity extends LoadingToolbarActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.tab_index_icon)
    ImageView tabIndexIcon;
    @BindView(R.id.id_indicator_index)
    TextView idIndicatorIndex;
    @BindView(R.id.tab_index)
    RelativeLayout tabIndex;
    @BindView(R.id.tab_classification_icon)
    ImageView tabClassificationIcon;
    @BindView(R.id.tab_classification)
    RelativeLayout tabClassification;
    @BindView(R.id.tab_shopping_cart_icon)
    ImageView tabShoppingCartIcon;
    @BindView(R.id.tab_shopping_cart)
    RelativeLayout tabShoppingCart;
    @BindView(R.id.tab_mine_icon)
    ImageView tabMineIcon;
    @BindView(R.id.id_indicator_mine)
    TextView idIndicatorMine;
    @BindView(R.id.tab_mine)
    RelativeLayout tabMine;
    @BindView(R.id.homepage_viewpager)
    ViewPager homepageViewpager;
    @BindView(R.id.id_indicator_classification)
    TextView idIndicatorClassification;
    @BindView(R.id.id_indicator_shopping_cart)
    TextView idIndicatorShoppingCart;

    private FragmentPagerAdapter pagerAdapter;
    /**
     * The label and icon lists share tab order with fragments, from 0 to 3. onPageSelected relies
     * on this to match a page position with its views.
     */
    private List<TextView> indicatorViews = new ArrayList<>();
    private List<ImageView> indicatorIcons = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * -1 means no tab was requested. Each resume overwrites the value from the intent.
     */
    private int pendingTabIndex = -1;

    @Override
    protected int getContainerId() {
        return 0;
    }

    /**
     * Example: start(context, 2) makes the next onResume switch the pager to the shopping cart
     * page, including on an instance that is already running.
     */
    public static void start(Context context, int tabIndex) {
        Intent intent = new Intent(context, TabMainActivity.class);
        intent.putExtra("tabIndex", tabIndex);
        context.startActivity(intent);
    }

    /**
     * Runs on every resume and reads getIntent(), which onNewIntent replaces, so a new index also
     * reaches an instance that is already running. The extra is removed once read, so later
     * resumes keep the tab the user chose.
     */
    private void selectTabFromIntent() {
        pendingTabIndex = getIntent().getIntExtra("tabIndex", -1);
        getIntent().removeExtra("tabIndex");
        // The index is ignored unless the pager and its adapter exist and 0 <= index < page count.
        // With four pages, 4 or the default -1 leaves the current tab unchanged.
        if (homepageViewpager != null && homepageViewpager.getAdapter() != null
                && pendingTabIndex >= 0 && pendingTabIndex < homepageViewpager.getAdapter().getCount()) {
            homepageViewpager.setCurrentItem(pendingTabIndex, true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab_main;
    }

    @Override
    protected void findLoadingLayout() {
        super.findLoadingLayout();
        new AppUpdateManager(this).checkUpdate(false);
        // The prompt appears only when the mobile number is empty and the user is not marked as
        // bound. Either condition alone suppresses it.
        if (TextUtils.isEmpty(ELearnsApplication.getInstance().getUserInfo().getMobile())
                && !ELearnsApplication.getInstance().getUserInfo().isBindMobile()) {
            MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
            dialogBuilder
                    .customView(R.layout.dialog_bind_phone, false);
            MaterialDialog dialog = dialogBuilder.build();
            // Both button listeners receive the dialog along with the activity, so they can act on
            // this particular dialog.
            dialog.findViewById(R.id.dialog_sure).setOnClickListener(
                    new TabMainFindPasswordClickListener(this, dialog));
            dialog.findViewById(R.id.dialog_cancel).setOnClickListener(
                    new TabMainDismissClickListener(this, dialog));
            dialog.show();
        }
    }

    public void finishActivity() {
        // Delegates to the application's finishAll rather than calling finish on this activity.
        ELearnsApplication.getInstance().finishAll();
    }

    /**
     * The tab containers map to pages 0 to 3. The pager id is also bound, but it has no case, so
     * its clicks change nothing.
     */
    @OnClick({R.id.tab_index, R.id.tab_classification, R.id.tab_shopping_cart, R.id.tab_mine, R.id.homepage_viewpager})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_index:
                homepageViewpager.setCurrentItem(0);
                break;
            case R.id.tab_classification:
                homepageViewpager.setCurrentItem(1);
                break;
            case R.id.tab_shopping_cart:
                homepageViewpager.setCurrentItem(2);
                break;
            case R.id.tab_mine:
                homepageViewpager.setCurrentItem(3);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-empty urlH5 extra opens WebViewActivity with checkMobile set to 1, so that page
        // checks mobile binding on each resume. The tabs are still built underneath it.
        String url = getIntent().getStringExtra("urlH5");
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("checkMobile", 1);
            startActivity(intent);
        }
        // The lists are filled in tab order, so position i in the pager, the labels and the icons
        // all refer to the same tab.
        indicatorViews.add(idIndicatorIndex);
        indicatorViews.add(idIndicatorClassification);
        indicatorViews.add(idIndicatorShoppingCart);
        indicatorViews.add(idIndicatorMine);
        indicatorIcons.add(tabIndexIcon);
        indicatorIcons.add(tabClassificationIcon);
        indicatorIcons.add(tabShoppingCartIcon);
        indicatorIcons.add(tabMineIcon);
        Fragment indexFragment = new IndexFragment();
        Fragment classificationFragment = new ClassificationFragment();
        Fragment shoppingCartFragment = new ShoppingCartFragment();
        Fragment mineFragment = new MineFragment();
        fragments.add(indexFragment);
        fragments.add(classificationFragment);
        fragments.add(shoppingCartFragment);
        fragments.add(mineFragment);
        FragmentManager fm = getSupportFragmentManager();
        pagerAdapter = new CoursePagerAdapter(fm, fragments);
        homepageViewpager.setAdapter(pagerAdapter);
        // The first tab is marked selected by hand. The page change listener is only added
        // afterwards, so onPageSelected does not run for this initial page.
        homepageViewpager.setCurrentItem(0);
        tabIndexIcon.setSelected(true);
        idIndicatorIndex.setSelected(true);
        homepageViewpager.addOnPageChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pager reference after teardown. selectTabFromIntent checks the pager for null
        // before using it.
        homepageViewpager = null;
    }

    /**
     * Becomes true on a first back press. ResetFlagRunnable is posted at the same moment and runs
     * two seconds later.
     */
    boolean exitPressed = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so it never takes the default route. Any exception
        // from the exit handling is swallowed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                if (exitPressed) {
                    finishActivity();
                } else {
                    ToastUtils.showShortToast(this, "请再点击一次退出程序");
                    exitPressed = true;
                    Handler handler = new Handler();
                    Runnable runnable = new ResetFlagRunnable(this);
                    // 2000 ms is the delay before the posted runnable runs, which makes up the
                    // window for the second press.
                    handler.postDelayed(runnable, 2000);
                }
            } catch (Exception e) {

            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets the next onResume read the new tabIndex extra rather
        // than the one the activity was created with.
        setIntent(intent);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Selects the label and icon at the chosen position and clears the other three. A position
        // outside 0 to 3 would clear all four.
        for (int i = 0; i < indicatorViews.size(); i++) {
            if (i == position) {
                indicatorViews.get(i).setSelected(true);
                indicatorIcons.get(i).setSelected(true);
            } else {
                indicatorViews.get(i).setSelected(false);
                indicatorIcons.get(i).setSelected(false);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after the base class resume, so every return to this screen can apply a pending tab
        // request.
        selectTabFromIntent();
    }
}
