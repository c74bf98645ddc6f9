/*
 * Debounced click handler for the classification screen's view binding; each click it accepts is
 * forwarded to the fragment's onClick, and the stored binding is never read here.
 */
package cn.taltatra.elearns.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClassificationBindingClickListener extends DebouncingOnClickListener {

    final ClassificationFragment_ViewBinding binding;
    final ClassificationFragment fragment;

    ClassificationBindingClickListener(ClassificationFragment_ViewBinding binding, ClassificationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick();
    }
}
