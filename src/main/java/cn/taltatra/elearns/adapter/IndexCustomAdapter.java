/*
 * Renders the index screen's mixed list, where each IndexCustomBean's item type picks one of seven
 * row layouts: a looping course banner, a non-looping topic banner, a classify entry, a section
 * subtitle, and three course card layouts. The constructor maps each type number to its layout,
 * and convert switches on the holder's view type to read the matching bean field and bind it.
 * Banner rows turn their bean lists into URL lists for BannerViewHolder and attach listeners that
 * get the adapter and the bean list. Classify and course rows load images with Glide and attach
 * per-item click listeners.
 */
package cn.taltatra.elearns.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.taltatra.elearns.bean.IndexBannerBean;
import cn.taltatra.elearns.bean.IndexClassifyBean;
import cn.taltatra.elearns.bean.IndexCourseBean;
import cn.taltatra.elearns.bean.IndexCustomBean;
import cn.taltatra.elearns.bean.SpecialTopicBannerBean;
import cn.taltatra.elearns.utils.PriceLabelUtils;
import cn.taltatra.elearns.utils.TextFormatUtils;
import cn.taltatra.elearns.view.banner.BannerViewHolder;
import cn.taltatra.elearns.view.banner.HolderAttr;
import cn.taltatra.izhd.R;

