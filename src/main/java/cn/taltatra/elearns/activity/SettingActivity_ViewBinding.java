/*
 * Butter Knife binding for the settings screen. The constructor finds the update row, update
 * marker, version text, cache text and both switches and assigns them to the activity's fields. It
 * attaches debounced click listeners to the update, clear-cache, learning-stage and about rows,
 * and each passes the tapped view to the activity's onClick. Every lookup fails if the view is
 * missing or has the wrong type. unbind may run once; it nulls the fields and removes the four
 * listeners.
 */
package cn.taltatra.elearns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.taltatra.izhd.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * The four click views are kept so that unbind can detach their listeners.
   */
  private View viewCheckUpdate;

  private View viewClearCache;

  private View viewLearningStage;

  private View viewAbout;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The update row is both a field and a click target, so it is found once and then cast to
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.check_update_Rl, "field 'checkUpdateRl' and method 'onClick'");
    target.checkUpdateRl = Utils.castView(view, R.id.check_update_Rl, "field 'checkUpdateRl'", RelativeLayout.class);
    viewCheckUpdate = view;
    // Butter Knife's debouncing listener drops repeated clicks that come in quick succession, so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.checkNew = Utils.findRequiredViewAsType(source, R.id.check_new, "field 'checkNew'", TextView.class);
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersion'", TextView.class);
    target.mTvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'mTvCache'", TextView.class);
    target.switchBtnStudy = Utils.findRequiredViewAsType(source, R.id.switch_btn_study, "field 'switchBtnStudy'", SwitchCompat.class);
    target.switchBtnDownload = Utils.findRequiredViewAsType(source, R.id.switch_btn_download, "field 'switchBtnDownload'", SwitchCompat.class);
    // The clear-cache, learning-stage and about rows are click targets only; they get no field in
    // the activity.
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onClick'");
    viewClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_learning_stage, "method 'onClick'");
    viewLearningStage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'onClick'");
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkUpdateRl = null;
    target.checkNew = null;
    target.appVersion = null;
    target.mTvCache = null;
    target.switchBtnStudy = null;
    target.switchBtnDownload = null;

    // The listeners are removed before the stored views are dropped, so the rows keep no reference
    // to the activity.
    viewCheckUpdate.setOnClickListener(null);
    viewCheckUpdate = null;
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
    viewLearningStage.setOnClickListener(null);
    viewLearningStage = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
  }
}
