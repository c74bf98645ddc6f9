/*
 * Sets the grid span size of each city-list item from the adapter's view type.
 */
package cn.taltatra.elearns.activity;

import android.support.v7.widget.GridLayoutManager;

class ChooseCitySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final ChooseCityActivity activity;

    @Override
    public int getSpanSize(int position) {
        // View type 1 takes one span and any other type takes three; for example, type 0 gives 3.
        return activity.cityAdapter.getItemViewType(position) == 1 ? 1 : 3;
    }

    ChooseCitySpanSizeLookup(ChooseCityActivity activity) {
        this.activity = activity;
    }
}
