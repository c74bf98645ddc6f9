/*
 * Base activity that sets up the content layout, ButterKnife bindings, toolbar and shared loading
 * and no-network layouts in onCreate, then calls initExtras for subclasses. Back handling pops the
 * fragment back stack when it holds more than one entry and otherwise finishes the activity, with
 * an optional slide-out animation. Visibility helpers toggle the loading and no-network layouts
 * when they exist in the layout. onPause and onResume report the activity to MobclickAgent.
 */
package cn.taltatra.elearns.base;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.taltatra.elearns.utils.FragmentUtils;
import cn.taltatra.izhd.R;

import com.umeng.analytics.MobclickAgent;

/**
 * 加载toolbar的activity
 *
 */
public abstract class LoadingToolbarActivity extends BaseActivity {

    public Toolbar supportToolbar;
    public TextView titleView;
    public TextView leftButton;
    protected LinearLayout noNetworkLayout;
    protected LinearLayout loadingLayout;

    private Unbinder unbinder;

    /**
     * Must not be set to null, because finishActivity unboxes it in its if check.
     */
    private Boolean finishAnimated = false;

    protected void initExtras() {
    }

    /**
     * 进行回退操作的时候进行的回调
     */
    protected void handleBack() {
        // Example: with entries A and B on the back stack, B is popped; with only A, the activity
        // finishes instead.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            //只有在存在两级Fragment以上的情况下，级联回退
            FragmentUtils.popBackStack(getSupportFragmentManager());
        } else { //在只有一级fragment的情况下finish该Activity
            finishActivity();
        }
    }

    private void finishActivity() {
        finish();
        // The reverse slide pair runs only after setFinishAnimated(true).
        if(finishAnimated) {
            overridePendingTransition(R.anim.in_from_left,R.anim.out_to_right);
        }
    }

    protected void setTitleRes(int resId) {
        if (titleView != null) {
            titleView.setText(resId);
        }
    }

    public void setFinishAnimated(Boolean finishAnimated) {
        this.finishAnimated = finishAnimated;
    }

    public void setLeftButtonText(String text) {
        // Assumes the layout provides R.id.toolbar_left; the button is made visible and each click
        // calls onBackPressed through BackClickListener.
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setText(text);
        leftButton.setOnClickListener(new BackClickListener(this));

    }

    public void setTitleText(String text) {
        // Null or empty text becomes an empty string, so the title is cleared rather than set to
        // null.
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    protected void findLayouts() {
        loadingLayout = findViewById(R.id.loadingLL);
        noNetworkLayout = findViewById(R.id.linearLaoutNoNetWork);
        hideLoading();
    }

    public void hideLoading() {
        if (loadingLayout != null && loadingLayout.getVisibility() == View.VISIBLE) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    public void hideNoNetwork() {
        if (noNetworkLayout != null && noNetworkLayout.getVisibility() == View.VISIBLE) {
            noNetworkLayout.setVisibility(View.GONE);
        }
    }

    protected void findLoadingLayout() {
        loadingLayout = findViewById(R.id.loadingLL);
        hideLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: the layout must be set before ButterKnife binding and the findViewById
        // lookups that follow.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);

        supportToolbar = findViewById(R.id.ac_toolbar_toolbar);
        titleView = findViewById(R.id.toolbar_title);
        leftButton = findViewById(R.id.toolbar_left);

        if (supportToolbar != null) {
            setSupportActionBar(supportToolbar);
        }
        // Clears the action bar's own title; the text shown comes from titleView through
        // setTitleText and setTitleRes.
        setTitle("");

        findLayouts();
        findLoadingLayout();

        // initExtras runs last, once views, toolbar and layouts are in place.
        initExtras();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    //重写返回按键监听事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //如果返回键被点击，并且回退栈中的数量小于等于1则将该Activity finish，否则交由默认处理
        if (KeyEvent.KEYCODE_BACK == keyCode && getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            // With one or zero back stack entries the key is consumed here, so the default back
            // handling does not run; deeper stacks fall through to super.
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home arrow is routed through onBackPressed, and the item is still passed on to super
        // afterwards.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    public void showNoNetwork() {
        if (noNetworkLayout != null) {
            noNetworkLayout.setVisibility(View.VISIBLE);
        }
    }

    public void showLoading() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
