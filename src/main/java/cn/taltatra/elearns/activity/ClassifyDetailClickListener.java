/*
 * Forwards each click that ButterKnife's DebouncingOnClickListener lets through to
 * ClassifyDetailActivity.onClick. That onClick takes no arguments, so the clicked view is dropped
 * here.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClassifyDetailClickListener extends DebouncingOnClickListener {
    final ClassifyDetailActivity activity;
    final ClassifyDetailActivity_ViewBinding binding;

    ClassifyDetailClickListener(ClassifyDetailActivity_ViewBinding classifydetailactivity_viewbinding, ClassifyDetailActivity classifydetailactivity)
    {
        binding = classifydetailactivity_viewbinding;
        activity = classifydetailactivity;
    }

    @Override
    public void doClick(View view)
    {
        activity.onClick();
    }
}
