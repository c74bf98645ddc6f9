/*
 * Pinned-header creator for the city list that accepts every adapter position.
 */
package cn.taltatra.elearns.activity;

import android.support.v7.widget.RecyclerView;

import cn.taltatra.elearns.view.PinnedHeaderDecoration;

class ChooseCityHeaderCreator implements PinnedHeaderDecoration.PinnedHeaderCreator {
    final ChooseCityActivity activity;

    @Override
    public boolean create(RecyclerView parent, int adapterPos) {
        // Both arguments are ignored, and true is returned for every parent and position.
        return true;
    }

    ChooseCityHeaderCreator(ChooseCityActivity activity) {
        this.activity = activity;
    }
}