import com.bumptech.glide.DrawableTypeRequest;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class IndexCustomAdapter extends BaseMultiItemQuickAdapter<IndexCustomBean, BaseViewHolder> {

    /**
     * Context passed to Glide.with for the classify and course images.
     */
    Context context;

    public IndexCustomAdapter(Context context, List<IndexCustomBean> data) {
        super(data);
        this.context = context;
        // Type numbers do not follow layout order: 1 is the classify row and 2 is the topic
        // banner. The cases in convert must use these same numbers.
        addItemType(0, R.layout.fragment_index_course_banner);
        // 专题banner
        addItemType(2, R.layout.fragment_index_subject_banner);
        // 分类
        addItemType(1, R.layout.fragment_index_course_class);
        // 副标题
        addItemType(3, R.layout.fragment_index_couse_sub_title);
        // 三种类型课程
        addItemType(4, R.layout.fragment_index_course_fill);
        addItemType(5,
                R.layout.fragment_index_course_left);
        addItemType(6,
                R.layout.fragment_index_course_right);
    }

    @Override
    protected void convert(BaseViewHolder helper, final IndexCustomBean item) {
        // The view type is the number registered in the constructor for this item's layout, so it
        // decides which bean field is read below.
        int type = helper.getItemViewType();
        List<IndexBannerBean> bannerList;
        BannerViewHolder bannerViewHolder;
        switch (type) {
            case 0:    // 课程banner
                // Unchecked cast: the banner list must hold IndexBannerBean entries, or reading
                // getPicUrl in the loop throws ClassCastException.
                bannerList = (List<IndexBannerBean>) item.getBannerList();
                List<String> urls = new ArrayList<>();
                // URLs are collected in list order, so URL index i and bannerList index i describe
                // the same banner.
                for (int i = 0; i < bannerList.size(); i++) {
                    urls.add(bannerList.get(i).getPicUrl());
                }
                bannerViewHolder = helper.getView(R.id.banner_viewpager);
                // The builder comes from the holder, is changed, and is written back with
                // setHolerAttr before the images are handed over.
                HolderAttr.Builder builder = bannerViewHolder.getHolerAttr();
                // Only the course banner auto-loops, with a looper time of 3000. The topic banner
                // below sets auto-loop to false.
                builder.setAutoLooper(true).setLooperTime(3000)
                        .setIndicatorResId(R.drawable.banner_holder_selector)
                        .setBackground(true).setBannerChangeListener(
                        new IndexBannerClickListener(this, bannerList));
                bannerViewHolder.setHolerAttr(builder);
                bannerViewHolder.setHolderBitmaps(urls);
                break;
            case 2:     // 专题banner
                // Same unchecked cast and index pairing as the course banner, here with
                // SpecialTopicBannerBean.
                List<SpecialTopicBannerBean> topicBannerList = (List<SpecialTopicBannerBean>) item.getTopicList();
                List<String> urls2 = new ArrayList<>();
                for (int i = 0; i < topicBannerList.size(); i++) {
                    urls2.add(topicBannerList.get(i).getPicUrl());
                }
                bannerViewHolder = helper.getView(R.id.banner_subject);
                HolderAttr.Builder builder2 = bannerViewHolder.getHolerAttr();
                builder2.setAutoLooper(false)
                        .setIndicatorResId(R.drawable.banner_holder_selector)
                        .setBackground(true)
                        .setBannerChangeListener(new SpecialTopicBannerClickListener(this, topicBannerList));
                bannerViewHolder.setHolerAttr(builder2);
                bannerViewHolder.setHolderBitmaps(urls2);
                break;
            case 1:     // 课程类目列表
                IndexClassifyBean classifyBean = item.getClassifyBean();
                // Returning early leaves a recycled row showing whatever it was bound to before,
                // including its old click listener.
                if (classifyBean == null) {
                    return;
                }
                // A classify bean of type 1 always shows the fixed label "新高考". Every other type
                // shows its own title.
                helper.setText(R.id.tv_classify_title, classifyBean.getType() == 1 ? "新高考" : classifyBean.getTitle());
                // Glide shows the default classify icon both while loading and when the load
                // fails.
                DrawableTypeRequest<String> requestBuilder = com.bumptech.glide.Glide.with(context).load(classifyBean.getPicUrl());
                requestBuilder.placeholder(R.drawable.icon_index_classify_default);
                requestBuilder.error(R.drawable.icon_index_classify_default);
                requestBuilder.into((ImageView) helper.getView(R.id.iv_classify_icon));

                // A new listener is set on the whole row at each bind, so a recycled row opens its
                // current classify bean.
                helper.itemView.setOnClickListener(new IndexClassifyClickListener(this, classifyBean));
                break;
            case 3: // 标题
                int courseType = item.getCourseType();
                // divider 是否显示
                boolean dividerVis = (helper.getLayoutPosition() != 1);
                helper.setVisible(R.id.v_divider, dividerVis);
                // courseType 1 picks the selling heading and 2 the free heading. Any other value
                // falls back to the excellent heading.
                if (courseType == 1) {
                    ((ImageView) helper.getView(R.id.sub_title_icon)).setImageResource(R.drawable.sub_title_selling_shape);
                    ((TextView) helper.getView(R.id.sub_title)).setText(R.string.index_selling_course);
                } else if (courseType == 2) {
                    ((ImageView) helper.getView(R.id.sub_title_icon)).setImageResource(R.drawable.sub_title_free_shape);
                    ((TextView) helper.getView(R.id.sub_title)).setText(R.string.index_free_course);
                } else {
                    ((ImageView) helper.getView(R.id.sub_title_icon)).setImageResource(R.drawable.sub_title_excellent_shape);
                    ((TextView) helper.getView(R.id.sub_title)).setText(R.string.index_excellent_course);
                }
                break;
            // Types 4, 5 and 6 share one binding and differ only in layout, so every view id read
            // here must exist in all three layouts.
            case 4:    // 三种课程类型 左/右
            case 5:
            case 6:
                ImageView courseIv = helper.getView(R.id.course_Iv);
                TextView courseTitle = helper.getView(R.id.course_title);
                TextView coursePrice = helper.getView(R.id.course_price);
                LinearLayout scoreLl = helper.getView(R.id.score_Ll);
                RatingBar scoreRb = helper.getView(R.id.score_Rb);
                TextView courseScore = helper.getView(R.id.course_score);
                IndexCourseBean courseBean = item.getCourseBean();
                // As with classify rows, a missing course bean returns early and leaves the
                // recycled row's old content.
                if (courseBean == null) {
                    return;
                }
                DrawableTypeRequest<String> requestBuilder1 = com.bumptech.glide.Glide.with(context).load(courseBean.getPicUrl());
                requestBuilder1.placeholder(R.mipmap.icon_loading);
                requestBuilder1.error(R.mipmap.icon_loading);
                requestBuilder1.into(courseIv);
                courseTitle.setText(courseBean.getName());
                // Price type 0 shows the rating block and hides the price. Every other type hides
                // the rating and shows a price label.
                if (courseBean.getPriceType() == 0) {     // 免费
                    coursePrice.setVisibility(View.GONE);
                    scoreLl.setVisibility(View.VISIBLE);
                    scoreRb.setRating(courseBean.getStar());
                    courseScore.setText(TextFormatUtils.formatDecimal(courseBean.getScore(), 1));
                } else {
                    scoreLl.setVisibility(View.GONE);
                    // PriceLabelUtils receives the price type code together with a text such as "¥
                    // 99", built from the raw price.
                    coursePrice.setVisibility(View.VISIBLE);
                    // 标签
                    PriceLabelUtils.setPriceLabelByCode(coursePrice, courseBean.getPriceType(), "¥ " + courseBean.getPrice());
                }
                // The listener is rebuilt at each bind so the card opens its current course.
                helper.itemView.setOnClickListener(new IndexCourseClickListener(this, courseBean));
                break;
        }
    }

}
