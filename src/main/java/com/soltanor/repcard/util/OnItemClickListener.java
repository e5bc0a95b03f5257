package com.soltanor.repcard.util;

/**
 * Callback for a list row: the action (usually the id of the tapped view), the item and its
 * position.
 */
public interface OnItemClickListener<T> {

    void onItemClick(int type, T item, int position);
}
