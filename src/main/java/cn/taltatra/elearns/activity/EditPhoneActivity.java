/*
 * Collects a phone number and an SMS code, then places a pre-order for a course and service combo.
 * start passes the two ids as extras, findLoadingLayout reads them and builds the countdown, and
 * initExtras hooks both fields to afterTextChanged, which keeps the get-code label and the confirm
 * button in step with the fields. A get-code tap validates the number and calls requestVerifyCode,
 * which records the trimmed number. Confirming calls submitOrder, which sends that number with the
 * typed code. onDestroy stops the countdown and cancels any pending pay request.
 */
package cn.taltatra.elearns.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.taltatra.elearns.base.BaseFragment;
import cn.taltatra.elearns.base.ToolBarActivity;
import cn.taltatra.elearns.bean.model.ServiceComboDetailModel;
import cn.taltatra.elearns.http.retrofit.RxUtils;
import cn.taltatra.elearns.pay.PayWayPopupWindow;
import cn.taltatra.elearns.utils.DeviceUtils;
import cn.taltatra.elearns.utils.PayHelper;
import cn.taltatra.elearns.utils.PhoneValidator;
import cn.taltatra.elearns.utils.SmsCodeCountdown;
import cn.taltatra.elearns.view.InputMyEditText;
import cn.taltatra.izhd.R;

public class EditPhoneActivity extends ToolBarActivity
        implements TextWatcher
{
    /**
     * Tied to the phone field. While it runs, afterTextChanged leaves the get-code label alone;
     * onDestroy resets it and drops it.
     */
    SmsCodeCountdown countdown;
    private int courseId;
    @BindView(R.id.edit_code)
    InputMyEditText mEditCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.edit_phone_number)
    InputMyEditText mEditPhoneNumber;
    @BindView(R.id.button_comfirm)
    Button mButtonComfirm;
    private int comboId;
    PayWayPopupWindow payHelper;
    private String phoneNumber;
    /**
     * Latches after the first window focus, so the keyboard is raised only once.
     */
    private boolean hasFocused;
    @BindView(R.id.linear)
    LinearLayout linear;

    public EditPhoneActivity()
    {
    }

    private void submitOrder(int i, int j)
    {
        // PayResultActivity's result code and contact phone are set before the order request is
        // even built.
        PayResultActivity.setResultCode(130);
        // phoneNumber is the trimmed value captured when the code was requested, not what the
        // field holds now. If no code was requested here, the field's trimmed value is used.
        if(phoneNumber == null)
            phoneNumber = mEditPhoneNumber.getText().toString().trim();
        PayResultActivity.setContactPhone(phoneNumber);
        String s = mEditCode.getText().toString();
        // The course id is sent as a string, so 12 becomes "12". bindToLifecycle ties the request
        // to this activity, EditPhoneRefreshAction runs at subscription, and
        // EditPhoneOrderSubscriber receives the outcome.
        ServiceComboDetailModel.requestPreOrder(String.valueOf(i), phoneNumber, s, j).compose(RxUtils.responseTransformer()).compose(bindToLifecycle()).doOnSubscribe(new EditPhoneRefreshAction(this)).subscribe(new EditPhoneOrderSubscriber(this));
    }

    /**
     * These extra keys must match the ones read in findLoadingLayout. A missing id reads back as
     * -1, and then confirming submits nothing.
     */
    public static void start(Context context, int i, int j)
    {
        Intent intent = new Intent(context, EditPhoneActivity.class);
        intent.putExtra("couseId", i);
        intent.putExtra("comboId", j);
        context.startActivity(intent);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar)
    {
        initToolbar(true, toolbar);
    }

    /**
     * Rebuilds the state from both fields, not from the edited text. Example: phone "13800000000",
     * an empty code and no countdown give the label its text and leave confirm disabled. Clearing
     * the phone leaves only the hint, and that empty label text then makes a get-code tap do
     * nothing.
     */
    @Override
    public void afterTextChanged(Editable editable)
    {
        String s = mEditPhoneNumber.getText().toString();
        String s1 = mEditCode.getText().toString();
        if(!countdown.isRunning())
        {
            mTvGetCode.setText("");
            mTvGetCode.setHint("\u83B7\u53D6\u9A8C\u8BC1\u7801");
            if(!TextUtils.isEmpty(s))
                mTvGetCode.setText("\u83B7\u53D6\u9A8C\u8BC1\u7801");
        }
        // Disabled first, then enabled only when both fields are non-empty; the code's content is
        // not checked.
        mButtonComfirm.setEnabled(false);
        if(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s1))
            mButtonComfirm.setEnabled(true);
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_edit_phone;
    }

    @Override
    protected void findLoadingLayout()
    {
        super.findLoadingLayout();
        setTitleText("\u586b\u5199\u624b\u673A\u53F7\u7801");
        // afterTextChanged calls countdown.isRunning, so the watchers added in initExtras must not
        // fire before this line has run.
        countdown = new SmsCodeCountdown(mEditPhoneNumber);
        courseId = getIntent().getIntExtra("couseId", -1);
        comboId = getIntent().getIntExtra("comboId", -1);
    }

    @Override
    protected void initExtras()
    {
        super.initExtras();
        mEditPhoneNumber.addTextChangedListener(this);
        mEditCode.addTextChangedListener(this);
    }

    @Override
    protected BaseFragment getFirstFragment()
    {
        return null;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if(countdown != null)
        {
            countdown.resetCountdown();
            countdown = null;
        }
        if(payHelper != null)
            payHelper.clearAnimations();
        PayHelper.cancelPayRequest();
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @OnClick({
            R.id.tv_get_code, R.id.button_comfirm
    })
    public void onViewClicked(View view)
    {
        switch(view.getId())
        {
            default:
                return;

            case R.id.tv_get_code:
                String s = mTvGetCode.getText().toString();
                String s1 = mEditPhoneNumber.getText().toString();
                // Both checks must pass. The label text must be non-empty, which afterTextChanged
                // sets only when the phone field has text. PhoneValidator must also accept the
                // untrimmed field text.
                if(!TextUtils.isEmpty(s) && PhoneValidator.validatePhone(s1))
                    requestVerifyCode();
                return;

            case R.id.button_comfirm:
                DeviceUtils.hideKeyboard(mEditPhoneNumber, this);
                // -1 is the default from findLoadingLayout when an id extra is absent, so the
                // order is sent only when both ids arrived.
                if(courseId != -1 && comboId != -1)
                    submitOrder(courseId, comboId);
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean flag)
    {
        super.onWindowFocusChanged(flag);
        if(flag && !hasFocused)
        {
            mEditPhoneNumber.setFocusable(true);
            mEditPhoneNumber.setFocusableInTouchMode(true);
            DeviceUtils.showKeyboard(mEditPhoneNumber);
            hasFocused = true;
        }
    }

    /**
     * The trimmed number is stored before the request, so the number that gets the code is the one
     * submitOrder later sends. EditPhoneSubmitAction runs at subscription and
     * EditPhoneSendCodeSubscriber handles the reply.
     */
    public void requestVerifyCode()
    {
        phoneNumber = mEditPhoneNumber.getText().toString().trim();
        ServiceComboDetailModel.requestOtoServiceCode(phoneNumber).compose(RxUtils.responseTransformer()).compose(bindToLifecycle()).doOnSubscribe(new EditPhoneSubmitAction(this)).subscribe(new EditPhoneSendCodeSubscriber(this));
    }
}
