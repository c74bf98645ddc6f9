/*
 * Hosts a payment page in a WebView. start passes an HTML string and a base URL, findLayouts
 * configures the web settings and reads both extras, and initExtras installs the client classes
 * and loads the HTML only when it is non-empty. Once payComplete is true, pressing back opens the
 * success result screen, posts three refresh events and closes this screen.
 */
package cn.taltatra.elearns.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.taltatra.elearns.base.BaseFragment;
import cn.taltatra.elearns.base.ToolBarActivity;
import cn.taltatra.elearns.bean.event.CourseDetailRefresh;
import cn.taltatra.elearns.bean.event.MineEducationEvent;
import cn.taltatra.elearns.bean.event.ShoppingCartRefresh;
import cn.taltatra.elearns.utils.DeviceUtils;
import cn.taltatra.elearns.view.ProgressWebView;
import cn.taltatra.izhd.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付网页界面
 */
public class PayWebViewActivity extends ToolBarActivity {
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.ly_parent)
    LinearLayout lyParent;
    @BindView(R.id.ac_toolbar_toolbar)
    Toolbar mToolbar;

    private String url;
    private String baseUrl;

    /**
     * This field is not private, so classes in this package can set it; within this class it is
     * only read, in onKeyDown.
     */
    boolean payComplete;

    public static void start(Context context, String payParams, String baseUrl) {
        Intent intent = new Intent(context, PayWebViewActivity.class);
        intent.putExtra("url", payParams);
        intent.putExtra("baseUrl", baseUrl);
        context.startActivity(intent);
    }

    final void finishWithSuccess() {
        PayResultActivity.start(PayWebViewActivity.this, true);
        //通知相关页面刷新数据
        EventBus.getDefault().post(new CourseDetailRefresh());
        EventBus.getDefault().post(new ShoppingCartRefresh());
        EventBus.getDefault().post(new MineEducationEvent(MineEducationEvent.TYPE_REFRESH_BUY));
        finish();
    }

    private void configureWebSettings() {

        WebSettings settings = webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);

        //在UA后追加应用版本号
        String userAgent = settings.getUserAgentString();
        settings.setUserAgentString(userAgent + " elearns(" + DeviceUtils.getVersionName() + ")");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_web_view;
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        initToolbar(true, toolbar);
    }

    @Override
    protected void findLayouts() {
        super.findLayouts();

        configureWebSettings();
        // Despite its key, the "url" extra holds the page HTML given to start as payParams, not an
        // address.
        url = getIntent().getStringExtra("url");
        baseUrl = getIntent().getStringExtra("baseUrl");
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        webView.setWebViewClient(new PayWebViewClient(this));
        webView.setWebChromeClient(new PayWebChromeClient(this));
        if (!TextUtils.isEmpty(url)) {
            // Relative links and resources in the HTML resolve against baseUrl, and the null last
            // argument supplies no history URL.
            webView.loadDataWithBaseURL(baseUrl, url, "text/html", "utf-8", null);
        }
    }

    @Override
    protected BaseFragment getFirstFragment() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != webView) {
            // Detaching from lyParent first means destroy runs on a WebView that is no longer in
            // the view tree.
            lyParent.removeView(webView);
            webView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK. After finishWithSuccess, the event still goes on to
        // super.onKeyDown, so the base class handles back as well.
        if (4 == keyCode && payComplete) {
            finishWithSuccess();
        }
        return super.onKeyDown(keyCode, event);
    }
}
