/*
 * Any click makes the held LoadingPager request data again, the same call the reload listener
 * makes.
 */
package cn.taltatra.elearns.base;

import android.view.View;

class PagerRetryClickListener implements View.OnClickListener {
    final LoadingPager pager;

    PagerRetryClickListener(LoadingPager pager) {
        this.pager = pager;
    }

    @Override
    public void onClick(View view) {
        pager.requestData();
    }
}
