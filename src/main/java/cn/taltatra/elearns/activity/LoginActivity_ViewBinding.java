/*
 * Binds LoginActivity's layout. The constructor looks up each required view and assigns it to the
 * activity's field. For the nine clickable ids it also attaches a debounced listener that forwards
 * to LoginActivity.onClick. References to the clickable views are kept so unbind can detach those
 * listeners. unbind nulls the activity's fields and the stored views, and a second call throws
 * IllegalStateException. The string arguments describe the field or method in the error raised
 * when a required view is missing.
 */
package cn.taltatra.elearns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.taltatra.elearns.view.InputMyEditText;
import cn.taltatra.izhd.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeat call.
   */
  private LoginActivity target;

  /**
   * Clickable views are held separately so unbind can clear their listeners. The activity's fields
   * alone would not cover the three social-login ids, which have no field.
   */
  private View viewGetCode;

  private View viewRbPassword;

  private View viewButtonLogin;

  private View viewRegisterTip;

  private View viewRegister;

  private View viewForgetPassword;

  private View viewWeixinLogin;

  private View viewQqLogin;

  private View viewWeiboLogin;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup; each listener is attached right after its view is stored.
    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.ac_toolbar_toolbar, "field 'mToolBar'", Toolbar.class);
    target.mToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitleTv'", TextView.class);
    target.mEditPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_phone_number, "field 'mEditPhoneNumber'", InputMyEditText.class);
    // For views that are both a field and a click target, the view is first found untyped and then
    // cast. The same reference then serves the field, the stored view and the listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onClick'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    viewGetCode = view;
    // DebouncingOnClickListener ignores clicks until it re-enables itself, so rapid taps reach
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'mEditCode'", InputMyEditText.class);
    target.mLinearCode = Utils.findRequiredViewAsType(source, R.id.linear_code, "field 'mLinearCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_password, "field 'mRbPassword' and method 'onClick'");
    target.mRbPassword = Utils.castView(view, R.id.rb_password, "field 'mRbPassword'", RadioButton.class);
    viewRbPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", InputMyEditText.class);
    view = Utils.findRequiredView(source, R.id.button_login, "field 'mButtonLogin' and method 'onClick'");
    target.mButtonLogin = Utils.castView(view, R.id.button_login, "field 'mButtonLogin'", Button.class);
    viewButtonLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tip, "field 'mRegisterTip' and method 'onClick'");
    target.mRegisterTip = Utils.castView(view, R.id.register_tip, "field 'mRegisterTip'", TextView.class);
    viewRegisterTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLvmageView = Utils.findRequiredViewAsType(source, R.id.lvmageView, "field 'mLvmageView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'onClick'");
    target.mTvRegister = Utils.castView(view, R.id.tv_register, "field 'mTvRegister'", TextView.class);
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'mTvforgetPassword' and method 'onClick'");
    target.mTvforgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'mTvforgetPassword'", TextView.class);
    viewForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvOtherLogin = Utils.findRequiredViewAsType(source, R.id.lv_other_login, "field 'mTvOtherLogin'", LinearLayout.class);
    // The social-login buttons get only a click binding and no field; their ids reach the switch
    // in onClick.
    view = Utils.findRequiredView(source, R.id.tv_weixin_login, "method 'onClick'");
    viewWeixinLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq_login, "method 'onClick'");
    viewQqLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weibo_login, "method 'onClick'");
    viewWeiboLogin = view;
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
    // Target is read into a local before the field is cleared, so the field resets below still
    // reach the activity.
    LoginActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mToolbarTitleTv = null;
    target.mEditPhoneNumber = null;
    target.mTvGetCode = null;
    target.mEditCode = null;
    target.mLinearCode = null;
    target.mRbPassword = null;
    target.mEditPassword = null;
    target.mButtonLogin = null;
    target.mRegisterTip = null;
    target.mLvmageView = null;
    target.mTvRegister = null;
    target.mTvforgetPassword = null;
    target.mTvOtherLogin = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer hold a path to the activity.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewRbPassword.setOnClickListener(null);
    viewRbPassword = null;
    viewButtonLogin.setOnClickListener(null);
    viewButtonLogin = null;
    viewRegisterTip.setOnClickListener(null);
    viewRegisterTip = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;
    viewWeixinLogin.setOnClickListener(null);
    viewWeixinLogin = null;
    viewQqLogin.setOnClickListener(null);
    viewQqLogin = null;
    viewWeiboLogin.setOnClickListener(null);
    viewWeiboLogin = null;
  }
}
