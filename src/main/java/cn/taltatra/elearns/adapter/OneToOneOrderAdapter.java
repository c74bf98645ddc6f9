/*
 * Binds one-to-one orders to a row that shows the cover, name, package, fee, payment method, pay
 * time and mobile number straight from the bean. It wires two buttons: online consult opens the
 * order's online URL, and see course opens the course screen with a CourseBean built from the
 * order.
 */
package cn.taltatra.elearns.adapter;

import android.widget.ImageView;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.bean.OneToOneCourseResponse;
import cn.taltatra.elearns.bean.OneToOneOrderResponse;
import cn.taltatra.izhd.R;

import com.bumptech.glide.DrawableTypeRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OneToOneOrderAdapter extends BaseQuickAdapter<OneToOneOrderResponse.DataBean.OrderBean, BaseViewHolder> {

    public OneToOneOrderAdapter() {
        super(R.layout.item_one_to_one_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, OneToOneOrderResponse.DataBean.OrderBean item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        DrawableTypeRequest<String> requestBuilder = com.bumptech.glide.Glide.with(ELearnsApplication.getInstance()).load(item.getPicUrl());
        requestBuilder.placeholder(R.mipmap.icon_loading);
        requestBuilder.error(R.mipmap.icon_loading);
        requestBuilder.into(ivCover);
        helper.setText(R.id.tv_course_title, item.getName());
        helper.setText(R.id.tv_package, item.getComboDetail());
        helper.setText(R.id.tv_pay_amount, item.getPayFee());
        helper.setText(R.id.tv_pay_way, item.getPaymentMethod());
        helper.setText(R.id.tv_order_time, item.getPayTime());
        helper.setText(R.id.tv_contact, item.getMobile());
        String onlineUrl = item.getOnlineUrl();
        // Listeners are recreated at each bind so a recycled row acts on its current order.
        helper.getView(R.id.tv_online_consult).setOnClickListener(new OnlineConsultClickListener(this, onlineUrl));
        // The course screen takes a CourseBean, so one is built here. Only name, id, detail URL,
        // online URL and price are copied; other fields keep their defaults.
        OneToOneCourseResponse.DataBean.CourseBean course = new OneToOneCourseResponse.DataBean.CourseBean();
        course.setName(item.getName());
        course.setId(item.getCourseId());
        course.setDetailUrl(item.getDetailUrl());
        course.setOnlineUrl(item.getOnlineUrl());
        course.setPrice(item.getPrice());
        helper.getView(R.id.tv_see_course).setOnClickListener(new OrderCourseClickListener(this, course));
    }
}
