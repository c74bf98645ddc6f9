/*
 * Base adapter for list views: for each row it picks a layout resource, asks ItemHolder to reuse
 * or inflate the row view, then hands the holder to the subclass's convert to bind the item.
 * Subclasses choose layouts by overriding getLayoutIndex, an index into the ids given to the
 * constructor. When no ids were given, getViewType is used instead, and its result is taken as the
 * layout resource id itself.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.ui.holder.ItemConverter;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter implements ItemConverter<T> {

    protected Context mContext;
    protected List<T> mList;
    protected LayoutInflater mLInflater;
    protected int[] layoutIds;
    /**
     * Used only as the object that obtain is called on; after each getView it holds the holder
     * returned last.
     */
    protected ItemHolder holder = new ItemHolder();


    public BaseListAdapter(Context context, List<T> list, int... layoutId) {
        mContext = context;
        mList = list;
        layoutIds = layoutId;
        mLInflater = LayoutInflater.from(mContext);
    }

    private int layoutIdAt(int position) {
        if (layoutIds == null || layoutIds.length == 0) {
            return getViewType(position, mList.get(position));
        }
        // For example, with layoutIds {A, B} and getLayoutIndex returning 1, the row uses B; an
        // index outside the array throws.
        return layoutIds[getLayoutIndex(position, mList.get(position))];
    }

    public int getLayoutIndex(int position, T item) {
        return 0;
    }

    public int getViewType(int position, T item) {
        return 0;
    }


    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int layoutId = layoutIdAt(position);

        holder = holder.obtain(mContext, position, convertView, parent, layoutId);
        convert(holder, position, mList.get(position));
        return holder.getViewAt(layoutId);
    }


    public abstract void convert(ItemHolder holder, int position, T item);
}
