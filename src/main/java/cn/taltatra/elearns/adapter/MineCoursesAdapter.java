/*
 * Binds the user's courses to a layout chosen by the caller. Glide loads the cover, and the rating
 * and score appear only for a non-zero star count. The price reads free or a yen amount, each in
 * its own color. A creation date shows only when positive, and the divider is hidden for the last
 * entry of the list kept from construction.
 */
package cn.taltatra.elearns.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.bean.MineCoursesBean;
import cn.taltatra.elearns.utils.DateUtils;
import cn.taltatra.izhd.R;

import com.bumptech.glide.DrawableTypeRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MineCoursesAdapter extends BaseQuickAdapter<MineCoursesBean.DataBean.CoursesBean, BaseViewHolder> {

    private int mode;
    /**
     * The same list reference given to the superclass. Its size decides which row counts as last.
     */
    private List<MineCoursesBean.DataBean.CoursesBean> courses;

    public MineCoursesAdapter(int layoutResId, List<MineCoursesBean.DataBean.CoursesBean> data, int mode) {
        super(layoutResId, data);
        this.mode = mode;
        this.courses = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineCoursesBean.DataBean.CoursesBean item) {
        helper.setText(R.id.tv_content, item.getName());
        ImageView ivImage = helper.getView(R.id.iv_imge);
        RatingBar comment_evaluate_Rb = helper.getView(R.id.comment_evaluate_Rb);
        TextView tv_score = helper.getView(R.id.tv_score);
        DrawableTypeRequest<String> requestBuilder = com.bumptech.glide.Glide.with(ELearnsApplication.getInstance()).load(item.getPicUrl());
        requestBuilder.placeholder(R.drawable.search_bg_shape);
        requestBuilder.error(R.drawable.search_bg_shape);
        requestBuilder.into(ivImage);

        int star = item.getStar();
        // Defaults are set on every bind so a recycled row never keeps the previous course's
        // rating. A star of 0 leaves "暂无评分" shown and the bar hidden.
        tv_score.setText("暂无评分");
        comment_evaluate_Rb.setVisibility(View.GONE);
        if (star != 0){
            comment_evaluate_Rb.setVisibility(View.VISIBLE);
            comment_evaluate_Rb.setRating(star);
            // Shows one decimal: a score of 4.25 becomes "4.3", using the default locale's
            // separator.
            tv_score.setText(String.format("%.1f", item.getScore()));
        }

        // Despite its name, tvTime holds R.id.tv_price, and tvPrice below holds R.id.tv_time.
        TextView tvTime = helper.getView(R.id.tv_price);
        // Price type 0 shows "免费" in color TC3. Any other type shows "¥ " plus the price in color
        // CF.
        if (item.getPriceType() == 0){
            tvTime.setText("免费");
            tvTime.setTextColor(ContextCompat.getColor(ELearnsApplication.getInstance(),R.color.TC3));
        }
        else {
            tvTime.setText("¥ " + item.getPrice());
            tvTime.setTextColor(ContextCompat.getColor(ELearnsApplication.getInstance(),R.color.CF));
        }

        TextView tvPrice = helper.getView(R.id.tv_time);
        // A date of 0 or less counts as absent and hides the view. Otherwise it is shown in the
        // form yyyy/MM/dd.
        if (item.getCreatedDate() > 0) {
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(DateUtils.formatDate(item.getCreatedDate(), "yyyy/MM/dd"));
        } else {
            tvPrice.setVisibility(View.GONE);
        }


        // Both branches set visibility so recycled rows never carry a stale divider state.
        if (helper.getAdapterPosition() == courses.size() - 1){
            helper.getView(R.id.vi_divide).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.vi_divide).setVisibility(View.VISIBLE);
        }
    }
}
