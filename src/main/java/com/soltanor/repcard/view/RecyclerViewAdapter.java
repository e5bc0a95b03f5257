/*
 * Generic RecyclerView adapter that inflates one data-binding row layout for all items and binds
 * each item, its index and two optional listeners into the row. It holds two lists: originalList
 * is the full data set, and list is what is displayed. Every mutator updates both lists, while
 * text filtering rebuilds only list from originalList through a TextFilterApply. The static
 * binding adapters attach an adapter from rowLayout and feed it a list and listeners. Attributes
 * without rowLayout expect an adapter already attached.
 */
package com.soltanor.repcard.view;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.BR;
import com.soltanor.repcard.R;
import com.soltanor.repcard.model.campaign.Campaign;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private final String TAG = getClass().getSimpleName();
    private TextFilterApply<T> textFilterApply;
    private int rowLayout;
    /**
     * Full data set; filtering reads from it and never changes it.
     */
    private List<T> originalList;
    /**
     * Rows actually shown. A filter may replace this with a subset, or with originalList itself
     * when the constraint is empty.
     */
    private List<T> list;
    private OnItemClickListener<T> onItemClickListener;
    private OnItemToggleClickListener<T> onItemToggleClickListener;

    public RecyclerViewAdapter(int rowLayout) {
        this.rowLayout = rowLayout;
        this.list = new ArrayList<>();
        this.originalList = new ArrayList<>();
    }

    public List<T> getList() {
        return list;
    }

    public void setTextFilterApply(TextFilterApply<T> textFilterApply) {
        this.textFilterApply = textFilterApply;
    }


    /**
     * Copies the incoming items into both lists instead of keeping the caller's list, and a null
     * list leaves both empty. Any active filter result is discarded.
     */
    public void setList(List<T> list) {

        Log.d(TAG, "setList: not contained size ");
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }

        this.originalList.clear();
        if (list != null) {
            this.originalList.addAll(list);
        }

        notifyDataSetChanged();
    }

    public void addItem(T model) {
        this.list.add(model);

        this.originalList.add(model);

        // The position comes from indexOf, so if an equal item was already present, the first
        // copy's position is reported instead of the end.
        notifyItemInserted(list.indexOf(model));
    }

    public void remove(T model) {
        // The index is read before removal, since the item can't be found afterwards. remove drops
        // only the first equal element from each list.
        int index = list.indexOf(model);
        this.list.remove(model);
        this.originalList.remove(model);
        notifyItemRemoved(index);
    }

    public void updateItem(T model, int index) {
        // The same index is written into both lists, which line up only while no filter is active.
        // An index outside either list throws IndexOutOfBoundsException.
        this.list.set(index, model);
        this.originalList.set(index, model);
        notifyItemChanged(index);
    }

    public void clearItems() {
        this.list.clear();
        this.originalList.clear();
        notifyDataSetChanged();
    }

    public void addObservableList(ObservableList<T> observableList) {
        observableList.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<T>>() {
            @Override
            public void onChanged(ObservableList<T> sender) {
                // A whole-list change replaces both lists with a copy of sender.
                if (sender.size() == 0) {
                    clearItems();
                }
                setList(sender);
            }

            @Override
            public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
                Log.d(TAG, "onItemRangeChanged: ");

                if (sender.size() == 0) {
                    clearItems();
                } else {
                    // Each changed model is updated at the position of its first equal element in
                    // the observed list.
                    for (T model : sender.subList(positionStart, positionStart + itemCount)) {
                        updateItem(model, observableList.indexOf(model));
                    }
                }

            }

            @Override
            public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
                Log.d(TAG, "onItemRangeInserted: ");
                if (sender.size() == 0) {
                    clearItems();
                } else {

                    // Inserted models are appended to the end of both lists regardless of
                    // positionStart: inserting x at 0 into [a, b] shows [a, b, x].
                    for (T model : sender.subList(positionStart, positionStart + itemCount)) {
                        addItem(model);
                    }
                }
            }

            @Override
            public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {

                // Moves are only logged, and the adapter's order stays as it was.
                Log.d(TAG, "onItemRangeMoved: ");
            }

            @Override
            public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {

                Log.d(TAG, "onItemRangeRemoved: ");
                if (sender.size() == 0) {
                    clearItems();
                } else {

                    // Each model in sender's range is removed by equality from both lists.
                    for (T model : sender.subList(positionStart, positionStart + itemCount)) {
                        remove(model);
                    }
                }
            }
        });
    }

    private OnItemClickListener<T> getOnItemClickListener() {
        return onItemClickListener;
    }

    private OnItemToggleClickListener<T> getToggleClickListener() {
        return onItemToggleClickListener;
    }

    public void setOnItemToggleClickListener(OnItemToggleClickListener<T> onItemToggleClickListener) {
        this.onItemToggleClickListener = onItemToggleClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses rowLayout, and the row is inflated unattached
        // so RecyclerView can add it. bind returns null for a layout that isn't a data-binding
        // layout, and requireNonNull turns that into a NullPointerException.
        ViewDataBinding binding = DataBindingUtil.bind(LayoutInflater
                .from(parent.getContext())
                .inflate(rowLayout, parent, false));

        return new ViewHolder<>(Objects.requireNonNull(binding));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast is unchecked; every holder comes from onCreateViewHolder.
        final ViewHolder<ViewDataBinding> viewHolder = (ViewHolder<ViewDataBinding>) holder;
        T item = list.get(position);
        // Generated data binding variable ids for item, position and the two listeners
        viewHolder.getBinding().setVariable(BR.model, item);
        // index is the first position of an equal item, not necessarily position: for [a, b, a] at
        // position 2 it binds 0.
        viewHolder.getBinding().setVariable(BR.index, list.indexOf(item));
        viewHolder.getBinding().setVariable(BR.itemClickListener, getOnItemClickListener());
        viewHolder.getBinding().setVariable(BR.toggleClick, getToggleClickListener());
        // Pushes the new values into the views now, so a recycled row does not show the previous
        // item's data until the next frame.
        viewHolder.getBinding().executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Runs on the main thread and swaps the displayed list for the result. An empty
                // constraint makes list the same object as originalList.
                list = (List<T>) results.values;
                notifyDataSetChanged();

            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Runs on a worker thread. The constraint is lowercased before matching, so
                // TextFilterApply only ever sees lowercase text, and textFilterApply must be set
                // before any non-empty filter.
                List<T> filteredResult = null;

                if (constraint.length() == 0) {
                    filteredResult = originalList;
                } else {
                    filteredResult = getFilteredResults(constraint.toString().toLowerCase());
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredResult;
                return filterResults;
            }
        };
    }

    protected List<T> getFilteredResults(String constraint) {
        List<T> results = new ArrayList<>();

        // Matches keep the order they have in originalList.
        for (T item : originalList) {
            if (textFilterApply.apply(constraint, item)) {
                results.add(item);
            }
        }
        return results;
    }

    public void filterText(String filterText) {
        // Filtering is asynchronous: the displayed list changes only when publishResults runs
        // later.
        getFilter().filter(filterText);
    }


    /**
     * Creates the adapter only once; a later rowLayout value is ignored while an adapter is
     * attached.
     */
    @BindingAdapter(value = {"rowLayout"})
    public static <T> void setRowLayout(RecyclerView recyclerView, int rowLayout) {
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(new RecyclerViewAdapter<T>(rowLayout));
        }
        Log.d("RecyclerAdapter", "setAdapter: " + rowLayout);
    }

    @BindingAdapter(value = {"observableList"})
    public static <T> void setObservableList(RecyclerView recyclerView, List<T> list) {
        RecyclerViewAdapter adapter = ((RecyclerViewAdapter) recyclerView.getAdapter());

        if (adapter != null)
            adapter.setList(list);
    }


    @BindingAdapter(value = {"rowLayout", "observableList"})
    public static <T> void setRowLayout(RecyclerView recyclerView, int rowLayout, List<T> list) {
        RecyclerViewAdapter adapter = (RecyclerViewAdapter) recyclerView.getAdapter();


        if (adapter == null) {

            adapter = new RecyclerViewAdapter<T>(rowLayout);
            recyclerView.setAdapter(adapter);
        }

        adapter.setList(list);
    }

    @androidx.databinding.BindingAdapter(value = {"bar_active_clr"})
    public static void setBarActiveColor(View view, Campaign campaign) {

        // A null campaign leaves the background untouched. isActive 0 gives color_E02A1E, 1 gives
        // color_00B184, and null or any other value gives blue.
        if (campaign != null) {
            if (campaign.isActive() == null) {
                view.setBackgroundColor(view.getContext().getColor(R.color.blue));
            } else if (campaign.isActive() != null && campaign.isActive() == 0) {
                view.setBackgroundColor(view.getContext().getColor(R.color.color_E02A1E));
            } else if (campaign.isActive() != null && campaign.isActive() == 1) {
                view.setBackgroundColor(view.getContext().getColor(R.color.color_00B184));
            } else {
                view.setBackgroundColor(view.getContext().getColor(R.color.blue));
            }
        }
    }

    @BindingAdapter(value = {"observableList", "onItemClickListener"})
    public static <T> void setObservableList(RecyclerView recyclerView, List<T> list, OnItemClickListener<T> itemClickListener) {
        RecyclerViewAdapter adapter = ((RecyclerViewAdapter) recyclerView.getAdapter());

        if (adapter != null) {
            adapter.setList(list);
            adapter.setOnItemClickListener(itemClickListener);
        }
    }

    @BindingAdapter(value = {"rowLayout", "observableList", "onItemClickListener"})
    public static <T> void setRowAdapter(RecyclerView recyclerView, int layout, List<T> list, OnItemClickListener<T> onItemClickListener) {


        RecyclerViewAdapter adapter = (RecyclerViewAdapter) recyclerView.getAdapter();


        if (adapter == null) {
            adapter = new RecyclerViewAdapter<T>(layout);
            recyclerView.setAdapter(adapter);
        }

        // Listeners are read from fields at bind time, so rows bound after this call pick up the
        // new one.
        adapter.setOnItemClickListener(onItemClickListener);
        adapter.setList(list);
    }

    @BindingAdapter(value = {"rowLayout", "observableList", "onItemClickListener", "onToggleClickListener"})
    public static <T> void setRowAdapter(RecyclerView recyclerView, int layout, List<T> list,
                                         OnItemClickListener<T> onItemClickListener,
                                         OnItemToggleClickListener<T> toggleClickListener) {

        RecyclerViewAdapter adapter = (RecyclerViewAdapter) recyclerView.getAdapter();


        if (adapter == null) {
            adapter = new RecyclerViewAdapter<T>(layout);
            recyclerView.setAdapter(adapter);
        }
        adapter.setOnItemClickListener(onItemClickListener);
        adapter.setList(list);
        adapter.setOnItemToggleClickListener(toggleClickListener);

    }

    @BindingAdapter(value = {"observableList", "onItemClickListener", "onToggleClickListener"})
    public static <T> void setRowAdapter(RecyclerView recyclerView, List<T> list, OnItemClickListener<T> onItemClickListener, OnItemToggleClickListener<T> toggleClickListener) {
        // Requires an adapter already attached, as getAdapter is used without a null check.
        RecyclerViewAdapter adapter = (RecyclerViewAdapter) recyclerView.getAdapter();
        adapter.setOnItemClickListener(onItemClickListener);
        adapter.setList(list);
        adapter.setOnItemToggleClickListener(toggleClickListener);
    }


    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when items before it are added or removed.
        return position;
    }


    /**
     * Inner class holding the row's binding, so onBindViewHolder can set variables without looking
     * up views.
     */
    private class ViewHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private V binding;

        private ViewHolder(V binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private V getBinding() {
            return binding;
        }
    }

    /**
     * Filter predicate: receives the lowercased constraint and an item from originalList, and
     * returns true to keep the item.
     */
    public interface TextFilterApply<T> {
        boolean apply(String filterText, T item);
    }

}
