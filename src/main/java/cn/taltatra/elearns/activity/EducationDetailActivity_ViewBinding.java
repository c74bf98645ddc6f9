/*
 * Butter Knife view binding for EducationDetailActivity. The constructor finds each required view
 * in source, casts it and stores it in the activity's fields, and gives the collection and buy
 * buttons their click listeners. unbind reverses this by nulling the fields and detaching the
 * listeners, and it may run only once.
 */
package cn.taltatra.elearns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.izhd.R;

public class EducationDetailActivity_ViewBinding implements Unbinder {
  private EducationDetailActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's field has been cleared.
   */
  private View btnCollectionView;

  private View btnBuyView;

  @UiThread
  public EducationDetailActivity_ViewBinding(final EducationDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvEducationTitle = Utils.findRequiredViewAsType(source, R.id.tv_education_title, "field 'tvEducationTitle'", TextView.class);
    target.tvEducationPrice = Utils.findRequiredViewAsType(source, R.id.tv_education_price, "field 'tvEducationPrice'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // findRequiredView throws if the id is missing from the layout; the message names both the
    // field and the onClick method for that error.
    view = Utils.findRequiredView(source, R.id.btn_collection, "field 'btnCollection' and method 'onClick'");
    target.btnCollection = Utils.castView(view, R.id.btn_collection, "field 'btnCollection'", Button.class);
    btnCollectionView = view;
    // Each button gets its own listener class holding this binding and the target activity.
    view.setOnClickListener(new EducationDetailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onClick'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    btnBuyView = view;
    view.setOnClickListener(new EducationDetailClickListener2(this, target));
    target.loadProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_web, "field 'loadProgressBar'", ProgressBar.class);
    target.lyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'lyBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationDetailActivity target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEducationTitle = null;
    target.tvEducationPrice = null;
    target.webView = null;
    target.btnCollection = null;
    target.btnBuy = null;
    target.loadProgressBar = null;
    target.lyBottom = null;

    // Listeners are detached so the views stop referring to the activity through them.
    btnCollectionView.setOnClickListener(null);
    btnCollectionView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
  }
}
