/*
 * RecyclerView holder that remembers its view type and caches child views by id, so repeated binds
 * avoid searching the layout again. The root view's tag points back to the holder, and the setters
 * return the holder so calls can be chained.
 */
package app.ui.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import app.ui.holder.RecyclerHolderProvider;

public class RecyclerViewHolder extends RecyclerView.ViewHolder implements RecyclerHolderProvider<RecyclerViewHolder> {
    private View rootView;
    protected Context context;
    private int viewType;

    private SparseArray<View> views = new SparseArray<>();

    public RecyclerViewHolder(Context context, int viewType, View itemView) {
        super(itemView);
        this.context = context;
        this.viewType = viewType;
        rootView = itemView;
        rootView.setTag(this);
    }

    public int getViewType() {
        return viewType;
    }


    /**
     * The listener is set on the whole item root, not on a child view.
     */
    public RecyclerViewHolder setOnClickListener(View.OnClickListener listener) {
        rootView.setOnClickListener(listener);
        return this;
    }

    /**
     * The first lookup of an id searches rootView and stores the result; later calls return the
     * cached view.
     */
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = rootView.findViewById(viewId);
            views.put(viewId, view);
        }

        return (V) view;
    }


    public RecyclerViewHolder setImageResource(int viewId, int drawable) {
        ((ImageView) getView(viewId)).setImageResource(drawable);
        return this;
    }

    public RecyclerViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
