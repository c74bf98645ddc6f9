/*
 * Shows the about screen from a fixed layout, titled 关于我们, and gives the loading toolbar base the
 * container id 0.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.base.LoadingToolbarActivity;
import cn.taltatra.izhd.R;

public class AboutActivity extends LoadingToolbarActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected void findLayouts() {
        super.findLayouts();
        setTitleText("关于我们");
    }
}
