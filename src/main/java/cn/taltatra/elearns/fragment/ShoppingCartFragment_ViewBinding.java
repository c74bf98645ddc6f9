/*
 * Binds ShoppingCartFragment's view fields to the views in its inflated layout by id, and sets
 * them back to null on unbind under ButterKnife's Unbinder contract.
 */
package cn.taltatra.elearns.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.izhd.R;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind clears it, which is how a second unbind call
   * is detected.
   */
  private ShoppingCartFragment target;

  @UiThread
  public ShoppingCartFragment_ViewBinding(ShoppingCartFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type.
    // The layout and the fields must therefore stay in step, or binding fails when the view is
    // created.
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.selectIcon = Utils.findRequiredViewAsType(source, R.id.select_icon, "field 'selectIcon'", ImageView.class);
    target.selectAll = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'selectAll'", LinearLayout.class);
    target.coursePayBtn = Utils.findRequiredViewAsType(source, R.id.course_pay_Btn, "field 'coursePayBtn'", Button.class);
    target.totalPriceTxt = Utils.findRequiredViewAsType(source, R.id.total_price_Txt, "field 'totalPriceTxt'", TextView.class);
    target.shoppingCartRl = Utils.findRequiredViewAsType(source, R.id.shopping_cart_Rl, "field 'shoppingCartRl'", RelativeLayout.class);
    target.shoppingCartEmpty = Utils.findRequiredViewAsType(source, R.id.shopping_cart_empty, "field 'shoppingCartEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartFragment target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any fragment code that touches these fields sees null, so callbacks that
    // arrive late must not use them.
    target.toolbarRight = null;
    target.recyclerView = null;
    target.selectIcon = null;
    target.selectAll = null;
    target.coursePayBtn = null;
    target.totalPriceTxt = null;
    target.shoppingCartRl = null;
    target.shoppingCartEmpty = null;
  }
}
