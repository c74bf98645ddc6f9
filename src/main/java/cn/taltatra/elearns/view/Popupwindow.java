/*
 * Builds a bottom-anchored popup whose content is chosen by findView: a camera or gallery picker
 * (type 0), a logout prompt (type 1) or a third-party binding panel (type 2). findView must run
 * before showPopup, myDismiss or onDestroy, because those methods use the mask and panel views it
 * looks up. Showing the popup fades the mask in and slides the panel up at the same time. Closing
 * through myDismiss starts only the mask fade-out; that animation's listener callbacks start the
 * panel slide-out and, when the fade ends, hide the panel and dismiss the window. The logout item
 * instead dismisses at once and then notifies the registered WindowCallBack.
 */
package cn.taltatra.elearns.view;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.izhd.R;

import java.lang.ref.WeakReference;

/**
 * 选取相机或图库、退出登录、绑定第三方账号的弹窗类
 */
public class Popupwindow extends PopupWindow implements
        Animation.AnimationListener {
    /**
     * Implemented by the host to react to a logout choice; it is called only after the window has
     * already been dismissed.
     */
    public interface WindowCallBack {
        /**
         * 退出登录
         */
        public void onLoginout();
    }

    /**
     * A new instance is created for each clickable view, and it routes clicks to the owning popup
     * by view id.
     */
    public static class OnClickListener implements android.view.View.OnClickListener {
        private Popupwindow mPopupwindow;

        public OnClickListener(Popupwindow popupwindow) {
            mPopupwindow = new WeakReference<Popupwindow>(popupwindow).get();
        }


        @Override
        public void onClick(View v) {

            if (mPopupwindow == null) {
                return;
            }

            switch (v.getId()) {
                // Logout dismisses directly, skipping the exit animations, and calls the callback
                // only if setWindowCallBack supplied one.
                case R.id.item_popupwindows_out:
                    // 退出登录
                    mPopupwindow.dismiss();
                    if (mPopupwindow.mWindowCallBack != null) {
                        mPopupwindow.mWindowCallBack.onLoginout();
                    }
                    break;
                case R.id.item_popupwindows_camera:
                    break;
                case R.id.item_popupwindows_Photo:
                    break;
                // Cancel, the mask and each binding icon close through myDismiss, so the fade and
                // slide-out run before the window disappears.
                case R.id.item_popupwindows_cancel:
                case R.id.popup_masked:
                case R.id.iv_bind_weixin:
                case R.id.iv_bind_qq:
                case R.id.iv_bind_weibo:
                    mPopupwindow.myDismiss();
                    break;
                default:
                    break;
            }
        }
    }


    private TextView item_popupwindows_camera;
    private TextView item_popupwindows_Photo;
    private TextView item_popupwindows_cancel;
    private TextView item_popupwindows_out;
    // 绑定第三方相关
    private ImageView iv_bind_weixin;
    private ImageView iv_bind_qq;
    private ImageView iv_bind_weibo;

    /**
     * Content inflated by the latest findView call; each call replaces it and sets it as the
     * window content.
     */
    private View mView;
    /**
     * Anchor whose window showPopup places the popup in.
     */
    private View parent;

    private LinearLayout lv_popup;
    /**
     * Mask behind the panel; its fade-out animation drives the whole close sequence.
     */
    private MaskView popup_masked;
    private LayoutInflater inflater;

    /**
     * Loaded once from the application context; the constructor sets each to 300 ms, overriding
     * whatever duration the resource declares.
     */
    private Animation mAnimationAlphaIn;
    private Animation mAnimationBottomIn;
    private Animation mAnimationAlphaOut;
    private Animation mAnimationBottomOut;

    private WindowCallBack mWindowCallBack;

    public Popupwindow(View parent) {
        this.parent = parent;
        inflater = LayoutInflater.from(ELearnsApplication.getInstance());

        mAnimationAlphaIn = AnimationUtils.loadAnimation(ELearnsApplication.getInstance(), R.anim.alpha_to_one);
        mAnimationBottomIn = AnimationUtils.loadAnimation(ELearnsApplication.getInstance(), R.anim.push_bottom_in);
        mAnimationAlphaOut = AnimationUtils.loadAnimation(ELearnsApplication.getInstance(), R.anim.alpha_to_zero);
        mAnimationBottomOut = AnimationUtils.loadAnimation(ELearnsApplication.getInstance(), R.anim.push_bottom_out);

        mAnimationAlphaIn.setDuration(300L);
        mAnimationBottomIn.setDuration(300L);
        mAnimationAlphaOut.setDuration(300L);
        mAnimationBottomOut.setDuration(300L);

        // Only the fade-out has a listener, so onAnimationStart and onAnimationEnd below react
        // only to a close started by myDismiss.
        mAnimationAlphaOut.setAnimationListener(this);
    }

    /**
     * 找到对应的View 并设置监听
     * type: 0 选取相机或图库, 1 退出登录, 2 绑定第三方账号
     */
    public void findView(int type) {

        // The binding layout has no cancel item, so only types 0 and 1 reach the shared cancel
        // lookup further down.
        if (type == 2) {
            mView = inflater.inflate(R.layout.item_popupwindows_bind_other, null, false);
            iv_bind_weixin = (ImageView) mView.findViewById(R.id.iv_bind_weixin);
            iv_bind_qq = (ImageView) mView.findViewById(R.id.iv_bind_qq);
            iv_bind_weibo = (ImageView) mView.findViewById(R.id.iv_bind_weibo);

            iv_bind_weixin.setOnClickListener(new OnClickListener(this));
            iv_bind_qq.setOnClickListener(new OnClickListener(this));
            iv_bind_weibo.setOnClickListener(new OnClickListener(this));

        } else {
            if (type == 0) {
                mView = inflater.inflate(R.layout.item_popupwindows_camera, null, false);
                item_popupwindows_camera = (TextView) mView.findViewById(R.id.item_popupwindows_camera);
                item_popupwindows_Photo = (TextView) mView.findViewById(R.id.item_popupwindows_Photo);

                item_popupwindows_camera.setOnClickListener(new OnClickListener(this));
                item_popupwindows_Photo.setOnClickListener(new OnClickListener(this));

            } else if (type == 1) {
                mView = inflater.inflate(R.layout.item_popupwindows_login_out, null, false);
                item_popupwindows_out = (TextView) mView.findViewById(R.id.item_popupwindows_out);

                item_popupwindows_out.setOnClickListener(new OnClickListener(this));

            }

            // The cancel lookup is shared by the camera and logout layouts, which both contain
            // this item.
            item_popupwindows_cancel = (TextView) mView.findViewById(R.id.item_popupwindows_cancel);
            item_popupwindows_cancel.setOnClickListener(new OnClickListener(this));
        }

        // Every layout type is expected to provide the mask and the panel container, because
        // showPopup, myDismiss and onAnimationEnd use both.
        popup_masked = (MaskView) mView.findViewById(R.id.popup_masked);
        popup_masked.setOnClickListener(new OnClickListener(this));
        lv_popup = (LinearLayout) mView.findViewById(R.id.lv_popupwindow);

        this.setWidth(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

        // Focusable and outside-touchable let the window take key focus and receive touches that
        // land outside its bounds.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(mView);
        // With clipping disabled, the window may extend past the screen edges.
        this.setClippingEnabled(false);
        this.update();
    }

    /**
     * Returns before the window closes; the panel slide-out and the actual dismiss follow from the
     * fade-out listener callbacks.
     */
    public void myDismiss() {
        popup_masked.startAnimation(mAnimationAlphaOut);

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The panel is set to GONE here, and showPopup makes it visible again before the next
        // show.
        lv_popup.setVisibility(View.GONE);
        animation.cancel();
        lv_popup.clearAnimation();
        popup_masked.clearAnimation();
        dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * Runs only when the mask fade-out starts, so the mask and the panel leave together.
     */
    @Override
    public void onAnimationStart(Animation animation) {
        // 透明度动画开始时，同时执行平移动画
        lv_popup.startAnimation(mAnimationBottomOut);
    }

    /**
     * Needs findView to have run first, because it clears animations on the panel and mask views
     * before dropping the animation references.
     */
    public void onDestroy() {
        lv_popup.clearAnimation();
        popup_masked.clearAnimation();
        if (mAnimationBottomIn != null) {
            mAnimationBottomIn = null;
        }
        if (mAnimationAlphaIn != null) {
            mAnimationAlphaIn = null;
        }
        if (mAnimationBottomOut != null) {
            mAnimationBottomOut = null;
        }
        if (mAnimationAlphaOut != null) {
            mAnimationAlphaOut = null;
        }
    }

    public void setWindowCallBack(WindowCallBack windowCallBack) {
        this.mWindowCallBack = windowCallBack;
    }

    /**
     * Restores the panel visibility that onAnimationEnd cleared, starts both entry animations,
     * then shows the window at the bottom of the parent's window with zero offset.
     */
    public void showPopup() {
        lv_popup.setVisibility(View.VISIBLE);
        popup_masked.startAnimation(mAnimationAlphaIn);
        lv_popup.startAnimation(mAnimationBottomIn);
        showAtLocation(parent, Gravity.BOTTOM, 0,
                0);
    }

}
