/*
 * A second debounced listener with the same forwarding as PayResultClickListener: each accepted
 * click goes to PayResultActivity.onClick with the clicked view. This gives another bound view its
 * own listener instance.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayResultClickListener2 extends DebouncingOnClickListener {
    final PayResultActivity_ViewBinding binding;
    final PayResultActivity activity;

    PayResultClickListener2(PayResultActivity_ViewBinding binding, PayResultActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p1) {
        activity.onClick(p1);
    }
}
