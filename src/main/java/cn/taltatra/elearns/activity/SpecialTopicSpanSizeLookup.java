package cn.taltatra.elearns.activity;

import android.support.v7.widget.GridLayoutManager;

/**
 * Sets how many grid spans each item in the special topic list takes, based on its adapter view
 * type.
 */
class SpecialTopicSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final SpecialTopicActivity activity;

    SpecialTopicSpanSizeLookup(SpecialTopicActivity activity) {
        this.activity = activity;
    }


    @Override
    public int getSpanSize(int position) {
        int i;
        // Type 0 takes 2 spans, types 3 and 4 take 3, and any other type takes 6. For example,
        // three type-0 items fill the same width as one type-1 item.
        switch (this.activity.adapter.getItemViewType(position)) {
            case 0:
                i = 2;
                break;
            case 3:
            case 4:
                i = 3;
                break;
            default:
                i = 6;
                break;
        }
        return i;
    }
}
