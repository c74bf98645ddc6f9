/*
 * Launch screen that runs a fixed chain: load the protocol, ask for storage permission (code 100),
 * then phone-state permission (code 110), then start the push service and request the start-page
 * advert. checkAdvert then either exposes skip and enter buttons over the advert or moves on after
 * 1.5 seconds through StartCountdownAction. navigateNext picks the welcome, main or login screen
 * and finishes this one. A denied permission stops the chain at a permission dialog.
 */
package cn.taltatra.elearns.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.base.LoadingToolbarActivity;
import cn.taltatra.elearns.bean.StartPageAdvertResponse;
import cn.taltatra.elearns.bean.model.IndexModel;
import cn.taltatra.elearns.getui.ELearnsIntentService;
import cn.taltatra.elearns.getui.GTPushService;
import cn.taltatra.elearns.permission.MPermission;
import cn.taltatra.elearns.permission.OnMPermissionDenied;
import cn.taltatra.elearns.permission.OnMPermissionGranted;
import cn.taltatra.elearns.utils.PreferenceUtils;
import cn.taltatra.elearns.utils.ProtocolPresenter;
import cn.taltatra.izhd.R;

import com.igexin.sdk.PushManager;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public class StartActivity extends LoadingToolbarActivity {

    @BindView(R.id.iv_start)
    ImageView ivStart;
    @BindView(R.id.iv_advert)
    ImageView ivAdvert;
    @BindView(R.id.tv_click_in)
    TextView mTvClickIn;
    @BindView(R.id.tv_click_skip)
    TextView mTvClickSkip;

    /**
     * Package-private advert link and title. checkAdvert shows the enter button only when both are
     * non-empty, and the enter click passes h5Url to the main screen as "urlH5".
     */
    String h5Url;
    String advertTitle;
    /**
     * Set by checkAdvert from the "is_login" preference and reused by the skip click.
     */
    boolean loggedIn;

    /**
     * Welcome wins whenever "isShowWelcome" is true or unset. Only after that check does the login
     * state choose between the main and login screens. finish keeps the launch screen out of the
     * back stack.
     */
    void navigateNext(boolean hasLogin) {
        Intent intent = new Intent();
        if (PreferenceUtils.getBoolean2(this, "isShowWelcome", true)) {
            intent.setClass(this, WelcomeActivity.class);
        } else if (hasLogin) {
            intent.setClass(this, TabMainActivity.class);
            //存储是否登录
            PreferenceUtils.putBoolean(this, "is_login", true);
        } else {
            intent.setClass(this, LoginActivity.class);
        }
        startActivity(intent);
        finish();
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void findLayouts() {
        super.findLayouts();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ProtocolPresenter(this).loadProtocol();
        requestStoragePermission();
    }

    private void requestStoragePermission() {
        MPermission.with(this)
                .addRequestCode(100)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request();
    }

    /**
     * The phone-state request is made only after storage is granted, so the two requests never run
     * at once.
     */
    @OnMPermissionGranted(100)
    public void onBasicPermissionSucces() {
        requestPhonePermission();
    }

    @OnMPermissionDenied(100)
    public void onBasicPermissionFailed() {
        showPermissionDialog(getString(R.string.permission_external_storage_tip), true);
    }

    private void requestPhonePermission() {
        MPermission.with(this)
                .addRequestCode(110)
                .permissions(Manifest.permission.READ_PHONE_STATE)
                .request();
    }

    @OnMPermissionGranted(110)
    public void onReadPhonePermissionSucces() {
        initPushAndCheckAd();
    }

    @OnMPermissionDenied(110)
    public void onReadPhonePermissionFailed() {
        showPermissionDialog(getString(R.string.permission_read_phone_state_tip), true);
    }

    /**
     * Push setup is given the application context rather than this activity. The advert reply
     * arrives on the main thread at StartAdvertSubscriber and is bound to the lifecycle.
     */
    private void initPushAndCheckAd() {
        /**个推*/
        PushManager.getInstance().initialize(this.getApplicationContext(), GTPushService.class);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), ELearnsIntentService.class);
        IndexModel.requestStartPageAdvert().subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).compose(this.<StartPageAdvertResponse>bindToLifecycle()).subscribe(new StartAdvertSubscriber(this));
    }

    void checkAdvert() {
        /**检查广告*/
        String mobile = ELearnsApplication.getInstance().getUserInfo().getMobile();
        loggedIn = PreferenceUtils.getBoolean2(this, "is_login", false);
        // The advert branch needs the advert image actually shown, a stored mobile number and the
        // logged-in flag. Otherwise, for example on a launch with no mobile, the screen moves on
        // after 1500 ms through StartCountdownAction.
        if (ivAdvert.isShown() && !TextUtils.isEmpty(mobile) && loggedIn) {
            // 展开广告 跳过按钮 立即进入
            mTvClickSkip.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(h5Url) && !TextUtils.isEmpty(advertTitle)) {
                mTvClickIn.setVisibility(View.VISIBLE);
            }
        } else {
            Observable.timer(1500L, TimeUnit.MILLISECONDS).compose(this.bindToLifecycle()).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new StartCountdownAction(this));
        }
    }

    @OnClick({R.id.tv_click_in, R.id.tv_click_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_click_in:
                Intent intent = new Intent(this, TabMainActivity.class);
                // Enter goes straight to the main screen and records the login flag, bypassing the
                // welcome check in navigateNext.
                PreferenceUtils.putBoolean(this, "is_login", true);
                intent.putExtra("urlH5", h5Url);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_click_skip:
                // The skip button is made visible only when loggedIn is true, so this passes true;
                // "isShowWelcome" can still route to welcome.
                navigateNext(loggedIn);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // This forwarding is the only route here from the system callback to the annotated grant
        // and deny handlers for codes 100 and 110.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
