/*
 * Screen for the one-to-one service list. After the base class finds its layout, it titles the
 * toolbar, puts a search icon on the right toolbar item, and adds a list fragment created with
 * false into R.id.ly_fragment. initExtras then hands clicks on that right item to
 * OneToOneSearchClickListener.
 */
package cn.taltatra.elearns.activity;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import butterknife.BindView;

import cn.taltatra.elearns.base.LoadingToolbarActivity;
import cn.taltatra.elearns.fragment.OneToOneListFragment;
import cn.taltatra.izhd.R;

public class OneToOneListActivity extends LoadingToolbarActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_one_to_one;
    }

    @Override
    protected void findLoadingLayout() {
        super.findLoadingLayout();
        toolbarTitle.setText(R.string.one_to_one_service);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_search);
        // setCompoundDrawables draws with the drawable's current bounds, so without setBounds the
        // icon would have zero size and stay invisible.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        toolbarRight.setCompoundDrawables(drawable, null, null, null);

        getSupportFragmentManager().beginTransaction().add(R.id.ly_fragment, OneToOneListFragment.newInstance(false)).commit();
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        toolbarRight.setOnClickListener(new OneToOneSearchClickListener(this));
    }
}
