/*
 * Binds the result screen's icon, title, tip and two buttons, and sends each button's clicks to
 * its own listener class, built with this binding and the activity. It keeps both button views so
 * that unbind can remove their listeners after nulling the activity's fields. unbind works once
 * and throws on a second call.
 */
package cn.taltatra.elearns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.izhd.R;

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  private View resultBtn1View;

  private View resultBtn2View;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target, View source) {
    this.target = target;

    target.resultIcon = Utils.findRequiredViewAsType(source, R.id.result_icon, "field 'resultIcon'", ImageView.class);
    target.resultTitle = Utils.findRequiredViewAsType(source, R.id.result_title, "field 'resultTitle'", TextView.class);
    target.resultTip = Utils.findRequiredViewAsType(source, R.id.result_tip, "field 'resultTip'", TextView.class);
    View view;
    // findRequiredView followed by castView keeps the untyped View, which is stored in
    // resultBtn1View and gets the listener; findRequiredViewAsType would return only the cast
    // field.
    view = Utils.findRequiredView(source, R.id.result_Btn1, "field 'resultBtn1' and method 'onClick'");
    target.resultBtn1 = Utils.castView(view, R.id.result_Btn1, "field 'resultBtn1'", Button.class);
    resultBtn1View = view;
    view.setOnClickListener(new PayResultClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.result_Btn2, "field 'resultBtn2' and method 'onClick'");
    target.resultBtn2 = Utils.castView(view, R.id.result_Btn2, "field 'resultBtn2'", Button.class);
    resultBtn2View = view;
    view.setOnClickListener(new PayResultClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultIcon = null;
    target.resultTitle = null;
    target.resultTip = null;
    target.resultBtn1 = null;
    target.resultBtn2 = null;

    // Removing the listeners drops the views' references to the listener objects, which hold this
    // binding and the activity.
    resultBtn1View.setOnClickListener(null);
    resultBtn1View = null;
    resultBtn2View.setOnClickListener(null);
    resultBtn2View = null;
  }
}
