/*
 * Connects ShoppingCartRecycleAdapter's annotated fields to views found in a source view, and
 * clears them again on unbind. The constructor looks up eight views by id and assigns each one to
 * the target. unbind drops the target and nulls the same fields. A binding can be unbound only
 * once.
 */
package cn.taltatra.elearns.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.izhd.R;

public class ShoppingCartRecycleAdapter_ViewBinding implements Unbinder {
  private ShoppingCartRecycleAdapter target;

  /**
   * Must be called on the UI thread, as the annotation marks.
   */
  @UiThread
  public ShoppingCartRecycleAdapter_ViewBinding(ShoppingCartRecycleAdapter target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the source
    // view or the view is not of the requested type.
    target.itemSelect = Utils.findRequiredViewAsType(source, R.id.item_select, "field 'itemSelect'", ImageView.class);
    target.courseIv = Utils.findRequiredViewAsType(source, R.id.course_Iv, "field 'courseIv'", ImageView.class);
    target.courseTitleTxt = Utils.findRequiredViewAsType(source, R.id.course_title_Txt, "field 'courseTitleTxt'", TextView.class);
    target.coursePriceTxt = Utils.findRequiredViewAsType(source, R.id.course_price_Txt, "field 'coursePriceTxt'", TextView.class);
    target.shoppingCartItem = Utils.findRequiredViewAsType(source, R.id.shopping_cart_item, "field 'shoppingCartItem'", LinearLayout.class);
    target.courseCollection = Utils.findRequiredViewAsType(source, R.id.course_collection, "field 'courseCollection'", TextView.class);
    target.courseShare = Utils.findRequiredViewAsType(source, R.id.course_share, "field 'courseShare'", TextView.class);
    target.courseDelete = Utils.findRequiredViewAsType(source, R.id.course_delete, "field 'courseDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so the field can be cleared before the views are released.
    ShoppingCartRecycleAdapter target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the view references the adapter held for this row.
    target.itemSelect = null;
    target.courseIv = null;
    target.courseTitleTxt = null;
    target.coursePriceTxt = null;
    target.shoppingCartItem = null;
    target.courseCollection = null;
    target.courseShare = null;
    target.courseDelete = null;
  }
}
