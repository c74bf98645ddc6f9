package cn.taltatra.elearns.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes each click that survives debouncing to MineFragment.onClick with the tapped view.
 */
class MineFragmentClickListener1 extends DebouncingOnClickListener {
  final MineFragment_ViewBinding binding;

  final MineFragment fragment;

  MineFragmentClickListener1(MineFragment_ViewBinding binding, MineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
