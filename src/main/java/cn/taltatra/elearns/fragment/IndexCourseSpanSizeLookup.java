/*
 * Tells the grid how many spans each index course item takes, based on the adapter's view type at
 * that position.
 */
package cn.taltatra.elearns.fragment;

import android.support.v7.widget.GridLayoutManager;

class IndexCourseSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final IndexCourseFragment fragment;

    IndexCourseSpanSizeLookup(IndexCourseFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        int type = fragment.adapter.getItemViewType(position);
        // Type 1 returns 1, types 5 and 6 return 2, and every other type returns 4. So one default
        // item takes the room of four type-1 items.
        switch (type){
            case 1:
                return 1;
            case 5:
                return 2;
            case 6:
                return 2;
            default:
                return 4;
        }
    }

}
