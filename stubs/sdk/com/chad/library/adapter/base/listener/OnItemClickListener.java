package com.chad.library.adapter.base.listener;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): reports taps on rows.
 */
public abstract class OnItemClickListener extends SimpleClickListener {
}
