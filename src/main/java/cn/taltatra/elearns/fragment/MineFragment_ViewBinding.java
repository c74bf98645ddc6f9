/*
 * Wires MineFragment's five view fields and eleven click targets to views in the inflated layout.
 * Every click target forwards to MineFragment.onClick through a debouncing listener: most are
 * anonymous classes, and the study and collection entries use StudyClickListener and
 * CollectionClickListener. Each clickable view is kept in a field so unbind can detach its
 * listener. unbind clears fields and listeners once and throws if called again.
 */
package cn.taltatra.elearns.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.taltatra.izhd.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * These views are held only so unbind can remove their listeners.
   */
  private View toolbarRightView;
  private View avatarView;
  private View studyView;
  private View collectionView;
  private View educationView;
  private View otoView;
  private View messageView;
  private View localView;
  private View informationView;
  private View settingView;
  private View agreementView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // toolbar_right is both a field and a click target, so it is found once as a View, cast for
    // the field, and kept for its listener.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'mToolbarRight' and method 'onClick'");
    target.mToolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'mToolbarRight'", TextView.class);
    toolbarRightView = view;
    // ButterKnife's debouncing listener ignores a click that follows another too quickly, then
    // calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAcToolbarToolbar = Utils.findRequiredViewAsType(source, R.id.ac_toolbar_toolbar, "field 'mAcToolbarToolbar'", Toolbar.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    // lv_avatar has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.lv_avatar, "method 'onClick'");
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_study, "method 'onClick'");
    studyView = view;
    // These named listener classes carry this binding and the fragment, but behave like the
    // anonymous ones: each click goes to target.onClick.
    view.setOnClickListener(new StudyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_mine_collection, "method 'onClick'");
    collectionView = view;
    view.setOnClickListener(new CollectionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_mine_education, "method 'onClick'");
    educationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_oto, "method 'onClick'");
    otoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_message, "method 'onClick'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_local, "method 'onClick'");
    localView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_information, "method 'onClick'");
    informationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_setting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_agreement, "method 'onClick'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // The target is nulled before clearing, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbarRight = null;
    target.mAcToolbarToolbar = null;
    target.mIvAvatar = null;
    target.mTvNickName = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the fragment.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    studyView.setOnClickListener(null);
    studyView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    educationView.setOnClickListener(null);
    educationView = null;
    otoView.setOnClickListener(null);
    otoView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    localView.setOnClickListener(null);
    localView = null;
    informationView.setOnClickListener(null);
    informationView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
  }
}
