/*
 * Builds the topic page list from SubjectItemBean rows of five layout types. Type 0 is a sub-topic
 * group header, type 1 is a section title, and types 2, 3 and 4 are course cards in fill, left and
 * right variants. convert switches on the holder's view type. Course cards get a
 * CourseClickListener and group headers a SubheadClickListener; both listeners receive this
 * adapter and use its mContext to start the next screen.
 */
package cn.taltatra.elearns.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.taltatra.elearns.bean.SpecialTopicMainResponse;
import cn.taltatra.elearns.bean.SubjectItemBean;
import cn.taltatra.elearns.utils.PriceLabelUtils;
import cn.taltatra.izhd.R;

import com.bumptech.glide.DrawableTypeRequest;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SubjectItemAdapter extends BaseMultiItemQuickAdapter<SubjectItemBean, BaseViewHolder> {

    public SubjectItemAdapter(List<SubjectItemBean> data) {
        super(data);
        // Each item's type code must be one of these five; a code outside 0 to 4 matches no case
        // in convert.
        addItemType(0, R.layout.item_subject_sub_group);
        addItemType(1, R.layout.fragment_index_couse_sub_title);
        addItemType(2, R.layout.fragment_index_course_fill);
        addItemType(3, R.layout.fragment_index_course_left);
        addItemType(4, R.layout.fragment_index_course_right);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectItemBean item) {
        View.OnClickListener listener;
        switch (helper.getItemViewType()) {
            // The three card layouts share one binding path, so they must all contain the same
            // view ids.
            case 2:
            case 4:
            case 3:
                SpecialTopicMainResponse.DataBean.CourseBean courseBean = item.getCourseBean();
                // A card item without a course bean returns before any view is touched or any
                // listener is set.
                if (courseBean == null) return;
                ImageView coverView = helper.getView(R.id.course_Iv);
                TextView nameView = helper.getView(R.id.course_title);
                TextView priceView = helper.getView(R.id.course_price);
                LinearLayout scorePanel = helper.getView(R.id.score_Ll);
                RatingBar ratingBar = helper.getView(R.id.score_Rb);
                TextView scoreText = helper.getView(R.id.course_score);
                DrawableTypeRequest<String> requestBuilder = com.bumptech.glide.Glide.with(mContext).
                        load(courseBean.getPicUrl());
                requestBuilder.placeholder(R.mipmap.icon_loading);
                requestBuilder.error(R.mipmap.icon_loading);
                requestBuilder.into(coverView);
                nameView.setText(courseBean.getName());
                // Price type 0 shows the rating panel and hides the price, for example star 4 with
                // its score text. Any other code hides the rating and shows the price.
                if (courseBean.getPriceType() == 0) {
                    //价格类型为0: 显示评分
                    priceView.setVisibility(View.GONE);
                    scorePanel.setVisibility(View.VISIBLE);
                    ratingBar.setRating(courseBean.getStar());
                    scoreText.setText(courseBean.getScoreStr());
                } else {
                    //其他价格类型: 显示价格
                    scorePanel.setVisibility(View.GONE);
                    priceView.setVisibility(View.VISIBLE);
                    // The yuan sign and a space are prepended here before the label is chosen from
                    // the price type code.
                    PriceLabelUtils.setPriceLabelByCode(priceView, courseBean.getPriceType(), "¥ " + courseBean.getPrice());
                }
                listener = new CourseClickListener(this, courseBean);
                helper.itemView.setOnClickListener(listener);
                break;
            case 1:
                // The section title is a fixed string resource, whatever the item holds.
                helper.setText(R.id.sub_title, R.string.quality_recommend);
                break;
            case 0:
                SpecialTopicMainResponse.DataBean.SubheadBean subheadBean = item.getSubheadBean();
                // A group item without a sub-head bean returns the same way, with nothing bound.
                if (subheadBean == null) return;
                ImageView faceIcon = helper.getView(R.id.iv_group_icon);
                DrawableTypeRequest<String> builder = com.bumptech.glide.Glide.with(mContext).
                        load(subheadBean.getPicUrl());
                // Group icons fall back to a default classify icon, not the loading icon used for
                // course covers.
                builder.placeholder(R.drawable.icon_index_classify_default);
                builder.error(R.drawable.icon_index_classify_default);

                builder.into(faceIcon);
                helper.setText(R.id.tv_group_name, subheadBean.getName());
                // The divider is hidden on the first row only, so the list does not open with a
                // line.
                helper.setVisible(R.id.v_divider, helper.getLayoutPosition() != 0);
                listener = new SubheadClickListener(this, subheadBean);
                helper.itemView.setOnClickListener(listener);
                break;
        }
    }
}
