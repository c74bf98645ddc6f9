/*
 * Opens the detail screen of a tapped private letter and passes its id.
 */
package cn.taltatra.elearns.fragment;

import android.view.View;

import cn.taltatra.elearns.activity.PrivateLetterDetailActivity;
import cn.taltatra.elearns.bean.PrivateLetterBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class PrivateLetterItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final PrivateLetterFragment fragment;

    PrivateLetterItemClickListener(PrivateLetterFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is recorded before the null check, so currentPosition changes even when the
        // adapter has no item there.
        fragment.currentPosition = position;
        // The item is read from the fragment's adapter, not from the adapter argument.
        PrivateLetterBean letterBean = (PrivateLetterBean) fragment.adapter.getItem(position);
        if (letterBean != null) {
            PrivateLetterDetailActivity.start(fragment.getActivity(), letterBean.getId());
        }
    }
}
