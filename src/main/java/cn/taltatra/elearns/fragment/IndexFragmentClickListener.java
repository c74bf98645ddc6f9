/*
 * Forwards debounced clicks from views bound by IndexFragment_ViewBinding to
 * IndexFragment.onClick.
 */
package cn.taltatra.elearns.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IndexFragmentClickListener extends DebouncingOnClickListener {
  final IndexFragment_ViewBinding binding;
  final IndexFragment fragment;

  IndexFragmentClickListener(IndexFragment_ViewBinding viewBinding, IndexFragment fragment) {
    this.binding = viewBinding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
