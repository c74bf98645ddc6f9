/*
 * Callback that fills a row holder from one item of type T at a given position.
 */
package app.ui.holder;

import app.ui.adapter.ItemHolder;

public interface ItemConverter<T> {
    void convert(ItemHolder holder, int position, T item);
}
