// Stand-in for the DragDropSwipeRecyclerView library, which the registry does not serve: only the members this app calls.
package com.ernestoyaquello.dragdropswiperecyclerview;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Adapter of a DragDropSwipeRecyclerView. It keeps its own copy of the items, which drags
 * reorder; each row is inflated from the list's item layout and dragged by its handle view.
 */
public abstract class DragDropSwipeAdapter<T, U extends DragDropSwipeAdapter.ViewHolder>
        extends RecyclerView.Adapter<U> {

    public abstract static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private final ArrayList<T> dataSet;
    private DragDropSwipeRecyclerView recyclerView;

    public DragDropSwipeAdapter(List<T> dataSet) {
        this.dataSet = new ArrayList<>(dataSet);
    }

    public List<T> getDataSet() {
        return dataSet;
    }

    public void addItem(T item) {
        dataSet.add(item);
        notifyItemInserted(dataSet.size() - 1);
    }

    public void removeItem(int position) {
        dataSet.remove(position);
        notifyItemRemoved(position);
    }

    protected abstract U getViewHolder(View itemView);

    protected abstract void onBindViewHolder(T item, U viewHolder, int position);

    protected abstract View getViewToTouchToStartDraggingItem(T item, U viewHolder, int position);

    /**
     * This stub has no hook like the library's canBeSwiped, so every row can be swiped in each
     * direction the list has not disabled.
     */
    protected boolean canBeDragged(T item, U viewHolder, int position) {
        return true;
    }

    protected boolean canBeDroppedOver(T item, U viewHolder, int position) {
        return true;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView instanceof DragDropSwipeRecyclerView) {
            this.recyclerView = (DragDropSwipeRecyclerView) recyclerView;
        }
    }

    @NonNull
    @Override
    public U onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (recyclerView == null || recyclerView.getItemLayoutId() == 0) {
            throw new IllegalStateException("DragDropSwipeRecyclerView needs an item_layout attribute");
        }
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(recyclerView.getItemLayoutId(), parent, false);
        return getViewHolder(itemView);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull final U holder, int position) {
        T item = dataSet.get(position);
        onBindViewHolder(item, holder, position);
        View handle = getViewToTouchToStartDraggingItem(item, holder, position);
        if (handle == null) {
            handle = holder.itemView;
        }
        if (recyclerView != null && recyclerView.isLongPressToStartDragging()) {
            handle.setOnTouchListener(null);
            handle.setOnLongClickListener(v -> {
                recyclerView.startDragging(holder);
                return true;
            });
        } else {
            handle.setOnLongClickListener(null);
            handle.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN && recyclerView != null) {
                    recyclerView.startDragging(holder);
                }
                return false;
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    T itemAt(int position) {
        return dataSet.get(position);
    }

    void moveItem(int from, int to) {
        if (from < to) {
            for (int i = from; i < to; i++) Collections.swap(dataSet, i, i + 1);
        } else {
            for (int i = from; i > to; i--) Collections.swap(dataSet, i, i - 1);
        }
        notifyItemMoved(from, to);
    }

    @SuppressWarnings("unchecked")
    boolean canDrag(RecyclerView.ViewHolder holder, int position) {
        return canBeDragged(dataSet.get(position), (U) holder, position);
    }

    @SuppressWarnings("unchecked")
    boolean canDropOver(RecyclerView.ViewHolder holder, int position) {
        return canBeDroppedOver(dataSet.get(position), (U) holder, position);
    }
}
