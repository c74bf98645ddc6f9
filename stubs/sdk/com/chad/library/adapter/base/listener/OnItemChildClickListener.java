package com.chad.library.adapter.base.listener;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): reports taps on child views that a
 * row registered with addOnClickListener.
 */
public abstract class OnItemChildClickListener extends SimpleClickListener {
}
