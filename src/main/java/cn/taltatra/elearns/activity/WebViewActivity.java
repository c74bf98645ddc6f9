/*
 * Shows the intent's URL in a progress web view, with JavaScript, DOM storage and an app-tagged
 * user agent, and sets the title from the title extra. When started with checkMobile set to 1, it
 * checks the user's mobile number on each resume. A user with no number who is not marked as bound
 * gets a non-cancelable bind dialog. A user with a number has it registered through LoginModel,
 * and the result goes to WebViewLoadSubscriber.
 */
package cn.taltatra.elearns.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.widget.TextView;

import butterknife.BindView;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.base.BaseFragment;
import cn.taltatra.elearns.base.ToolBarActivity;
import cn.taltatra.elearns.bean.model.LoginModel;
import cn.taltatra.elearns.http.retrofit.RxUtils;
import cn.taltatra.elearns.utils.DeviceUtils;
import cn.taltatra.elearns.view.ProgressWebView;
import cn.taltatra.izhd.R;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 功能：WebView容器
 */
public class WebViewActivity extends ToolBarActivity {
    @BindView(R.id.webView)
    ProgressWebView webView;

    String url;
    private int checkMobile;//判断是否要验证手机号
    private MaterialDialog bindDialog;

    /**
     * start sets no checkMobile extra, so pages opened this way default to 0 and skip the mobile
     * check. TabMainActivity passes 1 for its H5 page.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    private void configureWebSettings() {
        WebSettings settings = webView.getSettings();
        // The default user agent is read first so the app tag is appended rather than replacing
        // it. The result ends with " elearns(" plus the version name and ")".
        String userAgent = settings.getUserAgentString();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setUserAgentString(userAgent + " elearns(" + DeviceUtils.getVersionName() + ")");
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        initToolbar(true, toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        String title = getIntent().getStringExtra("title");
        // Missing extras default to 0, which disables the mobile check in onResume.
        checkMobile = getIntent().getIntExtra("checkMobile", 0);
        setTitleText(title);
        configureWebSettings();
        // url is stored for handleIntent, which loads it only when it is non-empty.
        url = getIntent().getStringExtra("url");
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // Both clients are attached before loadUrl, so the first page load already goes through
        // them.
        webView.setWebViewClient(new WebViewPageClient(this));
        webView.setWebChromeClient(new WebViewChromeClient(this));
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected BaseFragment getFirstFragment() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the bound field can be null at this point.
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checking on every resume lets the prompt or the registration call run again whenever the
        // user returns to this page.
        if (checkMobile == 1) {
            checkBindMobile();
        }
    }

    public void checkBindMobile() {
        if (TextUtils.isEmpty(ELearnsApplication.getInstance().getUserInfo().getMobile())) {
            if (!ELearnsApplication.getInstance().getUserInfo().isBindMobile()) {
                // Skips building a second dialog while the previous one is still showing, since
                // onResume can run again with it open.
                if (bindDialog != null && bindDialog.isShowing()) {
                    return;
                }
                MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
                // Non-cancelable, so back presses and taps outside the dialog do not dismiss it.
                dialogBuilder.cancelable(false);
                dialogBuilder
                        .customView(R.layout.dialog_bind_phone, false);
                MaterialDialog dialog = dialogBuilder.build();
                bindDialog = dialog;
                TextView dialogBt = (TextView) dialog.findViewById(R.id.dialog_sure);
                TextView dialogBtCancel = (TextView) dialog.findViewById(R.id.dialog_cancel);
                dialogBtCancel.setTextColor(ContextCompat.getColor(this, R.color.TC3));
                dialogBtCancel.setText("取消");
                TextView dialogContent = (TextView) dialog.findViewById(R.id.dialog_context);
                dialogContent.setText("绑定手机号即可报名\n参赛啦！");
                dialogBt.setOnClickListener(new BindAccountClickListener(this, dialog));
                dialogBtCancel.setOnClickListener(new DialogDismissClickListener(this, dialog));
                dialog.show();
            }
        } else {
            // Runs on every resume while checkMobile is 1 and a number is present. bindToLifecycle
            // ties the subscription to this activity's lifecycle.
            LoginModel.registorGuoxue(ELearnsApplication.getInstance().getUserInfo().getMobile())
                    .compose(RxUtils.responseTransformer())
                    .compose(bindToLifecycle())
                    .subscribe(new WebViewLoadSubscriber(this));
        }
    }
}
