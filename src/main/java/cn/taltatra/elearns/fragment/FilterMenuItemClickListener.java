/*
 * Forwards taps on the filter menu list to the fragment's listener. It passes the tapped position,
 * the fragment's type and the adapter item at that position, cast to ClassifyMenuBean.
 */
package cn.taltatra.elearns.fragment;

import android.view.View;

import cn.taltatra.elearns.bean.ClassifyMenuBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class FilterMenuItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final FilterMenuFragment fragment;

    FilterMenuItemClickListener(FilterMenuFragment fragment){
        this.fragment =fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // With no listener set, taps are ignored.
        if (fragment.listener != null){
            fragment.listener.onMenuSelected(position,fragment.type, (ClassifyMenuBean) fragment.adapter.getItem(position));
        }
    }

}
