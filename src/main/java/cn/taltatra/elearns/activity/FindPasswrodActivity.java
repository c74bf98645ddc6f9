/*
 * One screen serves two flows, chosen by the AccountInfoActivity boolean extra: binding a phone
 * account and resetting a forgotten password. findLayouts sets the title and button text for the
 * mode. findLoadingLayout then makes this activity the text watcher of all three inputs and
 * creates the SMS countdown for the phone field. The get-code label sends the bind or forgot code,
 * and confirm calls resetPassword with the bind flag. Each request passes through the response
 * transformer and the lifecycle, and helper action and subscriber classes handle it.
 */
package cn.taltatra.elearns.activity;

import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.base.BaseFragment;
import cn.taltatra.elearns.base.ToolBarActivity;
import cn.taltatra.elearns.bean.UserInfo;
import cn.taltatra.elearns.bean.model.LoginModel;
import cn.taltatra.elearns.http.retrofit.RxUtils;
import cn.taltatra.elearns.utils.DeviceUtils;
import cn.taltatra.elearns.utils.PhoneValidator;
import cn.taltatra.elearns.utils.SmsCodeCountdown;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.elearns.view.InputMyEditText;
import cn.taltatra.izhd.R;

public class FindPasswrodActivity extends ToolBarActivity implements TextWatcher {
	@BindView(R.id.edit_phone_number)
	InputMyEditText mEditPhoneNumber;
	@BindView(R.id.tv_get_code)
	TextView mTvGetCode;
	@BindView(R.id.edit_code)
	InputMyEditText mEditCode;
	@BindView(R.id.rb_password)
	RadioButton mRbPassword;
	@BindView(R.id.edit_password)
	InputMyEditText mEditPassword;
	@BindView(R.id.button_comfirm)
	Button mButtonComfirm;

	/**
	 * True in bind mode; it is also passed to LoginModel.resetPassword.
	 */
	boolean bindMode;
	/**
	 * Tracks whether the password is shown as plain text; it starts out masked.
	 */
	private boolean passwordVisible;
	/**
	 * Created in findLoadingLayout and cleared in onDestroy; afterTextChanged reads it, so it must
	 * exist before any text changes.
	 */
	SmsCodeCountdown phoneWatcher;
	/**
	 * Holds the trimmed phone text captured once in findLoadingLayout.
	 */
	String phoneNumber;

	UserInfo currentUser;

	@Override
	protected void setupToolbar(Toolbar toolbar) {
		initToolbar(true, toolbar);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_find_passwrod;
	}

	@Override
	protected void findLayouts() {
		super.findLayouts();
		// An absent extra means forgot-password mode.
		bindMode = getIntent().getBooleanExtra("AccountInfoActivity", false);
		if (bindMode) {
			setTitleText("手机账号绑定");
			mEditPassword.setHint("输入至少6位的密码");
			mButtonComfirm.setText("绑定");
		} else {
			setTitleText("找回密码");
			mButtonComfirm.setText("确定");
		}

	}

	@Override
	protected void findLoadingLayout() {
		super.findLoadingLayout();
		currentUser = ELearnsApplication.getInstance().getUserInfo();
		phoneWatcher = new SmsCodeCountdown(mEditPhoneNumber);
		mEditPhoneNumber.addTextChangedListener(this);
		mEditCode.addTextChangedListener(this);
		mEditPassword.addTextChangedListener(this);
		phoneNumber = mEditPhoneNumber.getText().toString().trim();
	}

	@Override
	protected BaseFragment getFirstFragment() {
		return null;
	}

	@OnClick({R.id.tv_get_code, R.id.rb_password, R.id.button_comfirm})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_get_code:
				// This runs before the checks, so it happens even when no code is sent.
				DeviceUtils.toggleKeyboard();
				// afterTextChanged clears this label while the phone field is empty, so a tap then
				// does nothing.
				if (TextUtils.isEmpty(mTvGetCode.getText().toString())) {
					return;
				}
				if (!validatePhone(mEditPhoneNumber.getText().toString())) {
					return;
				}
				if (bindMode) {
					sendBindCode();
				} else {
					sendForgotCode();
				}

				break;
			case R.id.rb_password:
				// Switches between masked and plain text, setting the radio button's checked state
				// by hand to match the flag.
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
			case R.id.button_comfirm:
				// Only the phone is checked here; code and password just need to be non-empty,
				// which afterTextChanged enforces through the button's enabled state.
				if (!validatePhone(mEditPhoneNumber.getText().toString())) {
					return;
				}
				resetPassword();
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops any running countdown before dropping the reference.
		if (phoneWatcher != null) {
			phoneWatcher.resetCountdown();
			phoneWatcher = null;
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	/**
	 * Called for any of the three inputs; it re-reads every field rather than using s.
	 */
	@Override
	public void afterTextChanged(Editable s) {
		String phoneNumber = mEditPhoneNumber.getText().toString();
		String code = mEditCode.getText().toString();
		String password = mEditPassword.getText().toString();
		// While a countdown runs, its label is left alone; otherwise the label shows the get-code
		// text only when a phone is entered, and just the hint when the field is empty.
		if (!phoneWatcher.isRunning()) {
			mTvGetCode.setText("");
			mTvGetCode.setHint("获取验证码");
			if (!TextUtils.isEmpty(phoneNumber)) {
				mTvGetCode.setText("获取验证码");
			}
		}

		// Example: with phone and code filled but the password empty, it returns with the button
		// disabled; once all three are non-empty, the button is enabled.
		mButtonComfirm.setEnabled(false);
		if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(password) || TextUtils.isEmpty(code)) {
			return;
		}
		mButtonComfirm.setEnabled(true);
	}

	/**
	 * Shows a toast for an invalid phone and returns the result; PhoneValidator decides the
	 * format.
	 */
	private Boolean validatePhone(String phone) {
		boolean validate = PhoneValidator.validatePhone(phone);
		if (!validate) {
			ToastUtils.showShortToast(this, getResources().getString(R.string.login_phone_error));
		}
		return validate;
	}

	public void sendBindCode() {
		LoginModel.sendBindCode(mEditPhoneNumber.getText().toString().trim(), DeviceUtils.getSystemInfo())
				.compose(RxUtils.responseTransformer())
				.compose(bindToLifecycle())
				.doOnSubscribe(new FindPasswordSendCodeAction(this))
				.subscribe(new FindPasswordSubscriber(this));
	}

	public void sendForgotCode() {
		LoginModel.sendForgotCode(mEditPhoneNumber.getText().toString().trim(), DeviceUtils.getSystemInfo())
				.compose(RxUtils.responseTransformer())
				.compose(bindToLifecycle())
				.doOnSubscribe(new SendVerifyCodeAction(this))
				.subscribe(new FindPasswordCodeSubscriber(this));
	}

	/**
	 * All three inputs are trimmed before sending, so leading or trailing spaces in the password
	 * are dropped.
	 */
	public void resetPassword() {
		LoginModel.resetPassword(mEditPhoneNumber.getText().toString().trim(),
				mEditCode.getText().toString().trim(), mEditPassword.getText().toString().trim(), bindMode)
				.compose(RxUtils.responseTransformer())
				.compose(bindToLifecycle())
				.doOnSubscribe(new FindPasswordLoadingAction(this))
				.subscribe(new PhoneBindSubscriber(this));
	}

}
