/*
 * Feeds a list of named options to a pop-up spinner. Each row shows the option name, plus a check
 * image for selected options. getView reuses recycled row views through a holder stored in the
 * view's tag, so the child views are found only once per inflated row.
 */
package cn.taltatra.elearns.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.taltatra.elearns.bean.SpinnerPopBean;
import cn.taltatra.izhd.R;

import java.util.List;

public class SpinnerPopAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, so changes to the list show up at the next getView or getCount.
     */
    private List<SpinnerPopBean> items;

    public SpinnerPopAdapter(Context context, List<SpinnerPopBean> items) {
        this.items=items;
        this.context=context;
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is the position itself, so ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View converView, ViewGroup viewGroup) {
        SpinnerItemHolder holder;
        // A null view means nothing can be recycled: a row is inflated and its holder saved as the
        // tag. Otherwise the saved holder is read back from the tag.
        if(converView==null){
            // Inflating with a null parent means the root layout parameters of the row layout are
            // not applied.
            converView = LayoutInflater.from(context).inflate(R.layout.index_spinner_pop_item, null);
            holder = new SpinnerItemHolder(converView);
            converView.setTag(holder);
        }else{
            holder = (SpinnerItemHolder) converView.getTag();
        }
        SpinnerPopBean item = items.get(i);
        holder.nameView.setText(item.getName());
        // GONE rather than INVISIBLE, so unselected rows do not reserve space for the mark.
        holder.selectView.setVisibility(item.isSelect()?View.VISIBLE:View.GONE);
        return converView;
    }

    /**
     * Caches the two child views of one row; it lives in the row view's tag for as long as that
     * view is reused.
     */
    private class SpinnerItemHolder{
        TextView nameView;
        ImageView selectView;
        SpinnerItemHolder(View v){
            nameView=(TextView) v.findViewById(R.id.spinner_item_Txt);
            selectView=(ImageView)v.findViewById(R.id.spinner_item_select_Iv);
        }
    }
}
