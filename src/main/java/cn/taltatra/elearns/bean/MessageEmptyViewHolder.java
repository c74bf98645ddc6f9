/*
 * Fills an empty-state row with an icon, tip text and an optional action button, all taken from an
 * EmptyBean. initHolderView must run before bindData, because the view fields exist only after
 * ButterKnife binds them.
 */
package cn.taltatra.elearns.bean;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.taltatra.elearns.base.ViewHolder;
import cn.taltatra.elearns.utils.ViewInflater;
import cn.taltatra.izhd.R;

public class MessageEmptyViewHolder extends ViewHolder<EmptyBean> {

	@BindView(R.id.iv_icon)
	ImageView ivIcon;
	@BindView(R.id.tv_tip)
	TextView tvTip;
	@BindView(R.id.btn_go)
	TextView btnGo;

	@Override
	public void bindData(EmptyBean emptyData) {
		// A resId of 0 or an empty button word leaves what the layout or an earlier bind already
		// shows.
		if (emptyData.getResId() != 0)
			ivIcon.setImageResource(emptyData.getResId());
		tvTip.setText(emptyData.getTip());
		if (!TextUtils.isEmpty(emptyData.getBtnWord()))
			btnGo.setText(emptyData.getBtnWord());
		// The button is visible only with a listener; passing null also clears any listener set
		// before.
		btnGo.setVisibility(emptyData.getBtnListener() == null ? View.GONE : View.VISIBLE);
		btnGo.setOnClickListener(emptyData.getBtnListener());
	}

	@Override
	public View initHolderView() {
		View view = ViewInflater.inflateView(R.layout.message_empty_view);
		ButterKnife.bind(this, view);
		return view;
	}
}
