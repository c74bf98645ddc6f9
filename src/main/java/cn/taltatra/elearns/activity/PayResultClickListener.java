/*
 * A debounced click listener that forwards each click it accepts to the pay result activity's
 * onClick. It passes the clicked view, so the activity can tell the bound views apart by id.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayResultClickListener extends DebouncingOnClickListener {
    final PayResultActivity_ViewBinding binding;
    final PayResultActivity activity;

    PayResultClickListener(PayResultActivity_ViewBinding binding, PayResultActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p1) {
        activity.onClick(p1);
    }
}
