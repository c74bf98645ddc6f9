/*
 * Binds EditUserInfoActivity's five views into its fields and attaches click listeners to the
 * three clickable ones: the toolbar-right text, the avatar row and the complete button. Those
 * three views are also kept here, so unbind can detach their listeners. unbind works once; after
 * it target is null and a second call throws. Unlike the EditPhoneActivity binding, it has no
 * superclass binding to chain to.
 */
package cn.taltatra.elearns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.elearns.view.InputMyEditText;
import cn.taltatra.izhd.R;

public class EditUserInfoActivity_ViewBinding
    implements Unbinder
{

    /**
     * Null once unbind has run, which marks the bindings as already cleared.
     */
    private EditUserInfoActivity target;
    private View toolbarRightView;
    private View avatarView;
    private View completeView;

    @UiThread
    public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View view)
    {
        this.target = target;
        // A missing id fails here with the quoted description, so layout ids and field names must
        // stay in step.
        View v = Utils.findRequiredView(view, R.id.toolbar_right, "field 'mToolbarRight' and method 'onClick'");
        target.mToolbarRight = Utils.castView(v, R.id.toolbar_right, "field 'mToolbarRight'", TextView.class);
        toolbarRightView = v;
        v.setOnClickListener(new EditUserInfoClickListener(this, target));
        v = Utils.findRequiredView(view, R.id.lv_replase_avatar, "field 'lvReplase_avatar' and method 'onClick'");
        target.lvReplase_avatar = Utils.castView(v, R.id.lv_replase_avatar, "field 'lvReplase_avatar'", LinearLayout.class);
        avatarView = v;
        v.setOnClickListener(new EditUserInfoClickListenerB(this, target));
        // These two views get fields only and no listener, so unbind has nothing to detach for
        // them.
        target.mIvAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mEditName = Utils.findRequiredViewAsType(view, R.id.edit_name, "field 'mEditName'", InputMyEditText.class);
        v = Utils.findRequiredView(view, R.id.button_complete, "field 'mButtonComplete' and method 'onClick'");
        target.mButtonComplete = Utils.castView(v, R.id.button_complete, "field 'mButtonComplete'", Button.class);
        completeView = v;
        v.setOnClickListener(new EditUserInfoClickListener2(this, target));
    }

    @Override
    @CallSuper
    public void unbind()
    {
        EditUserInfoActivity target = this.target;
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            this.target = null;
            target.mToolbarRight = null;
            target.lvReplase_avatar = null;
            target.mIvAvatar = null;
            target.mEditName = null;
            target.mButtonComplete = null;
            // Each listener is removed before its view reference is dropped.
            toolbarRightView.setOnClickListener(null);
            toolbarRightView = null;
            avatarView.setOnClickListener(null);
            avatarView = null;
            completeView.setOnClickListener(null);
            completeView = null;
            return;
        }
    }
}
