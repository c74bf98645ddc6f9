package cn.taltatra.elearns.adapter;

import cn.taltatra.elearns.bean.ClassifyMenuBean;
import cn.taltatra.izhd.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Lists ClassifyMenuBean items and shows each item's name in tv_menu. Types 3, 4 and 0 all map to
 * the same item_classify_menu layout, so rows of these three types look identical.
 */
public class ClassifyMenuAdapter extends BaseMultiItemQuickAdapter<ClassifyMenuBean, BaseViewHolder> {

    public ClassifyMenuAdapter(List<ClassifyMenuBean> data) {
        super(data);
        addItemType(3, R.layout.item_classify_menu);
        addItemType(4, R.layout.item_classify_menu);
        addItemType(0, R.layout.item_classify_menu);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyMenuBean item) {
        helper.setText(R.id.tv_menu, item.getName());
    }
}
