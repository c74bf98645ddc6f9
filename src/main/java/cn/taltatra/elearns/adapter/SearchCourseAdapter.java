/*
 * Shows mixed search results in one RecyclerView, using three row layouts selected by each item's
 * type code: curriculum, one-to-one and hot education. convert reads the holder's view type and
 * hands the row to the matching bind method. Each bind method loads the cover with Glide, fills
 * text fields and attaches a click listener built from the current item. All three listeners
 * receive this adapter.
 */
package cn.taltatra.elearns.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.bean.OneToOneCourseResponse;
import cn.taltatra.elearns.bean.SearchCourseResponse;
import cn.taltatra.elearns.utils.PriceLabelUtils;
import cn.taltatra.izhd.R;

import com.bumptech.glide.DrawableTypeRequest;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchCourseAdapter extends BaseMultiItemQuickAdapter<SearchCourseResponse.CourseBean, BaseViewHolder> {

    /**
     * These are constant variables initialised from literals, which lets the switch in convert use
     * them as case labels; they must match the type codes the result items report.
     */
    private final int itemTypeCurriculum = 1;
    private final int itemTypeOneToOne = 2;
    private final int itemTypeHotEducation = 3;

    public SearchCourseAdapter() {
        // No initial data list is given. Each type code is then mapped to a layout before any row
        // is bound.
        super(null);
        addItemType(itemTypeCurriculum, R.layout.item_classify_detail_curriculum);
        addItemType(itemTypeOneToOne, R.layout.item_one_to_one_course);
        addItemType(itemTypeHotEducation, R.layout.item_list_hot_education);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchCourseResponse.CourseBean item) {
        // A type code with no case here leaves the row unbound.
        switch (helper.getItemViewType()){
            case itemTypeCurriculum:
                bindCurriculum(helper, item);
                break;
            case itemTypeOneToOne:
                bindOneToOne(helper, item);
                break;
            case itemTypeHotEducation:
                bindHotEducation(helper, item);
                break;
            default:
                break;
        }
    }

    private void bindHotEducation(BaseViewHolder helper, SearchCourseResponse.CourseBean item) {
        // Unlike the other two bind methods, this one loads through the adapter's mContext rather
        // than the application instance.
        DrawableTypeRequest<String> requestBuilder = com.bumptech.glide.Glide.with(mContext).
                load(item.getPicUrl());
        requestBuilder.placeholder(R.mipmap.icon_loading);
        requestBuilder.error(R.mipmap.icon_loading);
        requestBuilder.into((ImageView) helper.getView(R.id.iv_cover));

        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_use_count, String.valueOf(item.getSentiment()));
        TextView tvPrice = helper.getView(R.id.tv_price);
        // This branch formats the price through the yuan string resource before handing it to
        // PriceLabelUtils. The curriculum branch passes the raw price instead.
        PriceLabelUtils.setPriceLabelByCode(tvPrice, item.getPriceType(),
                mContext.getString(R.string.dyna_symbol_yuan, String.valueOf(item.getPrice())));
        helper.setText(R.id.tv_slogan, item.getIntroduce());
        int id = item.getId();
        helper.itemView.setOnClickListener(new EducationDetailClickListener(this, id));
        // The top divider is hidden only for the first laid-out row, so the list never starts with
        // a line.
        helper.setVisible(R.id.v_divider_top, helper.getLayoutPosition() != 0);
    }

    private void bindCurriculum(BaseViewHolder helper, SearchCourseResponse.CourseBean item) {
        helper.setText(R.id.tv_content, item.getName());
        DrawableTypeRequest<String> requestBuilder = com.bumptech.glide.Glide.with(ELearnsApplication.getInstance()).
                load(item.getPicUrl());
        requestBuilder.placeholder(R.mipmap.icon_loading);
        requestBuilder.error(R.mipmap.icon_loading);
        requestBuilder.into((ImageView) helper.getView(R.id.iv_imge));

        RatingBar ratingBar = helper.getView(R.id.comment_evaluate_Rb);
        TextView scoreText = helper.getView(R.id.tv_score);
        // A zero or negative star value counts as no rating. For example, star 0 hides the bar and
        // shows the fixed no-score text, while star 3.5 shows the bar at 3.5 with the item's score
        // string.
        if (item.getStar() > 0) {
            ratingBar.setRating(item.getStar());
            ratingBar.setVisibility(View.VISIBLE);
            scoreText.setText(item.getScoreStr());
        } else {
            ratingBar.setVisibility(View.GONE);
            scoreText.setText("暂无评分");
        }
        //显示价格
        TextView priceView = helper.getView(R.id.tv_price);
        PriceLabelUtils.setPriceLabelByCode(priceView, item.getPriceType(), item.getPrice());
        // The listener holds the whole result item, not just its id.
        helper.itemView.setOnClickListener(new SearchCourseClickListener(this, item));
    }

    private void bindOneToOne(BaseViewHolder baseViewHolder, SearchCourseResponse.CourseBean item) {
        DrawableTypeRequest<String> requestBuilder = com.bumptech.glide.Glide.with(ELearnsApplication.getInstance()).
                load(item.getPicUrl());
        requestBuilder.placeholder(R.mipmap.icon_loading);
        requestBuilder.error(R.mipmap.icon_loading);
        requestBuilder.into((ImageView) baseViewHolder.getView(R.id.iv_cover));

        // An empty or null price sets null text, which blanks the price view instead of showing a
        // bare currency symbol.
        baseViewHolder.setText(R.id.tv_course_title, item.getName())
                .setText(R.id.tv_price, TextUtils.isEmpty(item.getPrice()) ? null :
                        mContext.getString(R.string.dyna_symbol_yuan, item.getPrice()))
                .setText(R.id.tv_popular, String.valueOf(item.getSentiment()));

        // The divider hides only on the last adapter position. With 5 items, position 4 gets
        // INVISIBLE and positions 0 to 3 get VISIBLE. INVISIBLE keeps the row height the same as
        // the others.
        baseViewHolder.getView(R.id.v_divider).setVisibility(baseViewHolder.getAdapterPosition() == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);

        // The one-to-one click listener takes the one-to-one course bean type, so five fields of
        // the search result are copied into a new bean of that type.
        OneToOneCourseResponse.DataBean.CourseBean bean = new OneToOneCourseResponse.DataBean.CourseBean();
        bean.setName(item.getName());
        bean.setId(item.getId());
        bean.setDetailUrl(item.getDetailUrl());
        bean.setPrice(item.getPrice());
        bean.setOnlineUrl(item.getOnlineUrl());
        baseViewHolder.itemView.setOnClickListener(new SearchOneToOneClickListener(this, bean));
    }
}
