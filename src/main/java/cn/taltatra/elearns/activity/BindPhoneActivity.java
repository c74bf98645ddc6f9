/*
 * Shows the user's currently bound phone number and then lets them bind a new one with an SMS
 * code. The first confirm click swaps the read-only number panel for the input panel, creates the
 * countdown and attaches this activity as a TextWatcher to both input fields. From then on
 * afterTextChanged keeps the get-code label and the confirm button in step with what has been
 * typed. Clicking the label validates the phone and calls requestBindCode, and the second confirm
 * click calls finishActivity to submit phone, code and device info; both requests are bound to the
 * activity lifecycle.
 */
package cn.taltatra.elearns.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.taltatra.elearns.base.LoadingToolbarActivity;
import cn.taltatra.elearns.bean.model.MineModel;
import cn.taltatra.elearns.http.retrofit.RxUtils;
import cn.taltatra.elearns.utils.DeviceUtils;
import cn.taltatra.elearns.utils.PhoneValidator;
import cn.taltatra.elearns.utils.SmsCodeCountdown;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.elearns.view.InputMyEditText;
import cn.taltatra.izhd.R;

public class BindPhoneActivity extends LoadingToolbarActivity implements TextWatcher {
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.lv_phone_number)
    LinearLayout mLvPhoneNumber;
    @BindView(R.id.edit_phone_number)
    InputMyEditText mEditPhoneNumber;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.edit_code)
    InputMyEditText mEditCode;
    @BindView(R.id.lv_upadte_number)
    LinearLayout mLvUpadteNumber;
    @BindView(R.id.button_comfirm)
    Button mButtonComfirm;
    /**
     * False while the current number is shown; showUpdateNumberView sets it true, after which the
     * confirm button submits instead of switching panels.
     */
    private boolean updateMode;
    /**
     * Created on the first confirm click just before the text listeners are attached, so
     * afterTextChanged never runs with it null; onDestroy resets it and drops the reference.
     */
    SmsCodeCountdown codeTimer;

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    public void showTitle(String text) {
        setTitleText(text);
    }

    @Override
    protected void findLayouts() {
        super.findLayouts();
        setTitleText("手机账号绑定");
    }

    @Override
    protected void findLoadingLayout() {
        super.findLoadingLayout();
        String number = this.getIntent().getStringExtra("number");
        mTvNumber.setText(number);
    }

    public void finishActivity() {
        // Sends the trimmed new number and code together with device info; the request passes
        // through RxUtils.responseTransformer and is bound to the lifecycle so no result is
        // delivered after the screen is destroyed.
        MineModel.sendChangeBindPhone(mEditPhoneNumber.getText().toString().trim(),
                DeviceUtils.getSystemInfo(), mEditCode.getText().toString().trim())
                .compose(RxUtils.responseTransformer())
                .compose(bindToLifecycle())
                .doOnSubscribe(new BindPhoneSubmitAction(this))
                .subscribe(new BindPhoneResultSubscriber(this));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String phone = mEditPhoneNumber.getText().toString();
        String code = mEditCode.getText().toString();
        // While the countdown runs, the label's text is left alone. Otherwise the label gets text
        // only when the phone field has content and keeps just a hint when it is empty, because
        // onClick treats an empty label text as "do nothing".
        if (!codeTimer.isRunning()) {
            mTvGetCode.setText("");
            mTvGetCode.setHint("获取验证码");
            if (!TextUtils.isEmpty(phone)) {
                mTvGetCode.setText("获取验证码");
            }
        }

        // Confirm is enabled only when both fields are non-empty; for example, a typed phone with
        // a blank code keeps it disabled.
        mButtonComfirm.setEnabled(false);
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)) {
            mButtonComfirm.setEnabled(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @OnClick({R.id.tv_get_code, R.id.button_comfirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code:
                DeviceUtils.toggleKeyboard();
                // An empty label text, set by afterTextChanged when the phone field is empty,
                // makes the click do nothing; an invalid number stops after the toast from
                // checkPhoneNumber.
                if (!TextUtils.isEmpty(mTvGetCode.getText().toString())) {
                    if (!checkPhoneNumber(mEditPhoneNumber.getText().toString())) {
                        return;
                    }
                    requestBindCode();
                }
                break;
            case R.id.button_comfirm:
                // The first click switches to the input panel and wires the listeners. Because
                // showUpdateNumberView disables the button, the second click can only come after
                // both fields are filled, and it submits.
                if (!updateMode) {
                    showTitle("更换手机号");
                    mButtonComfirm.setText("绑定");
                    showUpdateNumberView();
                    codeTimer = new SmsCodeCountdown(mEditPhoneNumber);
                    mEditPhoneNumber.addTextChangedListener(this);
                    mEditCode.addTextChangedListener(this);
                    DeviceUtils.showKeyboard(mEditPhoneNumber);
                } else {
                    finishActivity();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns the validator's verdict and shows the phone-error toast when it fails.
     */
    private Boolean checkPhoneNumber(String phoneNumber) {
        boolean validatePhone = PhoneValidator.validatePhone(phoneNumber);
        if (!validatePhone) {
            ToastUtils.showShortToast(this, getResources().getString(R.string.login_phone_error));
        }
        return validatePhone;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (codeTimer != null) {
            codeTimer.resetCountdown();
            codeTimer = null;
        }
    }

    public void requestBindCode() {
        MineModel.sendChangeBindCode(mEditPhoneNumber.getText().toString().trim(), DeviceUtils.getSystemInfo())
                .compose(RxUtils.responseTransformer())
                .compose(bindToLifecycle())
                .doOnSubscribe(new BindPhoneSendCodeAction(this))
                .subscribe(new BindPhoneCodeSubscriber(this));
    }

    public void showUpdateNumberView() {
        mLvPhoneNumber.setVisibility(View.GONE);
        mLvUpadteNumber.setVisibility(View.VISIBLE);
        // Starts disabled because both input fields are still empty; afterTextChanged re-enables
        // it.
        mButtonComfirm.setEnabled(false);
        updateMode = true;
    }
}
