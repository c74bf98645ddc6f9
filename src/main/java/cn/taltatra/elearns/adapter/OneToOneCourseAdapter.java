/*
 * Binds one-to-one courses to a single row: a Glide cover with a loading placeholder, the name, a
 * yuan-formatted price and the sentiment count. The divider is hidden on the last row.
 */
package cn.taltatra.elearns.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.bean.OneToOneCourseResponse;
import cn.taltatra.izhd.R;

import com.bumptech.glide.DrawableTypeRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OneToOneCourseAdapter extends BaseQuickAdapter<OneToOneCourseResponse.DataBean.CourseBean, BaseViewHolder> {

    public OneToOneCourseAdapter() {
        super(R.layout.item_one_to_one_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, OneToOneCourseResponse.DataBean.CourseBean item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        DrawableTypeRequest<String> requestBuilder = com.bumptech.glide.Glide.with(ELearnsApplication.getInstance()).load(item.getPicUrl());
        requestBuilder.placeholder(R.mipmap.icon_loading);
        requestBuilder.error(R.mipmap.icon_loading);
        requestBuilder.into(ivCover);
        helper.setText(R.id.tv_course_title, item.getName());
        // An empty or null price sets null text, which clears the view. Otherwise dyna_symbol_yuan
        // is filled with the price.
        helper.setText(R.id.tv_price, TextUtils.isEmpty(item.getPrice()) ? null : mContext.getString(R.string.dyna_symbol_yuan, item.getPrice()));
        // String.valueOf keeps setText from reading the number as a string resource id.
        helper.setText(R.id.tv_popular, String.valueOf(item.getSentiment()));
        int visibility = helper.getAdapterPosition() == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE;
        helper.getView(R.id.v_divider).setVisibility(visibility);
    }
}
