package cn.taltatra.elearns.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.taltatra.elearns.bean.CourseScreenshotBean;
import cn.taltatra.izhd.R;

import com.bumptech.glide.f_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The layout comes from the caller. It must contain an ImageView with id screenshot_Img, since
 * convert casts that view.
 */
public class CourseScreenshotAdapter extends BaseQuickAdapter<CourseScreenshotBean, BaseViewHolder> {

    Context context;

    public CourseScreenshotAdapter(Context context, int layoutId, List<CourseScreenshotBean> list) {
        super(layoutId, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseScreenshotBean item) {
        // A new request is built for every bind, with the loading icon passed to both calls.
        f_2 request = com.bumptech.glide.k.c(context).a(item.getPicUrl());
        request.b_6(R.mipmap.icon_loading);
        request.a_5(R.mipmap.icon_loading);
        request.a((ImageView) helper.getView(R.id.screenshot_Img));
    }
}
