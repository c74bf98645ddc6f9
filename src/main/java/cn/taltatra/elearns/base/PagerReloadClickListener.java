/*
 * Any click makes the LoadingPager given at construction request its data again.
 */
package cn.taltatra.elearns.base;

import android.view.View;

class PagerReloadClickListener implements View.OnClickListener {
    final LoadingPager pager;

    PagerReloadClickListener(LoadingPager pager) {
        this.pager = pager;
    }

    @Override
    public void onClick(View view) {
        pager.requestData();
    }
}
