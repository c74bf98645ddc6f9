/*
 * Forwards each click on a MineFragment view to MineFragment.onClick, after ButterKnife's
 * DebouncingOnClickListener base class has filtered out rapid repeat clicks.
 */
package cn.taltatra.elearns.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFragmentAltClickListener extends DebouncingOnClickListener {
  final MineFragment_ViewBinding binding;

  final MineFragment fragment;

  MineFragmentAltClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The fragment's single onClick tells the views apart by the View it is given.
    fragment.onClick(view);
  }
}
