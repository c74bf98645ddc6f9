/*
 * Debounced click listener that forwards each accepted click to MineFragment.onClick, which picks
 * its action from the clicked view's id.
 */
package cn.taltatra.elearns.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollectionClickListener extends DebouncingOnClickListener {
  final MineFragment_ViewBinding binding;
  final MineFragment fragment;

  CollectionClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    // The binding field is stored but not used here; only the fragment is called.
    fragment.onClick(p0);
  }
}
