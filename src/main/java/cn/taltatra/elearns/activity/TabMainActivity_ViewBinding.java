/*
 * Binds TabMainActivity's annotated fields to views in the given layout. It routes clicks on the
 * four tab containers and the pager to the activity, each through its own debounced listener. The
 * constructor requires every id to be present with the expected type. unbind clears the fields and
 * detaches the listeners, and throws if it is called a second time.
 */
package cn.taltatra.elearns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.izhd.R;

public class TabMainActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a repeated unbind is detected.
     */
    private TabMainActivity target;

    /**
     * The clickable views are kept here, so unbind can detach their listeners without looking them
     * up again.
     */
    private View tabIndexView;
    private View tabClassificationView;
    private View tabShoppingCartView;
    private View tabMineView;
    private View homepageViewpagerView;

    @UiThread
    public TabMainActivity_ViewBinding(TabMainActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's required lookups throw when the id is missing or the view has the wrong
        // type, and the quoted field name appears in that error.
        target.tabIndexIcon = Utils.findRequiredViewAsType(source, R.id.tab_index_icon, "field 'tabIndexIcon'", ImageView.class);
        target.idIndicatorIndex = Utils.findRequiredViewAsType(source, R.id.id_indicator_index, "field 'idIndicatorIndex'", TextView.class);
        // Views that also take a click listener are fetched once as a plain View and then cast.
        // The same object is then stored both in the activity and here for unbind.
        view = Utils.findRequiredView(source, R.id.tab_index, "field 'tabIndex' and method 'onClick'");
        target.tabIndex = Utils.castView(view, R.id.tab_index, "field 'tabIndex'", RelativeLayout.class);
        tabIndexView = view;
        // Each clickable view gets its own listener instance, built from this binding and the
        // target. All five listeners are kept distinct.
        view.setOnClickListener(new TabMainClickListener(this, target));
        target.tabClassificationIcon = Utils.findRequiredViewAsType(source, R.id.tab_classification_icon, "field 'tabClassificationIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tab_classification, "field 'tabClassification' and method 'onClick'");
        target.tabClassification = Utils.castView(view, R.id.tab_classification, "field 'tabClassification'", RelativeLayout.class);
        tabClassificationView = view;
        view.setOnClickListener(new TabMainClickListener2(this, target));
        target.tabShoppingCartIcon = Utils.findRequiredViewAsType(source, R.id.tab_shopping_cart_icon, "field 'tabShoppingCartIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tab_shopping_cart, "field 'tabShoppingCart' and method 'onClick'");
        target.tabShoppingCart = Utils.castView(view, R.id.tab_shopping_cart, "field 'tabShoppingCart'", RelativeLayout.class);
        tabShoppingCartView = view;
        view.setOnClickListener(new TabMainClickListener22(this, target));
        target.tabMineIcon = Utils.findRequiredViewAsType(source, R.id.tab_mine_icon, "field 'tabMineIcon'", ImageView.class);
        target.idIndicatorMine = Utils.findRequiredViewAsType(source, R.id.id_indicator_mine, "field 'idIndicatorMine'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tab_mine, "field 'tabMine' and method 'onClick'");
        target.tabMine = Utils.castView(view, R.id.tab_mine, "field 'tabMine'", RelativeLayout.class);
        tabMineView = view;
        view.setOnClickListener(new TabMainClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.homepage_viewpager, "field 'homepageViewpager' and method 'onClick'");
        // The pager is both a field and a click target, which matches the pager id in the
        // activity's @OnClick list.
        target.homepageViewpager = Utils.castView(view, R.id.homepage_viewpager, "field 'homepageViewpager'", ViewPager.class);
        homepageViewpagerView = view;
        view.setOnClickListener(new TabMainClickListenerB(this, target));
        target.idIndicatorClassification = Utils.findRequiredViewAsType(source, R.id.id_indicator_classification, "field 'idIndicatorClassification'", TextView.class);
        target.idIndicatorShoppingCart = Utils.findRequiredViewAsType(source, R.id.id_indicator_shopping_cart, "field 'idIndicatorShoppingCart'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local so the field can be nulled first. Any later unbind call
        // then finds null and throws.
        TabMainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the target's fields drops the activity's references to the old views.
        target.tabIndexIcon = null;
        target.idIndicatorIndex = null;
        target.tabIndex = null;
        target.tabClassificationIcon = null;
        target.tabClassification = null;
        target.tabShoppingCartIcon = null;
        target.tabShoppingCart = null;
        target.tabMineIcon = null;
        target.idIndicatorMine = null;
        target.tabMine = null;
        target.homepageViewpager = null;
        target.idIndicatorClassification = null;
        target.idIndicatorShoppingCart = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // hold listeners that point at the activity.
        tabIndexView.setOnClickListener(null);
        tabIndexView = null;
        tabClassificationView.setOnClickListener(null);
        tabClassificationView = null;
        tabShoppingCartView.setOnClickListener(null);
        tabShoppingCartView = null;
        tabMineView.setOnClickListener(null);
        tabMineView = null;
        homepageViewpagerView.setOnClickListener(null);
        homepageViewpagerView = null;
    }
}
