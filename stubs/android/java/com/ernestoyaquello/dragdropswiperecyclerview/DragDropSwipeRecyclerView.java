// Stand-in for the DragDropSwipeRecyclerView library, which the registry does not serve: only the members this app calls.
package com.ernestoyaquello.dragdropswiperecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemDragListener;

/**
 * A RecyclerView whose rows can be dragged to a new place and swiped away, through an
 * ItemTouchHelper. Rows are inflated from the layout named by the item_layout attribute.
 */
public class DragDropSwipeRecyclerView extends RecyclerView {

    /**
     * The enum holds one orientation in this stub, while the library also offers horizontal list
     * and grid orientations, each with its own drag and swipe directions.
     */
    public enum ListOrientation {
        VERTICAL_LIST_WITH_VERTICAL_DRAGGING(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);

        final int dragFlags;
        final int swipeFlags;

        ListOrientation(int dragFlags, int swipeFlags) {
            this.dragFlags = dragFlags;
            this.swipeFlags = swipeFlags;
        }

        public enum DirectionFlag {
            LEFT(ItemTouchHelper.LEFT),
            RIGHT(ItemTouchHelper.RIGHT);

            final int flag;

            DirectionFlag(int flag) {
                this.flag = flag;
            }
        }
    }

    private ListOrientation orientation = ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING;
    private boolean longPressToStartDragging;
    private int disabledSwipeFlags;
    private OnItemDragListener<Object> dragListener;
    private int itemLayoutId;
    private final ItemTouchHelper touchHelper;

    public DragDropSwipeRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public DragDropSwipeRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("item_layout".equals(attrs.getAttributeName(i))) {
                    itemLayoutId = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
        touchHelper = new ItemTouchHelper(new DragSwipeCallback());
        touchHelper.attachToRecyclerView(this);
    }

    public ListOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(ListOrientation orientation) {
        this.orientation = orientation;
    }

    public void setLongPressToStartDragging(boolean longPressToStartDragging) {
        this.longPressToStartDragging = longPressToStartDragging;
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    public void disableSwipeDirection(ListOrientation.DirectionFlag direction) {
        disabledSwipeFlags |= direction.flag;
    }

    @SuppressWarnings("unchecked")
    public <T> void setDragListener(OnItemDragListener<T> listener) {
        dragListener = (OnItemDragListener<Object>) listener;
    }

    int getItemLayoutId() {
        return itemLayoutId;
    }

    boolean isLongPressToStartDragging() {
        return longPressToStartDragging;
    }

    void startDragging(RecyclerView.ViewHolder holder) {
        touchHelper.startDrag(holder);
    }

    @SuppressWarnings("unchecked")
    private DragDropSwipeAdapter<Object, ?> dragAdapter() {
        Adapter<?> adapter = getAdapter();
        return adapter instanceof DragDropSwipeAdapter ? (DragDropSwipeAdapter<Object, ?>) adapter : null;
    }

    private class DragSwipeCallback extends ItemTouchHelper.Callback {

        private int dragStart = NO_POSITION;
        private int dragEnd = NO_POSITION;

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull ViewHolder holder) {
            DragDropSwipeAdapter<Object, ?> adapter = dragAdapter();
            int position = holder.getBindingAdapterPosition();
            if (adapter == null || position == NO_POSITION) {
                return 0;
            }
            int drag = adapter.canDrag(holder, position) ? orientation.dragFlags : 0;
            int swipe = orientation.swipeFlags & ~disabledSwipeFlags;
            return makeMovementFlags(drag, swipe);
        }

        @Override
        public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull ViewHolder current,
                                   @NonNull ViewHolder target) {
            DragDropSwipeAdapter<Object, ?> adapter = dragAdapter();
            int position = target.getBindingAdapterPosition();
            return adapter != null && position != NO_POSITION && adapter.canDropOver(target, position);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull ViewHolder holder,
                              @NonNull ViewHolder target) {
            DragDropSwipeAdapter<Object, ?> adapter = dragAdapter();
            int from = holder.getBindingAdapterPosition();
            int to = target.getBindingAdapterPosition();
            if (adapter == null || from == NO_POSITION || to == NO_POSITION) {
                return false;
            }
            adapter.moveItem(from, to);
            dragEnd = to;
            if (dragListener != null) {
                dragListener.onItemDragged(from, to, adapter.itemAt(to));
            }
            return true;
        }

        @Override
        public void onSelectedChanged(ViewHolder holder, int actionState) {
            super.onSelectedChanged(holder, actionState);
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && holder != null) {
                dragStart = holder.getBindingAdapterPosition();
                dragEnd = dragStart;
            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull ViewHolder holder) {
            super.clearView(recyclerView, holder);
            DragDropSwipeAdapter<Object, ?> adapter = dragAdapter();
            if (dragStart != NO_POSITION && adapter != null && dragEnd != NO_POSITION
                    && dragEnd < adapter.getItemCount()) {
                if (dragListener != null) {
                    dragListener.onItemDropped(dragStart, dragEnd, adapter.itemAt(dragEnd));
                }
                // Rows show their position, so they are bound again once the drop is final.
                recyclerView.post(adapter::notifyDataSetChanged);
            }
            dragStart = NO_POSITION;
            dragEnd = NO_POSITION;
        }

        @Override
        public void onSwiped(@NonNull ViewHolder holder, int direction) {
            DragDropSwipeAdapter<Object, ?> adapter = dragAdapter();
            int position = holder.getBindingAdapterPosition();
            if (adapter != null && position != NO_POSITION) {
                adapter.removeItem(position);
            }
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Drags start from each row's handle view (see DragDropSwipeAdapter.onBindViewHolder).
            return false;
        }
    }
}
