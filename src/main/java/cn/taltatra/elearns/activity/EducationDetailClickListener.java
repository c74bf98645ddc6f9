/*
 * Click listener for the education detail screen that routes clicks through ButterKnife's
 * debouncing base class and passes the clicked view to the activity's onClick.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EducationDetailClickListener extends DebouncingOnClickListener {

    final EducationDetailActivity_ViewBinding binding;
    final EducationDetailActivity activity;

    EducationDetailClickListener(EducationDetailActivity_ViewBinding binding, EducationDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        // The base class ignores a click while an earlier one is still pending, so only accepted
        // clicks reach here.
        activity.onClick(p);
    }
}
