/*
 * Empty abstract base for RecyclerView adapters whose rows use RecyclerViewHolder.
 */
package app.ui.recycler;

import android.support.v7.widget.RecyclerView;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
}
