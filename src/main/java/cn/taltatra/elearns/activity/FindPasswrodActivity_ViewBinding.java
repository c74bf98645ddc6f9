/*
 * Butter Knife binding for FindPasswrodActivity, built on the toolbar activity's binding. After
 * super runs, the constructor finds the three input fields, the get-code label, the password
 * toggle and the confirm button, and gives each clickable view its own listener class. unbind
 * clears these fields and listeners before calling super.unbind, the reverse of construction
 * order.
 */
package cn.taltatra.elearns.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.taltatra.elearns.base.ToolBarActivity_ViewBinding;
import cn.taltatra.elearns.view.InputMyEditText;
import cn.taltatra.izhd.R;

public class FindPasswrodActivity_ViewBinding extends ToolBarActivity_ViewBinding {
  private FindPasswrodActivity target;

  /**
   * These three view references exist so unbind can detach their listeners.
   */
  private View buttonComfirmView;

  private View tvGetCodeView;

  private View rbPasswordView;

  @UiThread
  public FindPasswrodActivity_ViewBinding(final FindPasswrodActivity target, View source) {
    // The parent binding runs before any field here is set.
    super(target, source);

    this.target = target;

    View view;
    target.mEditPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_phone_number, "field 'mEditPhoneNumber'", InputMyEditText.class);
    // The label is both a field and a click target, so it is found as a plain View and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onClick'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new FindPasswordClickListener(this, target));
    target.mEditCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'mEditCode'", InputMyEditText.class);
    view = Utils.findRequiredView(source, R.id.rb_password, "field 'mRbPassword' and method 'onClick'");
    target.mRbPassword = Utils.castView(view, R.id.rb_password, "field 'mRbPassword'", RadioButton.class);
    rbPasswordView = view;
    view.setOnClickListener(new FindPasswordBindingClickListener(this, target));
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", InputMyEditText.class);
    view = Utils.findRequiredView(source, R.id.button_comfirm, "field 'mButtonComfirm' and method 'onClick'");
    target.mButtonComfirm = Utils.castView(view, R.id.button_comfirm, "field 'mButtonComfirm'", Button.class);
    buttonComfirmView = view;
    view.setOnClickListener(new FindPasswordActivityClickListener(this, target));
  }

  @Override
  public void unbind() {
    FindPasswrodActivity target = this.target;
    // Throws on a second call, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditPhoneNumber = null;
    target.mTvGetCode = null;
    target.mEditCode = null;
    target.mRbPassword = null;
    target.mEditPassword = null;
    target.mButtonComfirm = null;

    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    rbPasswordView.setOnClickListener(null);
    rbPasswordView = null;
    buttonComfirmView.setOnClickListener(null);
    buttonComfirmView = null;

    // Called last, so the parent unbinds after this class has cleared its own fields.
    super.unbind();
  }
}
