/*
 * Shows each screenshot URL in a list row's image view through Glide, using the same loading icon
 * while fetching and when loading fails.
 */
package cn.taltatra.elearns.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.taltatra.elearns.bean.CourseScreenshotBean;
import cn.taltatra.izhd.R;

import com.bumptech.glide.DrawableTypeRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseScreenshotAdapter extends BaseQuickAdapter<CourseScreenshotBean, BaseViewHolder> {

    Context context;

    public CourseScreenshotAdapter(Context context, int layoutId, List<CourseScreenshotBean> list) {
        super(layoutId, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseScreenshotBean item) {
        // The Glide request is tied to the context given to the constructor, not the adapter's
        // inherited context, and targets the row's screenshot_Img view.
        DrawableTypeRequest<String> request = com.bumptech.glide.Glide.with(context).load(item.getPicUrl());
        request.placeholder(R.mipmap.icon_loading);
        request.error(R.mipmap.icon_loading);
        request.into((ImageView) helper.getView(R.id.screenshot_Img));
    }
}
