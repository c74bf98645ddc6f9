/*
 * Row click handler that opens the education detail page for the id captured when the row was
 * bound, using the adapter's context.
 */
package cn.taltatra.elearns.adapter;

import android.view.View;

import cn.taltatra.elearns.activity.EducationDetailActivity;

class EducationBuyItemClickListener implements View.OnClickListener {
    final EducationBuyAdapter adapter;
    final int entityId;
    EducationBuyItemClickListener(EducationBuyAdapter adapter, int entityId) {
        this.adapter = adapter;
        this.entityId = entityId;
    }
    @Override
    public void onClick(View view) {
        EducationDetailActivity.start(adapter.mContext, entityId);
    }
}
