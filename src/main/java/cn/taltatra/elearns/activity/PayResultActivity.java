/*
 * Shows the outcome of a payment. start passes a success flag in the intent, and the static
 * setters must run before layout, because resultCode picks the tip text, the first button's label
 * and where that button leads, while contactPhone feeds the one-to-one tip. The second button
 * appears only on success and just closes the screen. The first button navigates on success and
 * closes the screen in every case.
 */
package cn.taltatra.elearns.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.taltatra.elearns.base.LoadingToolbarActivity;
import cn.taltatra.elearns.utils.KeywordHighlighter;
import cn.taltatra.izhd.R;

/**
 * 订单支付结果页
 */
public class PayResultActivity extends LoadingToolbarActivity {
    /**
     * Because this is static, a phone set for one payment stays for later result screens until it
     * is set again.
     */
    private static String contactPhone;
    private boolean success;
    /**
     * Starts at 100 and, being static, keeps the last value set. During layout only 120 and 130
     * get their own texts and any other code uses the default ones; in navigateAfterResult 100 and
     * 110 open the study list, and codes matching no case open nothing.
     */
    private static int resultCode = 100;

    @BindView(R.id.result_icon)
    ImageView resultIcon;
    @BindView(R.id.result_title)
    TextView resultTitle;
    @BindView(R.id.result_tip)
    TextView resultTip;
    @BindView(R.id.result_Btn1)
    Button resultBtn1;
    @BindView(R.id.result_Btn2)
    Button resultBtn2;

    public static void start(Context context, boolean success) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra("isSuccess", success);
        context.startActivity(intent);
    }

    public static void setResultCode(int resCode) {
        resultCode = resCode;
    }

    public static void setContactPhone(String phone){
        contactPhone = phone;
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void findLoadingLayout() {
        super.findLoadingLayout();
        setTitleRes(R.string.pay_result);
        // This defaults to false when the extra is absent, so a launch without it shows the
        // failure screen.
        success = getIntent().getBooleanExtra("isSuccess", false);
        resultIcon.setImageResource(success ? R.mipmap.icon_success : R.mipmap.icon_pay_fail);
        resultTitle.setText(success ? R.string.pay_success : R.string.pay_failed);

        // Btn2 is visible only on success, and its label is set to pay_known after the switch
        // whatever the code.
        resultBtn2.setVisibility(success ? View.VISIBLE : View.GONE);

        switch (resultCode) {
            case 120:
                //教育订单
                resultTip.setText(success ? R.string.pay_success_tip2 : R.string.pay_failed_tip2);
                resultBtn1.setText(success ? R.string.pay_study : R.string.pay_return);
                break;
            case 130:
                //一对一服务
                if(success){
                    // The phone number is both formatted into the text and passed as the keyword to
                    // highlight. If contactPhone is null, both steps see null.
                    String content = String.format(getResources().getString(R.string.pay_success_tip3), contactPhone);
                    KeywordHighlighter.getInstance().highlightKeyword(this, R.style.styleTvContacts1, content,
                            contactPhone, resultTip);
                }else{
                    resultTip.setText(R.string.pay_failed_tip2);
                }
                resultBtn1.setText(success ? R.string.pay_study : R.string.pay_return);
                break;
            default:
                resultTip.setText(success ? R.string.pay_success_tip1 : R.string.pay_failed_tip1);
                // Unlike the 120 and 130 cases, a failed payment here labels the first button
                // pay_known rather than pay_return.
                resultBtn1.setText(success ? R.string.pay_study : R.string.pay_known);
                break;
        }
        resultBtn2.setText(R.string.pay_known);
    }

    @OnClick({R.id.result_Btn1, R.id.result_Btn2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.result_Btn1:
                navigateAfterResult();
                break;
            case R.id.result_Btn2:
                finish();
                break;
        }
    }

    //支付成功时按订单类型跳转到对应列表页
    private void navigateAfterResult() {

        // On failure nothing is started, and the screen simply closes below.
        if (success) {
            Intent intent;
            switch (resultCode) {
                case 100:
                case 110:
                    intent = new Intent(this, MineStudyCollectionActivity.class);
                    intent.putExtra("title", "我的学习");
                    intent.putExtra("type", 3);
                    startActivity(intent);
                    break;
                case 120:
                    //教育订单
                    MineEducationActivity.start(this, 0);
                    break;
                case 130:
                    intent = new Intent(this, OneToOneOrdersActivity.class);
                    startActivity(intent);
                    break;
            }
        }
        finish();

    }
}
