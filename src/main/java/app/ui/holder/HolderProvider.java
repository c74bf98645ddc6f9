/*
 * Marker interface with no methods whose type parameter is bounded by ItemHolder.
 */
package app.ui.holder;

import app.ui.adapter.ItemHolder;

public interface HolderProvider<VH extends ItemHolder> {
}
