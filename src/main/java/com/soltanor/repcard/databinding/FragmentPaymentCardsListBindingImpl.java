/*
 * Binds a payment-card list screen. A RecyclerView gets the card list from the view model and a
 * click handler from the fragment, while the floating button is only looked up. The fragment and
 * view model setters store the value, set a bit in mDirtyFlags and request a rebind. A change
 * inside the observed card list sets its own bit through onFieldChange. executeBindings takes and
 * clears the flags under the lock and then uses them to choose which adapter calls to repeat: the
 * row layout is set only on a full invalidation, and the list and listener are pushed on any
 * relevant change.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.payments.PaymentCardViewModel;
import com.soltanor.repcard.ui.payments.PaymentsCardListFragment;

public class FragmentPaymentCardsListBindingImpl extends FragmentPaymentCardsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the button is found by id, into slot 2 of the three-slot array that mapBindings
        // fills; slots 0 and 1 hold the root and the list.
        sViewsWithIds.put(R.id.fabAddCard, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPaymentCardsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentCardsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            );
        this.campaignList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x10, so the first binding pass sets the row
        // layout and, because 0x10 is inside mask 0x1b, also pushes the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x10 alone passes both tests in
                // executeBindings and so stands for every other bit.
                mDirtyFlags = 0x10L;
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
        // Each known id is sent to its setter. An unknown id changes nothing and returns false,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (29 == variableId) {
            setFragment((com.soltanor.repcard.ui.payments.PaymentsCardListFragment) variable);
        }
        else if (51 == variableId) {
            setItemClickListener((com.soltanor.repcard.view.OnItemClickListener) variable);
        }
        else if (114 == variableId) {
            setViewModel((com.soltanor.repcard.ui.payments.PaymentCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable PaymentsCardListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x1b, so the next pass re-reads recyclerSingleViewClick
            // from the new fragment and sends the list again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.soltanor.repcard.view.OnItemClickListener ItemClickListener) {
        // Only stores the listener: it sets no dirty bit and requests no rebind, and
        // executeBindings gives the adapter the fragment's recyclerSingleViewClick rather than
        // this field.
        mItemClickListener = ItemClickListener;
    }
    @Override
    public void setViewModel(@Nullable PaymentCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after setViewModel alone the flags are 0x8. Then 0x8 & 0x1b is 0x8, so the
            // list is re-read and re-registered, while 0x8 & 0x10 is 0, so setRowLayout is
            // skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardListObserver((androidx.databinding.ObservableArrayList<com.soltanor.repcard.model.Card>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardListObserver(androidx.databinding.ObservableArrayList<com.soltanor.repcard.model.Card> ViewModelCardListObserver, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which makes the base class schedule a
        // rebind; any other id returns false.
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
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass leaves
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.ui.payments.PaymentsCardListFragment fragment = mFragment;
        com.soltanor.repcard.ui.payments.PaymentCardViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.soltanor.repcard.model.Card> viewModelCardListObserver = null;
        com.soltanor.repcard.view.OnItemClickListener fragmentRecyclerSingleViewClick = null;

        if ((dirtyFlags & 0x1bL) != 0) {



                // A null fragment or view model leaves the listener or list null, and those nulls
                // are still handed to the adapter below.
                if (fragment != null) {
                    // read fragment.recyclerSingleViewClick
                    fragmentRecyclerSingleViewClick = fragment.recyclerSingleViewClick();
                }


                if (viewModel != null) {
                    // read viewModel.cardListObserver
                    viewModelCardListObserver = viewModel.getCardListObserver();
                }
                // Registering slot 0 again on each pass stops watching any earlier list and
                // watches the current one, or none when it is null.
                updateRegistration(0, viewModelCardListObserver);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            com.soltanor.repcard.view.RecyclerViewAdapter.setRowLayout(this.campaignList, R.layout.item_payment_card_edit_layout);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            com.soltanor.repcard.view.RecyclerViewAdapter.setObservableList(this.campaignList, viewModelCardListObserver, fragmentRecyclerSingleViewClick);
        }
    }
}
