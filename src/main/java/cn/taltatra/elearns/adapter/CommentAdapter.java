/*
 * Renders comment entries in the layout the caller passes in: name, avatar, star rating, time and
 * comment text. The avatar is loaded with Glide through AvatarTransformation. Empty content hides
 * the text view, and the divider is hidden only on the last row.
 */
package cn.taltatra.elearns.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.bean.CommentBean;
import cn.taltatra.elearns.utils.AvatarTransformation;
import cn.taltatra.izhd.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.LinkedList;

public class CommentAdapter extends BaseQuickAdapter<CommentBean.CommentVoBean, BaseViewHolder> {

    public CommentAdapter(int layoutResId, LinkedList<CommentBean.CommentVoBean> commentVoList) {
        super(layoutResId, commentVoList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean.CommentVoBean item) {
        helper.setText(R.id.tv_name, item.getName());
        ImageView avatar = helper.getView(R.id.iv_avatar);
        // The avatar view is optional in the layout; without it the image load is skipped. Glide
        // is given the application context, so the load is not tied to an activity.
        if (avatar != null) {
            Glide.with(ELearnsApplication.getInstance().getApplicationContext()).load(item.getAvatar()).
                    transform(new AvatarTransformation(ELearnsApplication.getInstance()))
                    .placeholder(R.mipmap.icon_login_avatar)
                    .error(R.mipmap.icon_login_avatar)
                    .into(avatar);
        }
        RatingBar starRatingBar = helper.getView(R.id.comment_evaluate_Rb);
        starRatingBar.setRating(item.getStar());

        helper.setText(R.id.tv_time, item.getTime());

        TextView commentText = helper.getView(R.id.tv_comment_content);

        // TextUtils.isEmpty treats null and "" alike. Visibility is set in both branches because a
        // recycled view may carry the other state.
        if (TextUtils.isEmpty(item.getContent())){
            commentText.setVisibility(View.GONE);
        }else {
            commentText.setVisibility(View.VISIBLE);
            commentText.setText(item.getContent());
        }

        View divideView = helper.getView(R.id.vi_divide);
        // Reset to visible first so a recycled view that was last before shows its divider again.
        // It is then hidden only for the last row, for example position 4 of 5 items.
        divideView.setVisibility(View.VISIBLE);
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            divideView.setVisibility(View.GONE);
        }
    }



}
