/*
 * ButterKnife-style binder for WelcomeActivity. The constructor looks up the pager, the indicator
 * and the enter button in the source view and assigns them to the activity's fields, and unbind
 * clears those fields. findRequiredViewAsType throws when an id is missing or has the wrong type,
 * naming the field in the message.
 */
package cn.taltatra.elearns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.izhd.R;

import com.flyco.pageindicator.indicator.FlycoPageIndicaor;

public class WelcomeActivity_ViewBinding implements Unbinder {
    private WelcomeActivity target;

    @UiThread
    public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
        this.target = target;

        target.vpWelcome = (ViewPager) Utils.findRequiredViewAsType(source, R.id.vp_welcome, "field 'vpWelcome'", ViewPager.class);
        target.indicator = (FlycoPageIndicaor) Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", FlycoPageIndicaor.class);
        target.tvClickIn = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_click_in, "field 'tvClickIn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WelcomeActivity target = this.target;
        // unbind works once; a second call throws IllegalStateException because the first call set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpWelcome = null;
        target.indicator = null;
        target.tvClickIn = null;
    }
}
