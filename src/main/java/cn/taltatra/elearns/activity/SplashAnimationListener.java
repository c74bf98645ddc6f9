/*
 * Animator listener for WelcomeActivity that acts only when the animation ends, enabling tvClickIn
 * so the enter control stays disabled until then. The start, cancel and repeat callbacks do
 * nothing, though an animator also reports end after a cancel.
 */
package cn.taltatra.elearns.activity;

/**
 * @Description: WelcomeActivity页面的动画监听类
 * 在回调onAnimationEnd中启用WelcomeActivity的进入按钮
 */

class SplashAnimationListener implements com.nineoldandroids.animation.Animator.AnimatorListener {
    final WelcomeActivity activity;

    SplashAnimationListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(com.nineoldandroids.animation.Animator animator) {

    }

    @Override
    public void onAnimationCancel(com.nineoldandroids.animation.Animator animator) {

    }

    @Override
    public void onAnimationRepeat(com.nineoldandroids.animation.Animator animator) {

    }

    @Override
    public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {
        activity.tvClickIn.setEnabled(true);
    }
}
