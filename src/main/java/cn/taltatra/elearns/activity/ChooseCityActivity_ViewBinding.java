/*
 * Binder for ChooseCityActivity. The constructor resolves the five view fields from source and
 * installs click listeners on the toolbar-right view and the location row, each forwarding to the
 * activity's onClick, which switches on the view id. unbind clears the fields and listeners and
 * throws if it is called a second time.
 */
package cn.taltatra.elearns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.elearns.view.SideBar;
import cn.taltatra.izhd.R;

public class ChooseCityActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind; a null value marks the bindings as already cleared.
     */
    private ChooseCityActivity target;

    private View toolbarRightView;
    private View locaCityView;


    @UiThread
    public ChooseCityActivity_ViewBinding(ChooseCityActivity target, View source) {
        this.target = target;

        // toolbar_right both fills mToolbarRight and gets a click listener, so it is found first
        // and cast separately.
        View toolbarRight = Utils.findRequiredView(source, R.id.toolbar_right, "field 'mToolbarRight' and method 'onClick'");
        target.mToolbarRight = Utils.castView(toolbarRight, R.id.toolbar_right, "field 'mToolbarRight'", TextView.class);
        toolbarRightView = toolbarRight;
        toolbarRight.setOnClickListener(new ChooseCityClickListener(ChooseCityActivity_ViewBinding.this, target));
        target.tv_loca_city = Utils.findRequiredViewAsType(source, R.id.tv_loca_city, "field 'tv_loca_city'", TextView.class);
        target.mRvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'mRvCity'", RecyclerView.class);
        target.mSideView = Utils.findRequiredViewAsType(source, R.id.side_view, "field 'mSideView'", SideBar.class);
        target.lvLoading = Utils.findRequiredViewAsType(source, R.id.lv_loading, "field 'lvLoading'", LinearLayout.class);
        // The location row is bound only for its click, so it has no field on the activity;
        // locaCityView keeps it so unbind can detach the listener.
        View rlLoca = Utils.findRequiredView(source, R.id.rl_loca, "method 'onClick'");
        locaCityView = rlLoca;
        rlLoca.setOnClickListener(new ChooseCityClickListener2(ChooseCityActivity_ViewBinding.this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseCityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarRight = null;
        target.tv_loca_city = null;
        target.mRvCity = null;
        target.mSideView = null;
        target.lvLoading = null;

        toolbarRightView.setOnClickListener(null);
        toolbarRightView = null;
        locaCityView.setOnClickListener(null);
        locaCityView = null;

    }
}
