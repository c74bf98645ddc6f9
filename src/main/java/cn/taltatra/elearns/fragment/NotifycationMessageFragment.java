/*
 * Deprecated BaseTogglePagerFragment subclass holding a toolbar and two ImageViews bound by its
 * binding class; getLayoutId and initView throw AbstractMethodError whenever called.
 */
package cn.taltatra.elearns.fragment;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.taltatra.elearns.base.BaseTogglePagerFragment;
import cn.taltatra.izhd.R;

@Deprecated
public class NotifycationMessageFragment extends BaseTogglePagerFragment {
    @BindView(R.id.tv_red1)
    ImageView mTvRed1;
    @BindView(R.id.tv_red2)
    ImageView mTvRed2;
    @BindView(R.id.ac_toolbar_toolbar)
    Toolbar toolbar;

    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

    protected void initView(View view, Bundle savedInstanceState) {
        throw new AbstractMethodError();
    }
}
