/*
 * For the first visible row, finds the nearest row at or above it whose view type has a registered
 * creator that accepts it. It then binds a throwaway copy of that row and draws it at the top of
 * the list, over the items.
 */
package cn.taltatra.elearns.view;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * 列表滚动时把当前分组的标题行画在顶部
 */
public class PinnedHeaderDecoration extends RecyclerView.ItemDecoration {
    private final SparseArray<PinnedHeaderCreator> creators = new SparseArray<>();

    public interface PinnedHeaderCreator {
        boolean create(RecyclerView parent, int adapterPosition);
    }

    /**
     * One creator per view type; registering the same type again replaces the earlier creator.
     */
    public void registerTypePinnedHeader(int itemType, PinnedHeaderCreator creator) {
        creators.put(itemType, creator);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        // Example: a header at 0 and items 1 to 9, with row 5 first on screen. Positions 5 down to
        // 0 are checked, and row 0 is drawn. A first position of -1 skips the loop.
        for (int position = first; position >= 0; position--) {
            PinnedHeaderCreator creator = creators.get(adapter.getItemViewType(position));
            if (creator != null && creator.create(parent, position)) {
                // A new holder is built and bound on every frame. It is never attached, so it only
                // draws and takes no touches.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
                adapter.bindViewHolder(holder, position);
                View header = holder.itemView;
                // Exact list width, and whatever height the row wants.
                header.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
                header.draw(canvas);
                return;
            }
        }
    }
}
