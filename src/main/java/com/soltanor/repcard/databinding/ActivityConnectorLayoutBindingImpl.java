/*
 * Records changed inputs in a bit set and pushes them into the connector recycler view on the next
 * rebind. Setting the activity or view model, calling invalidateAll, or a change inside the view
 * model's observable list each sets a bit and requests a rebind. executeBindings then takes and
 * clears the bits under the object lock. The activity supplies the item click listener and the
 * view model supplies the list, and both reach RecyclerViewAdapter.setObservableList.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ActivityConnectorLayoutBindingImpl extends ActivityConnectorLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the root and the recycler,
        // are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvHeader, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityConnectorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityConnectorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, id 0, which is used for the
        // connector list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.connectorsItemList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because bit 0x8 alone passes both checks in
                // executeBindings, which covers every input.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 goes to setActivity and 114 goes to setViewModel. Any other id returns
        // false, so the caller knows it was not handled.
        if (1 == variableId) {
            setActivity((com.soltanor.repcard.activity.ConnectorActivity) variable);
        }
        else if (114 == variableId) {
            setViewModel((com.soltanor.repcard.activity.ConnectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.soltanor.repcard.activity.ConnectorActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.soltanor.repcard.activity.ConnectorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConnectorsListObserver((androidx.databinding.ObservableArrayList<com.soltanor.repcard.network.response.connectors.ConnectorsListData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConnectorsListObserver(androidx.databinding.ObservableArrayList<com.soltanor.repcard.network.response.connectors.ConnectorsListData> ViewModelConnectorsListObserver, int fieldId) {
        // Field id 0 means the whole list changed. Returning true makes the base class schedule a
        // rebind, with bit 0x1 recorded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives during the rebind
        // sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.activity.ConnectorActivity activity = mActivity;
        androidx.databinding.ObservableArrayList<com.soltanor.repcard.network.response.connectors.ConnectorsListData> viewModelConnectorsListObserver = null;
        com.soltanor.repcard.activity.ConnectorViewModel viewModel = mViewModel;
        com.soltanor.repcard.view.OnItemClickListener activityOnConnectorClick = null;

        // 0xf covers all four bits, so any pending change rereads both the click listener and the
        // list.
        if ((dirtyFlags & 0xfL) != 0) {



                if (activity != null) {
                    // read activity::onConnectorClick
                    activityOnConnectorClick = activity.onConnectorClick();
                }
                if (viewModel != null) {
                    // read viewModel.connectorsListObserver
                    viewModelConnectorsListObserver = viewModel.getConnectorsListObserver();
                }
                // Moves the observer to the current list, so replacing the view model stops
                // updates from the old list; a null list only unregisters.
                updateRegistration(0, viewModelConnectorsListObserver);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Example: after setViewModel only bit 0x4 is set, and 0x4 & 0x8 is 0, so the row
            // layout is not reapplied.
            com.soltanor.repcard.view.RecyclerViewAdapter.setRowLayout(this.connectorsItemList, R.layout.connectors_list_item);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.soltanor.repcard.view.RecyclerViewAdapter.setObservableList(this.connectorsItemList, viewModelConnectorsListObserver, activityOnConnectorClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
