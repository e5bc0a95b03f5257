package com.soltanor.repcard.ui;

/**
 * Reports a tap on a list row with the row's item and position.
 */
public interface RecyclerViewItemClickListener<T> {
    void onItemClicked(T t, int index);
}
