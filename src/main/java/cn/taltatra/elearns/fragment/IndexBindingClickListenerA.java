/*
 * A debounced click listener created by IndexFragment_ViewBinding. It passes each click it lets
 * through to the fragment's onClick, along with the clicked view.
 */
package cn.taltatra.elearns.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IndexBindingClickListenerA extends DebouncingOnClickListener {
    final IndexFragment_ViewBinding binding;
    final IndexFragment fragment;

    IndexBindingClickListenerA(IndexFragment_ViewBinding binding, IndexFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
