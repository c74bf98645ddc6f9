/*
 * Binds private letters. Glide loads the logo, the HTML content is reduced to plain text, and a
 * badge on the logo follows the status field. The badge is created once per row view and kept in
 * ly_image's tag, so recycled rows reuse it instead of building another.
 */
package cn.taltatra.elearns.adapter;

import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import cn.taltatra.elearns.bean.PrivateLetterBean;
import cn.taltatra.izhd.R;

import com.bumptech.glide.DrawableTypeRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import q.rorbin.badgeview.QBadgeView;

public class PrivateLetterAdapter extends BaseQuickAdapter<PrivateLetterBean, BaseViewHolder> {
    public PrivateLetterAdapter() {
        super(R.layout.item_list_private_letter);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrivateLetterBean item) {
        DrawableTypeRequest<String> requestBuilder = com.bumptech.glide.Glide.with(mContext).load(item.getUrl());
        requestBuilder.placeholder(R.drawable.icon_index_classify_default);
        requestBuilder.error(R.drawable.icon_index_classify_default);
        requestBuilder.into((ImageView) helper.getView(R.id.iv_logo));

        helper.setText(R.id.tv_title, item.getTitle());
        // Html.fromHtml turns the markup into styled text and toString drops the styling, so tags
        // vanish. Null or empty content becomes "".
        String content = TextUtils.isEmpty(item.getContent()) ? "" : new SpannableStringBuilder(Html.fromHtml(item.getContent())).toString();
        helper.setText(R.id.tv_content, content);
        helper.setText(R.id.tv_time, item.getTime());
        int visibility = helper.getAdapterPosition() == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE;
        helper.getView(R.id.v_divider).setVisibility(visibility);
        View imageLayout = helper.getView(R.id.ly_image);
        QBadgeView badgeView;
        // The tag check means bindTarget runs only on a row view's first bind, so each row keeps a
        // single badge across recycling.
        if (imageLayout.getTag() instanceof QBadgeView) {
            badgeView = (QBadgeView) imageLayout.getTag();
        } else {
            badgeView = new QBadgeView(mContext);
            badgeView.setBadgeBackgroundColor(ContextCompat.getColor(mContext, R.color.CF));
            badgeView.bindTarget(helper.getView(R.id.iv_logo))
                    .setBadgeNumber(0)
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setGravityOffset(0, 0, true);
            imageLayout.setTag(badgeView);
        }
        // Status 0 gives -1, which QBadgeView draws as a plain dot. Any other status gives 0,
        // which hides the badge.
        badgeView.setBadgeNumber(item.getStatus() == 0 ? -1 : 0);
    }

}
