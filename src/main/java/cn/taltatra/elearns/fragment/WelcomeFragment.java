/*
 * Shows one welcome image; the drawable resource id is passed in through newInstance and read when
 * the view is set up.
 */
package cn.taltatra.elearns.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.taltatra.elearns.base.BaseFragment;
import cn.taltatra.izhd.R;

public class WelcomeFragment extends BaseFragment {

    @BindView(R.id.iv_welcome)
    ImageView ivWelcome;

    public static WelcomeFragment newInstance(int imgResId) {
        WelcomeFragment fragment = new WelcomeFragment();
        Bundle args = new Bundle();
        // Under the same key that initView reads.
        args.putInt("image_rid", imgResId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Falls back to icon_welcome_1 when the argument is absent. The arguments themselves must
        // be non-null, so create the fragment with newInstance.
        ivWelcome.setImageResource(getArguments().getInt("image_rid", R.mipmap.icon_welcome_1));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_welcome;
    }
}
