/*
 * Bottom popup that lets the user pick one of three pay ways and reports the chosen index to an
 * OnPayWayConfirmListener. The radio buttons sit in radioButtons in index order 0, 1, 2, the same
 * index that selectedPayWay holds and the listener receives. showAt slides the panel in while
 * fading in the mask. dismissWithAnimation only starts the mask fade-out; its listener callbacks
 * then start the slide-out and, when the fade ends, hide the panel and dismiss the window.
 * Choosing WeChat first checks that its client package is installed.
 */
package cn.taltatra.elearns.pay;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.utils.DeviceUtils;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.elearns.view.MaskView;
import cn.taltatra.izhd.R;

import java.util.ArrayList;
import java.util.List;

public class PayWayPopupWindow extends PopupWindow implements View.OnClickListener, Animation.AnimationListener {
    private Context context;
    private View contentView;
    private LinearLayout popLayout;
    private LayoutInflater inflater;
    private Animation fadeInAnim;
    private Animation slideInAnim;
    private Animation fadeOutAnim;
    private Animation slideOutAnim;
    private MaskView maskView;
    /**
     * Indexed by pay way number; the add order in initView fixes ali at 0, wechat at 1 and
     * yiwangtong at 2.
     */
    private List<RadioButton> radioButtons = new ArrayList<>();

    private RadioButton aliPayRadio;
    private RadioButton wechatPayRadio;
    private RadioButton yiWangTongPayRadio;
    private TextView cancelButton;
    private TextView confirmButton;

    private OnPayWayConfirmListener listener;

    /**
     * 以下是支付方式选择
     */
    private int selectedPayWay = 0; //0为支付宝支付，1为微信支付，2为一网通支付

    private void initView() {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popwindow_pay_way, null);
        popLayout = (LinearLayout) contentView.findViewById(R.id.pop_layout);
        aliPayRadio = (RadioButton) contentView.findViewById(R.id.ali_pay_Txt);
        wechatPayRadio = (RadioButton) contentView.findViewById(R.id.wechat_pay_Txt);

        yiWangTongPayRadio = (RadioButton) contentView.findViewById(R.id.yiwangtong_pay_Txt);

        radioButtons.add(aliPayRadio);
        radioButtons.add(wechatPayRadio);
        radioButtons.add(yiWangTongPayRadio);

        cancelButton = (TextView) contentView.findViewById(R.id.cancel_pay_Txt);
        confirmButton = (TextView) contentView.findViewById(R.id.comfirm_pay_Txt);
        maskView = (MaskView) contentView.findViewById(R.id.popup_masked);

        fadeInAnim = AnimationUtils.loadAnimation(ELearnsApplication.getInstance(), R.anim.alpha_to_one);
        slideInAnim = AnimationUtils.loadAnimation(ELearnsApplication.getInstance(), R.anim.push_bottom_in);
        fadeOutAnim = AnimationUtils.loadAnimation(ELearnsApplication.getInstance(), R.anim.alpha_to_zero);
        slideOutAnim = AnimationUtils.loadAnimation(ELearnsApplication.getInstance(), R.anim.push_bottom_out);

        // All four animations last 300 ms, so the fade and slide of each direction run together.
        fadeInAnim.setDuration(300);
        slideInAnim.setDuration(300);
        fadeOutAnim.setDuration(300);
        slideOutAnim.setDuration(300);

        // Only the fade-out has a listener, so the start and end callbacks below fire for closing
        // alone.
        fadeOutAnim.setAnimationListener(this);

        setupPopupWindow();

