/*
 * Forwards each click on a MineFragment view to MineFragment.onClick, after ButterKnife's
 * debouncing base class has filtered out rapid repeat clicks.
 */
package cn.taltatra.elearns.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFragmentClickListener5 extends DebouncingOnClickListener {
  final MineFragment_ViewBinding binding;

  final MineFragment fragment;

  MineFragmentClickListener5(MineFragment_ViewBinding binding, MineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
