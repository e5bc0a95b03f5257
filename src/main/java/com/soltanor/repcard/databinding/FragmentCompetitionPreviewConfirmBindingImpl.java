/*
 * Connects the fragment_competition_preview_confirm view tree to its binding. The two static
 * tables tell mapBindings which slots hold views found by id and which slot holds the included
 * prize layout. The constructor then casts those slots into the inherited fields. The included
 * FragmentSelectPrizeBinding is the only observed field, so a change it reports sets a dirty bit.
 * A later executeBindings clears the bits and runs the included binding's pending work. Because
 * mDirtyFlags is shared between the change callbacks and the rebinding path, every read and write
 * of it takes the binding's lock.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class FragmentCompetitionPreviewConfirmBindingImpl extends FragmentCompetitionPreviewConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots, which matches the count passed to mapBindings. Slot 1, the inner
        // LinearLayoutCompat, contains the include, and the include's binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_select_prize"},
            new int[] {2},
            new int[] {R.layout.fragment_select_prize});
        // Views with ids land in slots 3 through 11. Slots 0 and 1, the root and its first child,
        // are found through the tags that the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutCompetitionCard, 3);
        sViewsWithIds.put(R.id.tvCompetitionType, 4);
        sViewsWithIds.put(R.id.viewDivider1, 5);
        sViewsWithIds.put(R.id.tvCompetitionName, 6);
        sViewsWithIds.put(R.id.tvDescription, 7);
        sViewsWithIds.put(R.id.viewDivider2, 8);
        sViewsWithIds.put(R.id.tvDateRange, 9);
        sViewsWithIds.put(R.id.tvPlayersText, 10);
        sViewsWithIds.put(R.id.rvParticipants, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public FragmentCompetitionPreviewConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCompetitionPreviewConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the local field count: one observed slot, with local id 0, for the
        // included prize binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.soltanor.repcard.databinding.FragmentSelectPrizeBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // This clears the tag the layout left on the view once the slot has been filled. The root
        // is tagged again by setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding as a child, so its changes reach onFieldChange with local
        // id 0.
        setContainedBinding(this.prizesIncludedLayout);
        setRootTag(root);
        // This runs after the mDirtyFlags initializer, so the all-ones start value is replaced by
        // 0x2 and a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, so flag 1 alone marks a full refresh.
                // The include's own bit can be dropped because the include is invalidated directly
                // on the next line.
                mDirtyFlags = 0x2L;
        }
        prizesIncludedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This is checked outside the lock, because the included binding guards its own flags.
        if (prizesIncludedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and every call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle owner.
        prizesIncludedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrizesIncludedLayout((com.soltanor.repcard.databinding.FragmentSelectPrizeBinding) object, fieldId);
        }
        // No other local id is observed, so no rebind is requested.
        return false;
    }
    private boolean onChangePrizesIncludedLayout(com.soltanor.repcard.databinding.FragmentSelectPrizeBinding PrizesIncludedLayout, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Flag 0 is ORed in so a pending full refresh is kept. Returning true
                        // tells the base class that a rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the include runs. A change the include reports during
            // that run therefore marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own, so the only work is flushing the included
        // layout's pending bindings.
        executeBindingsOn(prizesIncludedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prizesIncludedLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
