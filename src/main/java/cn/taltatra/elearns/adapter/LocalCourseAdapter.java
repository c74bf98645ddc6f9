/*
 * Binds each locally cached course to a single-layout row. Glide loads the cover, and the row
 * shows the title, a readable cache size and a formatted file count; the divider is hidden on the
 * last row.
 */
package cn.taltatra.elearns.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.bean.LocalCourseBean;
import cn.taltatra.elearns.utils.FileSizeUtils;
import cn.taltatra.izhd.R;

import com.bumptech.glide.DrawableTypeRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LocalCourseAdapter extends BaseQuickAdapter<LocalCourseBean, BaseViewHolder> {

    /**
     * Used only to resolve the file-count string. Image loads go through the application instance
     * instead.
     */
    private Context context;

    public LocalCourseAdapter(Context context) {
        super(R.layout.item_list_local_study);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalCourseBean item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        DrawableTypeRequest<String> requestBuilder = com.bumptech.glide.Glide.with(ELearnsApplication.getInstance()).load(item.getCoverImg());
        requestBuilder.error(R.drawable.search_bg_shape);
        requestBuilder.into(ivCover);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_size, FileSizeUtils.toReadableSize(item.getCacheSize()));
        helper.setText(R.id.tv_file_count, context.getString(R.string.dyna_file_count, item.getFileCount()));
        // With 4 rows, position 3 equals getItemCount() - 1 and gets INVISIBLE, which hides the
        // divider but keeps its space.
        int visibility = helper.getAdapterPosition() == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE;
        helper.getView(R.id.v_divider).setVisibility(visibility);
    }
}
