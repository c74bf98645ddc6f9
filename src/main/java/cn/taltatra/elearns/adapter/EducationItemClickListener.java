/*
 * Opens the education detail page for the id fixed at bind time, using the context of the
 * HotEducationAdapter that created this listener.
 */
package cn.taltatra.elearns.adapter;

import android.view.View;

import cn.taltatra.elearns.activity.EducationDetailActivity;

class EducationItemClickListener implements View.OnClickListener {
    final HotEducationAdapter adapter;
    final int educationId;
    EducationItemClickListener(HotEducationAdapter adapter, int educationId) {
        this.adapter = adapter;
        this.educationId = educationId;
    }
    @Override
    public void onClick(View view) {
        EducationDetailActivity.start(adapter.mContext, educationId);
    }
}
