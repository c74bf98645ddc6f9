/*
 * Binds sub-topic course beans into the curriculum row layout. Each row shows a name, a cover
 * image loaded by Glide, a star rating, a score text and a price label. Rows come from the data
 * list held by BaseQuickAdapter, and each item is bound independently in convert.
 */
package cn.taltatra.elearns.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.bean.SubTopicResponse;
import cn.taltatra.elearns.utils.PriceLabelUtils;
import cn.taltatra.izhd.R;

import com.bumptech.glide.DrawableTypeRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CurriculumAdapter extends BaseQuickAdapter<SubTopicResponse.DataBean.CourseBean, BaseViewHolder> {

    public CurriculumAdapter() {
        super(R.layout.item_classify_detail_curriculum);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubTopicResponse.DataBean.CourseBean item) {
        helper.setText(R.id.tv_content, item.getName());
        ImageView ivImage = helper.getView(R.id.iv_imge);
        RatingBar ratingBar = helper.getView(R.id.comment_evaluate_Rb);
        TextView scoreText = helper.getView(R.id.tv_score);
        TextView tvPrice = helper.getView(R.id.tv_price);
        // Glide is given the application instance rather than a view or activity context, so the
        // load follows the application lifecycle and not the screen's.
        DrawableTypeRequest<String> requestBuilder = com.bumptech.glide.Glide.with(ELearnsApplication.getInstance()).
                load(item.getPicUrl());
        // The same loading icon serves as both the placeholder and the error image, so a failed
        // load looks the same as one still in progress.
        requestBuilder.placeholder(R.mipmap.icon_loading);
        requestBuilder.error(R.mipmap.icon_loading);
        requestBuilder.into(ivImage);
        ratingBar.setRating(item.getStar());
        scoreText.setText(item.getScoreStr());
        // PriceLabelUtils picks the label from the price type code; the raw price string is passed
        // through unformatted.
        PriceLabelUtils.setPriceLabelByCode(tvPrice, item.getPriceType(), item.getPrice());
    }
}
