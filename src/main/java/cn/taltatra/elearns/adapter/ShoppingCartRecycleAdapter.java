/*
 * Binds shopping cart entries into the row layout passed to the constructor. Each row shows a
 * selection mark, a cover image, a title, a price and a collection label. On every convert call,
 * ButterKnife repoints this adapter's annotated view fields at the current row's views, then the
 * fields are filled from the item. Row controls register as child-click targets, so taps on them
 * reach the adapter's item-child click callback.
 */
package cn.taltatra.elearns.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.taltatra.elearns.bean.ShoppingCartListBean;
import cn.taltatra.izhd.R;

import com.bumptech.glide.DrawableTypeRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShoppingCartRecycleAdapter extends BaseQuickAdapter<ShoppingCartListBean,BaseViewHolder>{

    /**
     * These fields belong to the adapter, not to a holder. After each convert they point at the
     * views of the row most recently bound.
     */
    @BindView(R.id.item_select)
    ImageView itemSelect;
    @BindView(R.id.course_Iv)
    ImageView courseIv;
    @BindView(R.id.course_title_Txt)
    TextView courseTitleTxt;
    @BindView(R.id.course_price_Txt)
    TextView coursePriceTxt;
    @BindView(R.id.shopping_cart_item)
    LinearLayout shoppingCartItem;
    @BindView(R.id.course_collection)
    TextView courseCollection;
    @BindView(R.id.course_share)
    TextView courseShare;
    @BindView(R.id.course_delete)
    TextView courseDelete;

    /**
     * This context is used only for Glide loads.
     */
    private Context context;


    public ShoppingCartRecycleAdapter(Context context, int layoutResId, List<ShoppingCartListBean> data) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartListBean item) {
        // This bind must run before any field below is read; otherwise the fields would still
        // point at a previous row's views, or be null on the first call.
        ButterKnife.bind(this, helper.getConvertView());
        itemSelect.setSelected(item.isSelect());
        DrawableTypeRequest<String> requestBuilder = com.bumptech.glide.Glide.with(context).
                load(item.getPicUrl());
        requestBuilder.error(R.mipmap.icon_loading);
        requestBuilder.placeholder(R.mipmap.icon_loading);
        requestBuilder.into(courseIv);
        courseTitleTxt.setText(item.getName());
        // The price string is shown as is, with no currency formatting.
        coursePriceTxt.setText(item.getPrice());
        // The label is chosen from two string resources by the item's collection flag.
        courseCollection.setText(
                item.isCollection() ? R.string.shopping_cart_collection_already : R.string.shopping_cart_collection);
        // Five views are registered for child clicks, including the whole item container. Which
        // action each triggers is decided by whoever handles the adapter's child click events.
        helper.addOnClickListener(R.id.shopping_cart_item)
        .addOnClickListener(R.id.item_select)
        .addOnClickListener(R.id.course_collection)
        .addOnClickListener(R.id.course_delete)
        .addOnClickListener(R.id.course_share);

    }

}
