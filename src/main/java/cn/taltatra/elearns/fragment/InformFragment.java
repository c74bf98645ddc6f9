package cn.taltatra.elearns.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.taltatra.elearns.adapter.StringListAdapter;
import cn.taltatra.elearns.base.BaseFragment;
import cn.taltatra.elearns.utils.EmptyViewFactory;
import cn.taltatra.izhd.R;

import java.util.ArrayList;

/**
 * Message list backed by items; while items is empty the adapter shows the blank-message view.
 */
public class InformFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private ArrayList<String> items;

    private StringListAdapter adapter;

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        items = new ArrayList<>();
        adapter = new StringListAdapter(items);
        adapter.setEmptyView(EmptyViewFactory.createMessageEmptyView(R.mipmap.icon_blank_mes, getResources().getString(R.string.blank_message_1)));
        rvList.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inform;
    }
}
