/*
 * Login screen that handles phone and password login, account registration on the same layout, and
 * third-party login through SocialShareManager. The registerMode flag drives everything.
 * updateModeViews shows or hides the code row, toolbar, register link and agreement tip for that
 * mode. afterTextChanged decides when the button is enabled, and the button click routes to
 * registerAccount or performLogin. Network calls are LoginModel observables bound to the activity
 * lifecycle, and their action and subscriber helpers receive this activity. A back press first
 * leaves register mode before it closes the screen, and saveLoginInfo stores a UserInfo and sets
 * it on the application.
 */
package cn.taltatra.elearns.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.base.LoadingToolbarActivity;
import cn.taltatra.elearns.bean.RegisterResponse;
import cn.taltatra.elearns.bean.UserInfo;
import cn.taltatra.elearns.bean.model.LoginModel;
import cn.taltatra.elearns.http.retrofit.RxUtils;
import cn.taltatra.elearns.socialize.SocialShareManager;
import cn.taltatra.elearns.utils.DeviceUtils;
import cn.taltatra.elearns.utils.KeywordHighlighter;
import cn.taltatra.elearns.utils.NetworkUtils;
import cn.taltatra.elearns.utils.PhoneValidator;
import cn.taltatra.elearns.utils.SmsCodeCountdown;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.elearns.view.InputMyEditText;
import cn.taltatra.izhd.R;

import com.igexin.sdk.PushManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

import rx.Observable;

/**
 * Implements TextWatcher so one afterTextChanged handles edits in all three input fields.
 */
public class LoginActivity extends LoadingToolbarActivity implements TextWatcher {

    @BindView(R.id.ac_toolbar_toolbar)
    Toolbar mToolBar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitleTv;

