/*
 * Click listener that passes the clicked view to the activity's onClick, with the butterknife
 * debouncing base dropping rapid repeat clicks before doClick runs.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EducationDetailClickListener2 extends DebouncingOnClickListener {
  final EducationDetailActivity_ViewBinding binding;

  final EducationDetailActivity activity;

  EducationDetailClickListener2(EducationDetailActivity_ViewBinding binding, EducationDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
