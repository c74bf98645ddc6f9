/*
 * Base activity hosting a single fragment container in a standard layout, with the toolbar and
 * title bound by ButterKnife. After the parent onCreate has bound views, it lets the subclass
 * configure the toolbar and read the launch intent, then shows the first fragment only when the
 * fragment manager is empty.
 */
package cn.taltatra.elearns.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import cn.taltatra.izhd.R;

/**
 * 基础类-toolbar-Activity
 *
 */
public abstract class ToolBarActivity extends LoadingToolbarActivity {

    @BindView(R.id.ac_toolbar_toolbar)
    public Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;

    protected abstract void setupToolbar(Toolbar toolbar);

    protected abstract BaseFragment getFirstFragment();

    protected void handleIntent(Intent intent){
    }

    public void initToolbar(boolean finishAnimated, Toolbar toolbar) {
        setFinishAnimated(finishAnimated);

        //设置左键监听事件
        toolbar.setNavigationOnClickListener(new ToolBarClickListener(this));
    }

    /**
     * @return 加载的fragment填充的容器id
     */
    @Override
    public int getContainerId() {
        return R.id.fragment_container;
    }

    /**
     * @return 当前activity的layout,该layout为一个单Fragment存在的layout
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_base;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (toolbar != null) {
            setupToolbar(toolbar);
        }

        if(getIntent() != null) {
            handleIntent(getIntent());
        }

        //使用Fragment管理类管理Fragment
        if (getSupportFragmentManager().getFragments().isEmpty()) {
            //在自定义Activity中设定起始fragment
            BaseFragment fragment = getFirstFragment();
            // Reached only when the manager holds no fragments, so a manager restored with
            // fragments keeps them instead of getting a second first fragment; a null result adds
            // nothing.
            if (fragment != null) {
                replaceFragment(fragment);
            }
        }
    }
}
