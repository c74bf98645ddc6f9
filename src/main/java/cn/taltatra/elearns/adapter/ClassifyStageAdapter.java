/*
 * Shows two kinds of rows: type 0 learning-stage rows that can be highlighted, and type 1
 * discipline rows that show a grade. The highlighted stage is kept as an adapter position.
 * setSelectedPosition stores it and redraws the whole list, so the old and the new row both
 * update.
 */
package cn.taltatra.elearns.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import cn.taltatra.elearns.bean.ClassifyBean;
import cn.taltatra.izhd.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ClassifyStageAdapter extends BaseMultiItemQuickAdapter<ClassifyBean, BaseViewHolder> {

    /**
     * Defaults to 0, so the row at adapter position 0 is highlighted until setSelectedPosition is
     * called.
     */
    private int selectedPosition;

    public ClassifyStageAdapter(List<ClassifyBean> data) {
        super(data);
        addItemType(0, R.layout.item_classify_learning_stages);
        addItemType(1, R.layout.item_classify_discipline);
    }


    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyBean item) {
        // This is compared with selectedPosition, so callers must pass the same adapter-position
        // numbering that getAdapterPosition reports here.
        int position = helper.getAdapterPosition();
        switch (helper.getItemViewType()) {
            case 0: {
                LinearLayout layout = (LinearLayout) helper.getView(R.id.lv_learning);
                TextView learn = (TextView) helper.getView(R.id.tv_learning);
                learn.setText(item.getLearningStages());
                //判断是否点击的是当前item
                if (position == selectedPosition) {
                    layout.setSelected(true);
                    learn.setSelected(true);
                } else {
                    layout.setSelected(false);
                    learn.setSelected(false);
                }

            }
            break;
            case 1: {
                helper.setText(R.id.tv_discipline, item.getGrade());
            }
            break;
        }
    }



}
