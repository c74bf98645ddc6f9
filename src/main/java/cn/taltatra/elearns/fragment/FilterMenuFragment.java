/*
 * Shows one column of filter options as a grid, built from a menu list and a type passed in as
 * arguments. initView picks the column count from the type, then attaches a ClassifyMenuAdapter
 * over the list. initExtras then hooks item clicks to FilterMenuItemClickListener, so it needs the
 * adapter that initView created. A host can supply an OnMenuSelectedListener to receive the picked
 * column index, item index and bean.
 */
package cn.taltatra.elearns.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.taltatra.elearns.adapter.ClassifyMenuAdapter;
import cn.taltatra.elearns.base.BaseFragment;
import cn.taltatra.elearns.bean.ClassifyMenuBean;
import cn.taltatra.izhd.R;

import java.util.ArrayList;

public class FilterMenuFragment extends BaseFragment {

    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;

    /**
     * Read back from the arguments in initView; it chooses the grid span.
     */
    int type;
    private GridLayoutManager layoutManager;
    ClassifyMenuAdapter adapter;
    OnMenuSelectedListener listener;

    public static FilterMenuFragment newInstance(int type, ArrayList<ClassifyMenuBean> menuList) {
        FilterMenuFragment fragment = new FilterMenuFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("list", menuList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_filter_menu;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        // The starting value of 3 is always replaced by the switch. Type 0 gives 2 columns, type 3
        // gives 3, and type 4 gives a single column. Any other type, for example 1 or 2, falls to
        // the default of 2.
        int span = 3;
        switch (type) {
            case 0:
                span = 2;
                break;
            case 3:
                span = 3;
                break;
            case 4:
                span = 1;
                break;
            default:
                span = 2;
                break;
        }
        layoutManager = new GridLayoutManager(getContext(), span);
        rvMenu.setLayoutManager(layoutManager);
        rvMenu.setItemAnimator(new DefaultItemAnimator());

        // The cast is unchecked. The list comes from the "list" key that newInstance stores with
        // the same ArrayList type.
        ArrayList<ClassifyMenuBean> list = (ArrayList<ClassifyMenuBean>) getArguments().getSerializable("list");
        adapter = new ClassifyMenuAdapter(list);
        rvMenu.setAdapter(adapter);
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        // adapter is assigned in initView, so this works only if initView has already run.
        adapter.setOnItemClickListener(new FilterMenuItemClickListener(this));
    }

    public void setOnMenuSelectedListener(OnMenuSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The callback receives the column index, item index and bean of the picked menu item.
     */
    interface OnMenuSelectedListener {
        void onMenuSelected(int columnIndex, int itemIndex, ClassifyMenuBean bean);
    }
}