        aliPayRadio.setOnClickListener(this);
        wechatPayRadio.setOnClickListener(this);
        yiWangTongPayRadio.setOnClickListener(this);
        maskView.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    private void setupPopupWindow() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(contentView);
        // With clipping off, the window can extend past the screen edges.
        setClippingEnabled(false);
        update();
    }

    /**
     * Unchecks the old index and checks the new one, then returns the new one for the caller to
     * store; for example selectPayWay(0, 2) clears ali, checks yiwangtong and returns 2, and an
     * index outside 0 to 2 throws.
     */
    public int selectPayWay(int unSelectId, int selectId) {
        radioButtons.get(unSelectId).setChecked(false);
        radioButtons.get(selectId).setChecked(true);
        return selectId;
    }

    public PayWayPopupWindow(Context context) {
        super();
        this.context = context;
        // initView needs context, so it must be set first.
        initView();
    }

    /**
     * 显示popupwindow，启动相关动画
     */
    public void showAt(View parentView) {
        // The panel is made visible again because the previous close ended by setting it to GONE.
        popLayout.setVisibility(View.VISIBLE);
        maskView.startAnimation(fadeInAnim);
        popLayout.startAnimation(slideInAnim);
        showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置选择支付方式监听
     */
    public void setOnPayWayConfirmListener(OnPayWayConfirmListener onPayWayConfirmListener) {
        this.listener = onPayWayConfirmListener;
    }

    /**
     * 带动画的popupwindow关闭动作
     */
    public void dismissWithAnimation() {
        // Starts only the mask fade; onAnimationStart adds the panel slide, and onAnimationEnd
        // performs the actual dismiss.
        maskView.startAnimation(fadeOutAnim);
    }

    /**
     * 清理动画
     */
    public void clearAnimations() {
        // Stops any running animation on both views, then drops all four animation references.
        popLayout.clearAnimation();
        maskView.clearAnimation();
        if (slideInAnim != null) {
            slideInAnim = null;
        }
        if (fadeInAnim != null) {
            fadeInAnim = null;
        }
        if (slideOutAnim != null) {
            slideOutAnim = null;
        }
        if (fadeOutAnim != null) {
            fadeOutAnim = null;
        }
    }

    @Override
    public void onAnimationEnd(Animation arg0) {
        // Runs when the fade-out ends: the panel is hidden, both views are cleared and then the
        // window is dismissed.
        popLayout.setVisibility(View.GONE);
        arg0.cancel();

        popLayout.clearAnimation();
        maskView.clearAnimation();
        dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {

    }

    @Override
    public void onAnimationStart(Animation arg0) {
        // Fires when the fade-out begins, starting the panel's slide-out so both close together.
        popLayout.startAnimation(slideOutAnim);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ali_pay_Txt:
                selectedPayWay = selectPayWay(selectedPayWay, 0);
                break;
            case R.id.wechat_pay_Txt:
                // If the WeChat client is missing, a toast is shown and the just-clicked button is
                // unchecked, while selectedPayWay keeps its earlier value.
                if (!DeviceUtils.isAppInstalled(context, "com.tencent.mm")) {
                    ToastUtils.showShortToast(context, "请安装微信客户端");
                    radioButtons.get(1).setChecked(false);
                } else {
                    selectedPayWay = selectPayWay(selectedPayWay, 1);
                }
                break;
            case R.id.yiwangtong_pay_Txt:
                selectedPayWay = selectPayWay(selectedPayWay, 2);
                break;
            // Tapping the mask and tapping cancel both close with the animation and report
            // nothing.
            case R.id.popup_masked:
            case R.id.cancel_pay_Txt:
                dismissWithAnimation();
                break;
            case R.id.comfirm_pay_Txt:
                // Forwards the current index, which is always 0, 1 or 2, then closes; a listener
                // must be set before confirm is tapped.
                switch (selectedPayWay) {
                    case 0:
                        listener.onPayWayConfirmed(0);
                        break;
                    case 1:
                        listener.onPayWayConfirmed(1);
                        break;
                    case 2:
                        listener.onPayWayConfirmed(2);
                        break;
                }
                dismissWithAnimation();
                break;
        }
    }

    /**
     * 选择支付方式监听
     */
    public interface OnPayWayConfirmListener {
        /**
         * payMode is the radioButtons index: 0, 1 or 2.
         */
        void onPayWayConfirmed(int payMode);
    }
}
