/*
 * Connects AccountInfoActivity's fields and clickable rows to views in its layout, and later tears
 * those links down. The constructor first lets the base ToolBarActivity_ViewBinding bind, then
 * finds each required view in source, stores it on the activity and gives every clickable row its
 * own listener object built from this binding and the activity. unbind reverses all of this,
 * releasing the base bindings last, and refuses a second call.
 */
package cn.taltatra.elearns.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.taltatra.elearns.base.ToolBarActivity_ViewBinding;
import cn.taltatra.izhd.R;

public class AccountInfoActivity_ViewBinding extends ToolBarActivity_ViewBinding {
    /**
     * The bound activity; it becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    private AccountInfoActivity target2;

    /**
     * Clickable views, kept only so that unbind can remove their listeners.
     */
    private View mineAvatarView;
    private View phoneAccountView;
    private View nickNameView;
    private View otherAccountView;
    private View learningStageView;
    private View cityView;
    private View loginOutView;

    @UiThread
    public AccountInfoActivity_ViewBinding(final AccountInfoActivity target, View source) {
        super(target, source);

        this.target2 = target;

        View view;
        // rl_mine_avatar is both a field and a click target, so it is looked up once, cast to
        // RelativeLayout and given a listener.
        view = Utils.findRequiredView(source, R.id.rl_mine_avatar, "field 'rl_mine_avatar' and method 'onClick'");
        target.rl_mine_avatar = Utils.castView(view, R.id.rl_mine_avatar, "field 'rl_mine_avatar'", RelativeLayout.class);
        mineAvatarView = view;
        view.setOnClickListener(new AccountInfoClickListener(this, target));

        // Each findRequiredViewAsType throws an exception naming the field if the layout lacks the
        // id or the view has a different type, so the layout and the fields must stay in step.
        target.mIvMineAvatar = Utils.findRequiredViewAsType(source, R.id.iv_mine_avatar, "field 'mIvMineAvatar'", ImageView.class);
        target.mTvPhoneAccount = Utils.findRequiredViewAsType(source, R.id.tv_phone_account, "field 'mTvPhoneAccount'", TextView.class);
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
        target.mTvOtherAccount = Utils.findRequiredViewAsType(source, R.id.tv_other_account, "field 'mTvOtherAccount'", TextView.class);
        target.mTvLearningStage = Utils.findRequiredViewAsType(source, R.id.tv_learning_stage, "field 'mTvLearningStage'", TextView.class);
        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
        target.iv_other_bind_right = Utils.findRequiredViewAsType(source, R.id.iv_other_bind_right, "field 'iv_other_bind_right'", ImageView.class);
        // The remaining rows are click targets only; none of them is stored on the activity.
        view = Utils.findRequiredView(source, R.id.rl_phone_account, "method 'onClick'");
        phoneAccountView = view;
        view.setOnClickListener(new AccountInfoClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.rl_nick_name, "method 'onClick'");
        nickNameView = view;
        view.setOnClickListener(new AccountInfoClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.rl_other_account, "method 'onClick'");
        otherAccountView = view;
        view.setOnClickListener(new AccountInfoClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.rl_learning_stage, "method 'onClick'");
        learningStageView = view;
        view.setOnClickListener(new AccountInfoClickListener5(this, target));
        view = Utils.findRequiredView(source, R.id.rl_city, "method 'onClick'");
        cityView = view;
        view.setOnClickListener(new AccountInfoClickListener6(this, target));
        view = Utils.findRequiredView(source, R.id.tv_login_out, "method 'onClick'");
        loginOutView = view;
        view.setOnClickListener(new AccountInfoClickListener7(this, target));
    }

    @Override
    public void unbind() {
        AccountInfoActivity target = this.target2;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a second unbind hits the exception above instead of clearing
        // everything again.
        this.target2 = null;

        target.rl_mine_avatar = null;
        target.mIvMineAvatar = null;
        target.mTvPhoneAccount = null;
        target.mTvNickName = null;
        target.mTvOtherAccount = null;
        target.mTvLearningStage = null;
        target.mTvCity = null;
        target.iv_other_bind_right = null;

        // Listeners are detached before the view references are dropped, so the rows stop calling
        // into the activity.
        mineAvatarView.setOnClickListener(null);
        mineAvatarView = null;
        phoneAccountView.setOnClickListener(null);
        phoneAccountView = null;
        nickNameView.setOnClickListener(null);
        nickNameView = null;
        otherAccountView.setOnClickListener(null);
        otherAccountView = null;
        learningStageView.setOnClickListener(null);
        learningStageView = null;
        cityView.setOnClickListener(null);
        cityView = null;
        loginOutView.setOnClickListener(null);
        loginOutView = null;

        // Base bindings are released last, in reverse of the constructor's order.
        super.unbind();
    }
}
