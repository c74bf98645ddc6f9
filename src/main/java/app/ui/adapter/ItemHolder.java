/*
 * Holds one inflated row view for BaseListAdapter plus a cache of its child views by id, and
 * decides in obtain whether a recycled row can be reused. The holder is stored as the row view's
 * tag, so obtain can read it back from convertView. A holder is reused only when its layout id
 * matches the requested one; otherwise a new holder inflates a fresh view. The setters find
 * children through findView and return the holder so calls can be chained.
 */
package app.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.holder.HolderProvider;

public class ItemHolder implements HolderProvider<ItemHolder> {

    private SparseArray<View> viewCache = new SparseArray<>();
    protected Context context;
    protected int position;
    protected int layoutId;
    private SparseArray<View> layoutViews = new SparseArray<>();

    private View itemView;


    protected ItemHolder() {

    }

    protected ItemHolder(Context context, int position, ViewGroup parent, int layoutId) {
        // layoutViews is still a fresh empty array here, so this lookup returns null and every
        // constructed holder inflates its own view.
        itemView = layoutViews.get(layoutId);
        this.position = position;
        this.context = context;
        this.layoutId = layoutId;
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            layoutViews.put(layoutId, itemView);
            // The tag is what obtain reads back when this row view comes in again as convertView.
            itemView.setTag(this);
        }


    }

    public View getFirstView() {
        return layoutViews.valueAt(0);
    }

    public View getViewAt(int layoutId) {
        return layoutViews.get(layoutId);
    }

    public ItemHolder setText2(int viewId, String text) {
        ((TextView) findView(viewId)).setText(text);
        return this;
    }

    public ItemHolder setVisible(int viewId, boolean visible) {
        findView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }


    public <BVH extends ItemHolder> BVH obtain(Context context, int position, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            return (BVH) new ItemHolder(context, position, parent, layoutId);
        }

        // convertView must be a row inflated by an ItemHolder, because its tag is read back as
        // one.
        ItemHolder holder = (ItemHolder) convertView.getTag();

        if (holder.layoutId != layoutId) {
            return (BVH) new ItemHolder(context, position, parent, layoutId);
        }

        holder.setPosition(position);
        return (BVH) holder;
    }

    public <V extends View> V findView(int viewId) {
        View view = viewCache.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            viewCache.put(viewId, view);
        }

        return (V) view;
    }


    public void setPosition(int position) {
        this.position = position;
    }

}