    @BindView(R.id.edit_phone_number)
    InputMyEditText mEditPhoneNumber;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.edit_code)
    InputMyEditText mEditCode;
    @BindView(R.id.linear_code)
    LinearLayout mLinearCode;
    @BindView(R.id.rb_password)
    RadioButton mRbPassword;
    @BindView(R.id.edit_password)
    InputMyEditText mEditPassword;
    @BindView(R.id.button_login)
    Button mButtonLogin;
    @BindView(R.id.register_tip)
    TextView mRegisterTip;
    @BindView(R.id.lvmageView)
    LinearLayout mLvmageView;
    @BindView(R.id.tv_register)
    TextView mTvRegister;
    @BindView(R.id.tv_forget_password)
    TextView mTvforgetPassword;
    @BindView(R.id.lv_other_login)
    LinearLayout mTvOtherLogin;

    /**
     * Set to 0 in onClick before a password login; the third-party codes 1, 2 and 3 travel as
     * parameters through startShareLogin instead of through this field.
     */
    private int loginType;

    //注册模式
    private boolean registerMode;
    /**
     * Tracks whether the password is shown as plain text; the rb_password click toggles it and
     * updateModeViews resets it to false.
     */
    private boolean passwordVisible;
    /**
     * Null until a third-party login starts; onActivityResult forwards results only once it
     * exists.
     */
    private SocialShareManager shareHelper;
    /**
     * Third-party token, nickname and id passed to LoginModel.requestOtherLogin when performLogin
     * gets a loginType above 0; this class only reads them.
     */
    String otherLoginToken;
    String otherLoginNickname;
    String otherLoginId;
    /**
     * Countdown tied to the phone field. While isRunning is true, afterTextChanged leaves the
     * get-code label alone, and leaving register mode resets it.
     */
    SmsCodeCountdown phoneInputGuard;

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void findLayouts() {
        super.findLayouts();
        // The screen starts in login mode, where the toolbar is hidden; updateModeViews shows it
        // again when registerMode is on.
        mToolBar.setVisibility(View.GONE);
        mToolbarTitleTv.setText("注册");

        // Created before the text listeners are added, because afterTextChanged calls
        // phoneInputGuard.isRunning on any edit and would fail on a null guard.
        phoneInputGuard = new SmsCodeCountdown(mEditPhoneNumber);
        mEditPhoneNumber.addTextChangedListener(this);
        mEditCode.addTextChangedListener(this);
        mEditPassword.addTextChangedListener(this);
        // Styles the agreement keyword inside the register tip text with styleTvContacts.
        KeywordHighlighter.getInstance().highlightKeyword(this, R.style.styleTvContacts,
                getString(R.string.register_tip), "《用户协议》", mRegisterTip);
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        // Toolbar navigation goes through onBackPressed, so in register mode it returns to login
        // mode instead of closing the activity.
        supportToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Requests an SMS auth code for the trimmed phone number. LoginStartAction runs on subscribe
     * and LoginSendCodeSubscriber handles the result. It is only called from the get-code click,
     * after the phone passes validatePhone.
     */
    public void finishActivity() {
        LoginModel.requestAuthCode(mEditPhoneNumber.getText().toString().trim(), DeviceUtils.getSystemInfo())
                .compose(RxUtils.responseTransformer())
                .compose(bindToLifecycle())
                .doOnSubscribe(new LoginStartAction(this))
                .subscribe(new LoginSendCodeSubscriber(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the social SDK finish its authorization flow; this is skipped when no third-party
        // login was started.
        if (shareHelper != null) {
            shareHelper.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // In register mode, back only returns to login mode, resetting the code countdown and the
        // views; otherwise the activity closes normally.
        if (registerMode) {
            registerMode = false;
            phoneInputGuard.resetCountdown();
            updateModeViews();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * One click handler for all bound controls. Cases that open another screen set intent, which
     * is started after the switch; the other cases act directly.
     */
    @OnClick({R.id.tv_get_code, R.id.tv_register, R.id.rb_password, R.id.register_tip, R.id.button_login,
            R.id.tv_weixin_login, R.id.tv_qq_login, R.id.tv_weibo_login, R.id.tv_forget_password})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.button_login:
                // 点击时候,监测一下网络是否可用
                if (!NetworkUtils.isNetworkConnected(ELearnsApplication.getInstance())) {
                    ToastUtils.showShortToast(this, "网络未连接");
                    return;
                }
                // The same button registers or logs in, depending on registerMode.
                if (registerMode) {
                    registerAccount();
                } else {
                    loginType = 0;
                    //开始请求登录接口
                    performLogin(loginType);
                }
                break;
            case R.id.register_tip:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", ELearnsApplication.getInstance().getStoredDeviceId());
                break;
            case R.id.tv_get_code:
                DeviceUtils.toggleKeyboard();
                // While the phone field is empty, afterTextChanged leaves this label without text,
                // so a click then does nothing. Only a non-empty label plus a valid phone sends
                // the code request.
                if (!TextUtils.isEmpty(mTvGetCode.getText().toString())) {
                    String phone = mEditPhoneNumber.getText().toString().trim();
                    if (validatePhone(phone)) {
                        finishActivity();
                    }
                }
                break;
            case R.id.rb_password:
                // Switches between masked and plain text; the radio button's checked state is set
                // explicitly so it always mirrors passwordVisible.
                if (passwordVisible) {
                    passwordVisible = false;
                    mRbPassword.setChecked(false);
                    mEditPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    passwordVisible = true;
                    mRbPassword.setChecked(true);
                    mEditPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.tv_register:
                registerMode = true;
                updateModeViews();
                break;
            case R.id.tv_forget_password:
                intent = new Intent(this, FindPasswrodActivity.class);
                break;
            case R.id.tv_weixin_login:
                // The numbers 1, 2 and 3 become the loginType handed to OAuthLoginCallback;
                // performLogin treats any value above 0 as a third-party login.
                startShareLogin(1, SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_qq_login:
                startShareLogin(2, SHARE_MEDIA.QQ);
                break;
            case R.id.tv_weibo_login:
                startShareLogin(3, SHARE_MEDIA.SINA);
                break;
        }
        // Only the agreement tip and forgot-password cases create an intent.
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In register mode the hardware back key is consumed and handled like onBackPressed; other
        // keys, and back in login mode, get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (registerMode) {
                onBackPressed();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button also runs onBackPressed, then falls through to the default handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    // 触发第三方登录
    private void startShareLogin(int loginType, SHARE_MEDIA sharePlatform) {
        // Clearing the phone field fires afterTextChanged, which disables the login button. Then
        // SocialShareManager fetches the platform's user info, and OAuthLoginCallback gets this
        // activity and the loginType code. The manager is kept in shareHelper so onActivityResult
        // can forward results to it.
        mEditPhoneNumber.setText("");
        shareHelper = SocialShareManager.getInstance(this);
        shareHelper.getPlatformInfo(this, sharePlatform, new OAuthLoginCallback(this, loginType));
    }


    /**
     * 保存用户信息
     */
    public void saveLoginInfo(String loginCode, String password, String phone, boolean bindMobile) {

        // Copies only non-empty values (loginCode as sid, password as token, phone as mobile) and
        // always sets bindMobile. It then saves the record and makes it the application's current
        // user. Null or empty strings leave the matching field unset instead of storing empty
        // text.
        UserInfo mUserInfo = new UserInfo();
        //存储用户信息
        if (!TextUtils.isEmpty(loginCode)) {
            mUserInfo.setSid(loginCode);
        }
        if (!TextUtils.isEmpty(password)) {
            mUserInfo.setToken(password);
        }
        if (!TextUtils.isEmpty(phone)) {
            mUserInfo.setMobile(phone);
        }
        mUserInfo.setBindMobile(bindMobile);
        mUserInfo.save();
        //设置登录信息
        ELearnsApplication.getInstance().setUserInfo(mUserInfo);

    }

    /**
     * 加在文字变化时候,检查是否enable登录按钮
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after any edit in the phone, code or password field. For example, in login mode a
        // filled phone and password enable the button; in register mode the same input stays
        // disabled until the code field also has text.
        String mobile = mEditPhoneNumber.getText().toString();
        String code   = mEditCode.getText().toString();
        String pass   = mEditPassword.getText().toString();

        // 读秒时不改变提示文字
        boolean counting = phoneInputGuard.isRunning();
        // When idle, the label shows the prompt as text only if a phone is entered, and otherwise
        // only as a hint.
        if (!counting) {
            mTvGetCode.setText("");
            mTvGetCode.setHint("获取验证码");
            if (!TextUtils.isEmpty(mobile)) {
                mTvGetCode.setText("获取验证码");
            }
        }

        // The button starts disabled and is enabled only when every field the current mode needs
        // is non-empty; no length or format checks happen here.
        mButtonLogin.setEnabled(false);
        if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(pass)) {
            if (registerMode) {
                if (!TextUtils.isEmpty(code)) {
                    mButtonLogin.setEnabled(true);
                }
            } else {
                mButtonLogin.setEnabled(true);
            }
        }
    }

    /**
     * 验证手机号码是否有效
     */
    private Boolean validatePhone(String phone) {
        // Delegates the format check to PhoneValidator and shows the login_phone_error toast on
        // failure; the boxed Boolean result is unboxed by the caller.
        boolean phoneValid = PhoneValidator.validatePhone(phone);
        if (!phoneValid) {
            ToastUtils.showShortToast(this, getResources().getString(R.string.login_phone_error));
        }
        return phoneValid;
    }

    /**
     * Left empty; only afterTextChanged is needed.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * 开始请求登录接口
     */
    public void performLogin(final int loginType) {
        // A loginType above 0 sends the stored third-party id, nickname and token; 0 or less sends
        // the trimmed phone and password. Both include the push client id and the device info. The
        // request runs on the io scheduler and results arrive on the main thread.
        // LoginNetworkAction runs on subscribe, and LoginBindSubscriber gets the result with the
        // same loginType.
        String clientid = PushManager.getInstance().getClientid(this);
        Observable<RegisterResponse> observable = null;
        if (loginType > 0) {
            observable = LoginModel.requestOtherLogin(loginType, otherLoginId, otherLoginNickname, otherLoginToken, clientid);
        } else {
            observable = LoginModel.requestLogin(mEditPhoneNumber.getText().toString().trim(),
                    mEditPassword.getText().toString().trim(),
                    clientid, DeviceUtils.getSystemInfo());
        }
        // If LoginModel returns no observable, nothing is sent.
        if (observable == null) {
            return;
        }
        observable.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new LoginNetworkAction(this))
                // 绑定请求到activity的生命周期
                .compose(this.bindToLifecycle())
                .subscribe(new LoginBindSubscriber(this, loginType));
    }

    /**
     * Sends the trimmed phone, SMS code and password with the push client id and device info.
     * Threading and lifecycle binding are the same as in performLogin, and LoginRegisterSubscriber
     * handles the result.
     */
    public void registerAccount() {
        LoginModel.requestRegisterAccount(mEditPhoneNumber.getText().toString().trim(), mEditCode.getText().toString().trim(),
                mEditPassword.getText().toString().trim(), PushManager.getInstance().getClientid(this),
                DeviceUtils.getSystemInfo())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new LoginNetworkAction(this))
                .compose(this.bindToLifecycle())
                .subscribe(new LoginRegisterSubscriber(this));
    }

    /**
     * Fetches configuration on the io scheduler; LoginRetryAction runs on subscribe and
     * LoginUserInfoSubscriber receives the result on the main thread.
     */
    public void loadConfiguration() {
        LoginModel.requestConfiguration()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new LoginRetryAction(this))
                .compose(this.bindToLifecycle())
                .subscribe(new LoginUserInfoSubscriber(this));
    }

    /**
     * 注册和密码登录3个框不同
     */
    void updateModeViews() {
        // Every visibility here is derived from registerMode, so one call after changing the flag
        // fully switches the layout. It also resets password visibility and clears the password.
        // Clearing the password fires afterTextChanged, which re-checks the login button for the
        // new mode.
        mToolBar.setVisibility(registerMode ? View.VISIBLE : View.GONE);
        mTvRegister.setVisibility(registerMode ? View.GONE : View.VISIBLE);
        mLvmageView.setVisibility(registerMode ? View.GONE : View.VISIBLE);
        mLinearCode.setVisibility(registerMode ? View.VISIBLE : View.GONE);
        mTvforgetPassword.setVisibility(registerMode ? View.GONE : View.VISIBLE);
        mRbPassword.setVisibility(registerMode ? View.VISIBLE : View.GONE);
        mRegisterTip.setVisibility(registerMode ? View.VISIBLE : View.GONE);
        mButtonLogin.setText(registerMode ? "注册" : "登录");
        mEditPassword.setHint(registerMode ? "输入至少6位的密码" : "输入密码");
        passwordVisible = false;
        mRbPassword.setChecked(false);
        mEditPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mEditPassword.setText("");
    }
}
