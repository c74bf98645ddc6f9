/*
 * A fragment with one menu RecyclerView, which ClassMenuFragment_ViewBinding looks up from the
 * layout's recyclerView_menu view and clears again on unbind.
 */
package cn.taltatra.elearns.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.taltatra.elearns.base.BaseFragment;
import cn.taltatra.izhd.R;

public class ClassMenuFragment extends BaseFragment {

    @BindView(R.id.recyclerView_menu)
    RecyclerView mRecyclerViewMenu;

    @Override
    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        throw new AbstractMethodError();
    }
}
