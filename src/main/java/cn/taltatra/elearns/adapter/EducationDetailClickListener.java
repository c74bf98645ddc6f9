/*
 * On click, opens the education detail screen through the search adapter's context. The
 * educationId is fixed at construction, so each row opens its own entry.
 */
package cn.taltatra.elearns.adapter;

import android.view.View;

import cn.taltatra.elearns.activity.EducationDetailActivity;

class EducationDetailClickListener implements View.OnClickListener {

    SearchCourseAdapter adapter;
    int educationId;

    EducationDetailClickListener(SearchCourseAdapter adapter, int educationId) {
        this.adapter = adapter;
        this.educationId = educationId;
    }

    @Override
    public void onClick(View view) {
        EducationDetailActivity.start(adapter.mContext, educationId);
    }

}
