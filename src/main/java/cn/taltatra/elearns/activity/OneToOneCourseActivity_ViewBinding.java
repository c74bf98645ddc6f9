/*
 * ButterKnife binding for the one-to-one course screen. It looks up seven views as typed fields.
 * For the consult and buy buttons it also keeps the raw views, so their click listeners can be
 * removed on unbind. Each button gets its own listener class, built with this binding and the
 * activity.
 */
package cn.taltatra.elearns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.izhd.R;

public class OneToOneCourseActivity_ViewBinding implements Unbinder {
  private OneToOneCourseActivity target;

  /**
   * Held only so unbind can detach the click listeners after the activity's button fields are
   * cleared.
   */
  private View consultView;
  private View buyView;

  @UiThread
  public OneToOneCourseActivity_ViewBinding(OneToOneCourseActivity target, View source) {
    this.target = target;

    View view;
    target.tvEducationTitle = Utils.findRequiredViewAsType(source, R.id.tv_education_title, "field 'tvEducationTitle'", TextView.class);
    target.tvEducationPrice = Utils.findRequiredViewAsType(source, R.id.tv_education_price, "field 'tvEducationPrice'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.pbWeb = Utils.findRequiredViewAsType(source, R.id.pb_web, "field 'pbWeb'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // Lookup and cast are separate steps so the same view object can get a listener; the
    // description names both the field and onClick for error messages.
    view = Utils.findRequiredView(source, R.id.btn_consult, "field 'btnConsult' and method 'onClick'");
    target.btnConsult = Utils.castView(view, R.id.btn_consult, "field 'btnConsult'", Button.class);
    consultView = view;
    view.setOnClickListener(new OneToOneBindingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onClick'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    buyView = view;
    // The buy button uses a different listener class from the consult button, and both are built
    // with the same binding and activity.
    view.setOnClickListener(new OneToOneDebouncingClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    OneToOneCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Calling unbind again throws, because target is set to null before any field is cleared.
    this.target = null;

    target.tvEducationTitle = null;
    target.tvEducationPrice = null;
    target.toolbarRight = null;
    target.pbWeb = null;
    target.webView = null;
    target.btnConsult = null;
    target.btnBuy = null;

    // Removing the listeners stops the buttons from holding references to this binding and the
    // activity.
    consultView.setOnClickListener(null);
    consultView = null;
    buyView.setOnClickListener(null);
    buyView = null;
  }
}
