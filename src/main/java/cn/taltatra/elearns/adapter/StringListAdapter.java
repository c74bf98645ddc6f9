/*
 * Wraps a list of strings for BaseQuickAdapter. Its convert writes nothing to the row, so each row
 * shows its layout unchanged.
 */
package cn.taltatra.elearns.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StringListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public StringListAdapter(List<String> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
