/*
 * Binds each purchased education item: cover image, name, promo code and expiry, plus a use-way
 * link and a whole-row click that opens the education detail page.
 */
package cn.taltatra.elearns.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.taltatra.elearns.bean.EducationBuyBean;
import cn.taltatra.izhd.R;

import com.bumptech.glide.DrawableTypeRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class EducationBuyAdapter extends BaseQuickAdapter<EducationBuyBean, BaseViewHolder> {

    public EducationBuyAdapter() {
        super(R.layout.item_list_hot_education_buy);
    }

    @Override
    protected void convert(BaseViewHolder helper, EducationBuyBean item) {
        DrawableTypeRequest<String> request = com.bumptech.glide.Glide.with(mContext).load(item.getPicUrl());
        request.placeholder(R.mipmap.icon_loading);
        request.error(R.mipmap.icon_loading);
        request.into((ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_name, item.getName());
        // The link shows only when useWay is 1 and a URL exists; any other useWay value, or an
        // empty URL, hides it.
        helper.setVisible(R.id.tv_use_way, item.getUseWay() == 1 && !TextUtils.isEmpty(item.getUseWayUrl()));
        helper.setText(R.id.tv_code, item.getPromoCode());
        helper.setText(R.id.tv_expire, item.getExpireTime());
        // Expiry text uses TC1 when expireStatus is 0 and TC2 for any other value.
        helper.setTextColor(R.id.tv_expire, ContextCompat.getColor(mContext, item.getExpireStatus() == 0 ? R.color.TC1 : R.color.TC2));

        String useWayUrl = item.getUseWayUrl();
        // The listener is set on every bind, even when the link is hidden, and captures this
        // item's URL.
        helper.getView(R.id.tv_use_way).setOnClickListener(new OnlineConsultClickListener(this, useWayUrl));

        int entityId = item.getPopuEducationId();

        helper.itemView.setOnClickListener(new EducationBuyItemClickListener(this, entityId));
    }
}
