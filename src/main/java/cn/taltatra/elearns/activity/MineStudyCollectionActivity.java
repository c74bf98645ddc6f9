/*
 * Hosts one MineStudyFragment in the fragment container, with the list type and toolbar title
 * taken from the launching intent's type and title extras.
 */
package cn.taltatra.elearns.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.taltatra.elearns.base.LoadingToolbarActivity;
import cn.taltatra.elearns.mvp.ui.MineStudyFragment;
import cn.taltatra.izhd.R;

public class MineStudyCollectionActivity extends LoadingToolbarActivity {

    private MineStudyFragment fragment;

    /**
     * Also keeps the new fragment in the field that onDestroy later clears.
     */
    public Fragment createFragment(int type) {
        fragment = new MineStudyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_study;
    }

    @Override
    protected void findLoadingLayout() {
        super.findLoadingLayout();
        supportToolbar.setNavigationIcon(R.mipmap.back);
        // A missing title extra gives null, which the TextView shows as empty text.
        String title = getIntent().getStringExtra("title");
        titleView.setText(title);
        // The type defaults to 0 when the extra is absent; the replace call swaps out any fragment
        // already in the container.
        Fragment fragment = createFragment(getIntent().getIntExtra("type", 0));
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment);
            fragment = null;
        }
    }
}
