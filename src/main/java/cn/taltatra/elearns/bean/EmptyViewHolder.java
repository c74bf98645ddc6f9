/*
 * Inflates the empty-list layout and exposes its tip image and two tip text views through
 * ButterKnife fields, which EmptyViewHolder_ViewBinding fills in. bindData ignores its argument,
 * so the views show only what the layout itself defines.
 */
package cn.taltatra.elearns.bean;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.base.ViewHolder;
import cn.taltatra.izhd.R;

public class EmptyViewHolder extends ViewHolder<String> {

    @BindView(R.id.iv_tip)
    ImageView mIvTip;
    @BindView(R.id.tv_tip_1)
    TextView mTvTip1;
    @BindView(R.id.tv_tip_2)
    TextView mTvTip2;

    @Override
    public void bindData(String bean) {

    }

    @Override
    public View initHolderView() {
        // Inflated with the application context and a null parent, so the layout's root layout
        // parameters are not applied and the application theme is used.
        return LayoutInflater.from(ELearnsApplication.getInstance()).inflate(R.layout.recycler_empty_view, null, false);
    }
}
