/*
 * Tells a GridLayoutManager that items whose adapter view type is -1 or -2 fill the whole row,
 * while every other item takes one span; with a span count of 3, such an item takes all 3 columns.
 */
package app.ui.recycler;

import android.support.v7.widget.GridLayoutManager;

class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final BaseRecyclerAdapter adapter;
    final GridLayoutManager layoutManager;

    GridSpanSizeLookup(BaseRecyclerAdapter adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        return (this.adapter.getItemViewType(position) == -1 || this.adapter.getItemViewType(position) == -2) ? this.layoutManager.getSpanCount() : 1;
    }
}
