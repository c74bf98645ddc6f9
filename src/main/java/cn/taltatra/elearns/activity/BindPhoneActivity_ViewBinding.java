/*
 * Binder for BindPhoneActivity. The constructor looks up each annotated view in source, casts it
 * to the field's type and stores it on the target. It then attaches click listeners to the
 * get-code label and the confirm button, and both forward to the activity's onClick. unbind
 * reverses this by nulling the target's view fields and detaching both listeners, and a second
 * call throws because target is already null.
 */
package cn.taltatra.elearns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.elearns.view.InputMyEditText;
import cn.taltatra.izhd.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses the null value to detect a repeated
     * call.
     */
    private BindPhoneActivity target;

    /**
     * Kept only so unbind can remove the click listeners set in the constructor.
     */
    private View tvGetCodeView;
    private View confirmView;


    @UiThread
    public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
        this.target = target;

        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
        target.mLvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.lv_phone_number, "field 'mLvPhoneNumber'", LinearLayout.class);
        target.mEditPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_phone_number, "field 'mEditPhoneNumber'", InputMyEditText.class);
        // The get-code label is both a field and a click target, so it is found first, then cast
        // into the field, then given its listener; the description string names both uses in case
        // the id is missing.
        View tvGetCode = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onClick'");
        target.mTvGetCode = Utils.castView(tvGetCode, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
        tvGetCodeView = tvGetCode;
        tvGetCode.setOnClickListener(new BindPhoneViewClickListener(BindPhoneActivity_ViewBinding.this, target));
        target.mEditCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'mEditCode'", InputMyEditText.class);
        target.mLvUpadteNumber = Utils.findRequiredViewAsType(source, R.id.lv_upadte_number, "field 'mLvUpadteNumber'", LinearLayout.class);
        View buttonConfirm = Utils.findRequiredView(source, R.id.button_comfirm, "field 'mButtonComfirm' and method 'onClick'");
        target.mButtonComfirm = Utils.castView(buttonConfirm, R.id.button_comfirm, "field 'mButtonComfirm'", Button.class);
        confirmView = buttonConfirm;
        buttonConfirm.setOnClickListener(new BindPhoneViewClickListener2(BindPhoneActivity_ViewBinding.this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        BindPhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvNumber = null;
        target.mLvPhoneNumber = null;
        target.mEditPhoneNumber = null;
        target.mTvGetCode = null;
        target.mEditCode = null;
        target.mLvUpadteNumber = null;
        target.mButtonComfirm = null;

        tvGetCodeView.setOnClickListener(null);
        tvGetCodeView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;

    }
}
