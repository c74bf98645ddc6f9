/*
 * Binds each popular education entry to a row with cover, name, use count, price label and slogan;
 * tapping the row opens its detail page.
 */
package cn.taltatra.elearns.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.taltatra.elearns.bean.EducationBriefBean;
import cn.taltatra.elearns.utils.PriceLabelUtils;
import cn.taltatra.izhd.R;

import com.bumptech.glide.DrawableTypeRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HotEducationAdapter extends BaseQuickAdapter<EducationBriefBean, BaseViewHolder> {

    public HotEducationAdapter() {
        super(R.layout.item_list_hot_education);
    }

    @Override
    protected void convert(BaseViewHolder helper, EducationBriefBean item) {
        // The cover uses the loading icon both as placeholder and on failure.
        DrawableTypeRequest<String> request = com.bumptech.glide.Glide.with(mContext).load(item.getPicUrl());
        request.placeholder(R.mipmap.icon_loading);
        request.error(R.mipmap.icon_loading);
        request.into((ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_name, item.getName());
        // The use count field shows the sentiment value as text.
        helper.setText(R.id.tv_use_count, String.valueOf(item.getSentiment()));
        //价格标识
        PriceLabelUtils.setPriceLabelByCode((TextView) helper.getView(R.id.tv_price), item.getPriceType(), mContext.getString(R.string.dyna_symbol_yuan, String.valueOf(item.getPrice())));
        helper.setText(R.id.tv_slogan, item.getIntroduce());

        // A new listener per bind captures this item's id, so a recycled row opens the entry it
        // currently shows.
        int entityId = item.getId();

        helper.itemView.setOnClickListener(new EducationItemClickListener(this, entityId));
    }
}
