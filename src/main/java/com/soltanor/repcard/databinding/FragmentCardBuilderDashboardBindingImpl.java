/*
 * Builds the dashboard binding from an inflated view tree. A static table gives eighteen view ids
 * slots 1 to 18, and mapBindings gathers the views into a nineteen-slot array. The private
 * constructor passes them to the base class and keeps slot 0 as the root ScrollView. The three
 * setters only store references, and invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.cardEditor.CardEditorDashboardFragment;
import com.soltanor.repcard.ui.cardEditor.CardEditorViewModel;
import com.soltanor.repcard.view.OnItemClickListener;
import com.soltanor.repcard.view.ProfileCardView;

public class FragmentCardBuilderDashboardBindingImpl extends FragmentCardBuilderDashboardBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, which is why mapBindings below is given 19 slots for a
        // highest slot of 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleCardBuilder, 1);
        sViewsWithIds.put(R.id.tvDescription, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.viewWhite, 4);
        sViewsWithIds.put(R.id.tvEditCardComponent, 5);
        sViewsWithIds.put(R.id.cardVideo, 6);
        sViewsWithIds.put(R.id.cardCTA, 7);
        sViewsWithIds.put(R.id.cardMyProfile, 8);
        sViewsWithIds.put(R.id.textProfileNotCompleted, 9);
        sViewsWithIds.put(R.id.cardInitial, 10);
        sViewsWithIds.put(R.id.cardSocial, 11);
        sViewsWithIds.put(R.id.cardBranding, 12);
        sViewsWithIds.put(R.id.cardEditBio, 13);
        sViewsWithIds.put(R.id.textBioNotCompleted, 14);
        sViewsWithIds.put(R.id.cardEditThankYou, 15);
        sViewsWithIds.put(R.id.space, 16);
        sViewsWithIds.put(R.id.startGuide, 17);
        sViewsWithIds.put(R.id.endGuide, 18);
    }
    @NonNull
    private final ScrollView mboundView0;

    public FragmentCardBuilderDashboardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCardBuilderDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: cardBranding is slot 12,
        // endGuide 18 and viewWhite 4. A wrong slot among the TextViews would not fail the cast.
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (ProfileCardView) bindings[3]
            , (Guideline) bindings[18]
            , (Space) bindings[16]
            , (Guideline) bindings[17]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (View) bindings[4]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the root's tag before setRootTag links this binding to root for later bind
        // lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit; hasPendingBindings only checks for nonzero, so any set bit
                // counts as pending.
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

    /**
     * Known ids route to the matching setter and return true; any other id returns false with no
     * field changed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setFragment((CardEditorDashboardFragment) variable);
        }
        else if (51 == variableId) {
            setItemClickListener((OnItemClickListener) variable);
        }
        else if (114 == variableId) {
            setViewModel((CardEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the field changes: no dirty bit is set and no rebind is requested.
     */
    public void setFragment(@Nullable CardEditorDashboardFragment Fragment) {
        this.mFragment = Fragment;
    }
    public void setItemClickListener(@Nullable OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
    }
    public void setViewModel(@Nullable CardEditorViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No observed fields exist with a local field count of 0, so nothing is ever reported as
     * changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets mDirtyFlags under the lock, so hasPendingBindings turns false without any
            // view being updated.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set; invalidateAll in the constructor then narrows the value to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
