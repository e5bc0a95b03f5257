// Stand-in for the DragDropSwipeRecyclerView library, which the registry does not serve: only the members this app calls.
package com.ernestoyaquello.dragdropswiperecyclerview.listener;

/** Told of each step of a drag and of the drop that ends it. */
public interface OnItemDragListener<T> {

    void onItemDragged(int previousPosition, int newPosition, T item);

    void onItemDropped(int initialPosition, int finalPosition, T item);
}
