package cn.taltatra.elearns.activity;

/**
 * @Description: WelcomeActivity页面的动画监听类
 * 在回调d中启用WelcomeActivity的进入按钮
 */

class SplashAnimationListener implements c.e.a.a_2.a_3 {
    final WelcomeActivity activity;

    SplashAnimationListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.e.a.a_2 animator) {

    }

    @Override
    public void b(c.e.a.a_2 animator) {

    }

    @Override
    public void c(c.e.a.a_2 animator) {

    }

    @Override
    public void d(c.e.a.a_2 animator) {
        // Only this callback enables the enter button, and the other three do nothing.
        activity.tvClickIn.setEnabled(true);
    }
}
