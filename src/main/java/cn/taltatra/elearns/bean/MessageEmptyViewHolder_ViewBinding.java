/*
 * Connects MessageEmptyViewHolder's three view fields to views found by id, and clears them again
 * on unbind. ButterKnife.bind in the holder creates it, and unbind may be called only once.
 */
package cn.taltatra.elearns.bean;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.izhd.R;

public class MessageEmptyViewHolder_ViewBinding implements Unbinder {
	private MessageEmptyViewHolder target;

	@UiThread
	public MessageEmptyViewHolder_ViewBinding(MessageEmptyViewHolder target, View source) {
		this.target = target;

		// Each lookup throws when the id is missing or the view has another type, so the layout
		// must contain all three views.
		target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
		target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
		target.btnGo = Utils.findRequiredViewAsType(source, R.id.btn_go, "field 'btnGo'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MessageEmptyViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivIcon = null;
		target.tvTip = null;
		target.btnGo = null;
	}
}
