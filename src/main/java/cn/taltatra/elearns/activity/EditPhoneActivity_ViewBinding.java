/*
 * Wires EditPhoneActivity's views into its fields after the superclass has set up the toolbar
 * bindings. It also attaches click listeners to the get-code label and the confirm button. unbind
 * reverses this once: it clears the fields, detaches both listeners, then lets the superclass
 * unbind. A second call throws because target is already null.
 */
package cn.taltatra.elearns.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.taltatra.elearns.base.ToolBarActivity_ViewBinding;
import cn.taltatra.elearns.view.InputMyEditText;
import cn.taltatra.izhd.R;

public class EditPhoneActivity_ViewBinding extends ToolBarActivity_ViewBinding
{
    private EditPhoneActivity target;
    private View getCodeView;
    private View confirmView;

    @UiThread
    public EditPhoneActivity_ViewBinding(final EditPhoneActivity target, View view)
    {
        super(target, view);
        this.target = target;
        target.linear = Utils.findRequiredViewAsType(view, R.id.linear, "field 'linear'", LinearLayout.class);
        target.mEditPhoneNumber = Utils.findRequiredViewAsType(view, R.id.edit_phone_number, "field 'mEditPhoneNumber'", InputMyEditText.class);
        // findRequiredView fails with the quoted description if the id is not in the layout, so
        // layout ids and field names must stay in step.
        View v = Utils.findRequiredView(view, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
        target.mTvGetCode = Utils.castView(v, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
        getCodeView = v;
        v.setOnClickListener(new EditPhoneViewClickListener(this, target));
        target.mEditCode = Utils.findRequiredViewAsType(view, R.id.edit_code, "field 'mEditCode'", InputMyEditText.class);
        v = Utils.findRequiredView(view, R.id.button_comfirm, "field 'mButtonComfirm' and method 'onViewClicked'");
        target.mButtonComfirm = Utils.castView(v, R.id.button_comfirm, "field 'mButtonComfirm'", Button.class);
        confirmView = v;
        v.setOnClickListener(new EditPhoneViewClickListener2(this, target));
    }

    @Override
    public void unbind()
    {
        EditPhoneActivity target = this.target;
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            // target is nulled first, and that null is what makes a repeated unbind throw.
            this.target = null;
            target.linear = null;
            target.mEditPhoneNumber = null;
            target.mTvGetCode = null;
            target.mEditCode = null;
            target.mButtonComfirm = null;
            // Listeners are detached before the view references are dropped, so the views no
            // longer point back to the activity.
            getCodeView.setOnClickListener(null);
            getCodeView = null;
            confirmView.setOnClickListener(null);
            confirmView = null;
            super.unbind();
        }
    }
}
