/*
 * Marker interface with no methods whose type parameter is bounded by RecyclerViewHolder.
 */
package app.ui.holder;

import app.ui.recycler.RecyclerViewHolder;

public interface RecyclerHolderProvider<VH extends RecyclerViewHolder> {
}
