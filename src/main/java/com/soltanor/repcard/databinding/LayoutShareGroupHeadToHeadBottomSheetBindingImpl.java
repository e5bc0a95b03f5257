/*
 * Resolves the share sheet's views by index and drives their visibility from isUpcoming. Static
 * tables map five included player layouts and twenty id-only views into a 32-slot array that
 * mapBindings fills; the private constructor casts those slots into the superclass fields. Changes
 * are recorded as bits in mDirtyFlags under a lock on this object. executeBindings takes and
 * clears that mask, applies one GONE/VISIBLE split across six views, then runs the five nested
 * player bindings. invalidateAll and setIsUpcoming both end by requesting a rebind, so view
 * updates are deferred to the next pass.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.BR;
import com.soltanor.repcard.R;

public class LayoutShareGroupHeadToHeadBottomSheetBindingImpl extends LayoutShareGroupHeadToHeadBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 32 is the total slot count: 0 to 6 for views found through binding tags, 7 to 11 for the
        // includes, and 12 to 31 for views located only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The includes sit inside slot 5, llPlayersImages, and fill slots 7 to 11 in order; the
        // constructor reads slot 7 as includePlayerOne through slot 11 as includePlayerFive.
        sIncludes.setIncludes(5, 
            new String[] {"single_image_user_radius_with_name_initials", "single_image_user_radius_with_name_initials", "single_image_user_radius_with_name_initials", "single_image_user_radius_with_name_initials", "single_image_user_radius_with_name_initials"},
            new int[] {7, 8, 9, 10, 11},
            new int[] {R.layout.single_image_user_radius_with_name_initials, R.layout.single_image_user_radius_with_name_initials, 
                R.layout.single_image_user_radius_with_name_initials, R.layout.single_image_user_radius_with_name_initials, 
                R.layout.single_image_user_radius_with_name_initials});
        // Each id maps to the slot the constructor casts; changing a number here puts a different
        // view in that field or fails the cast at construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardShare, 12);
        sViewsWithIds.put(R.id.clShareScreenParent, 13);
        sViewsWithIds.put(R.id.tvCompetitionName, 14);
        sViewsWithIds.put(R.id.tvWinningRuleText, 15);
        sViewsWithIds.put(R.id.tvCompetitonBeginDate, 16);
        sViewsWithIds.put(R.id.tvWinnersText, 17);
        sViewsWithIds.put(R.id.tvWinnersEmoji, 18);
        sViewsWithIds.put(R.id.tvLoserEmoji, 19);
        sViewsWithIds.put(R.id.tvLosersText, 20);
        sViewsWithIds.put(R.id.tvWinnerPrizeText, 21);
        sViewsWithIds.put(R.id.ivWinnerBgStar, 22);
        sViewsWithIds.put(R.id.ivWinnerPrize, 23);
        sViewsWithIds.put(R.id.tvWinnerPrizeValue, 24);
        sViewsWithIds.put(R.id.tvLoserPrizeText, 25);
        sViewsWithIds.put(R.id.ivLoserImage, 26);
        sViewsWithIds.put(R.id.tvPrizeLoserEmoji, 27);
        sViewsWithIds.put(R.id.tvLoserPrizeValue, 28);
        sViewsWithIds.put(R.id.llPoweredByRepCard, 29);
        sViewsWithIds.put(R.id.ivRepCardIcon, 30);
        sViewsWithIds.put(R.id.tvShare, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the view tree under root once through mapBindings to fill all 32 slots, then hands the
     * array to the private constructor.
     */
    public LayoutShareGroupHeadToHeadBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private LayoutShareGroupHeadToHeadBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count, one observed slot per include, matching cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.soltanor.repcard.databinding.SingleImageUserRadiusWithNameInitialsBinding) bindings[11]
            , (com.soltanor.repcard.databinding.SingleImageUserRadiusWithNameInitialsBinding) bindings[10]
            , (com.soltanor.repcard.databinding.SingleImageUserRadiusWithNameInitialsBinding) bindings[7]
            , (com.soltanor.repcard.databinding.SingleImageUserRadiusWithNameInitialsBinding) bindings[9]
            , (com.soltanor.repcard.databinding.SingleImageUserRadiusWithNameInitialsBinding) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            );
        // The tags were only needed to find these views during mapBindings, so they are reset to
        // null once the fields hold the views.
        this.clTitle.setTag(null);
        // Linking each include to this binding makes a rebind request from a child run through
        // this parent.
        setContainedBinding(this.includePlayerFive);
        setContainedBinding(this.includePlayerFour);
        setContainedBinding(this.includePlayerOne);
        setContainedBinding(this.includePlayerThree);
        setContainedBinding(this.includePlayerTwo);
        this.layoutLoserPrize.setTag(null);
        this.layoutWinningPrize.setTag(null);
        this.llPlayersImages.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvParticipants.setTag(null);
        this.tvPlayerCount.setTag(null);
        // Tags the root with this binding so a later lookup on the root returns this instance
        // rather than mapping the views again.
        setRootTag(root);
        // Ensures the first pass applies visibility even if setIsUpcoming is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces pending bits with 0x40, which
                // executeBindings catches through its 0x60 mask.
                mDirtyFlags = 0x40L;
        }
        // Each include keeps its own dirty state, so it must be invalidated separately.
        includePlayerOne.invalidateAll();
        includePlayerTwo.invalidateAll();
        includePlayerThree.invalidateAll();
        includePlayerFour.invalidateAll();
        includePlayerFive.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; any single include with pending work also makes the
            // whole binding report pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includePlayerOne.hasPendingBindings()) {
            return true;
        }
        if (includePlayerTwo.hasPendingBindings()) {
            return true;
        }
        if (includePlayerThree.hasPendingBindings()) {
            return true;
        }
        if (includePlayerFour.hasPendingBindings()) {
            return true;
        }
        if (includePlayerFive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so all five includes use the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includePlayerOne.setLifecycleOwner(lifecycleOwner);
        includePlayerTwo.setLifecycleOwner(lifecycleOwner);
        includePlayerThree.setLifecycleOwner(lifecycleOwner);
        includePlayerFour.setLifecycleOwner(lifecycleOwner);
        includePlayerFive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the same id setIsUpcoming passes to notifyPropertyChanged; any other id returns
        // false so the caller learns this layout has no such variable.
        if (49 == variableId) {
            // null is accepted and later treated as false; a non-Boolean value fails this cast
            // with ClassCastException.
            setIsUpcoming((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsUpcoming(@Nullable Boolean IsUpcoming) {
        // The value is written outside the lock; only setting the dirty bit 0x20 is synchronized.
        this.mIsUpcoming = IsUpcoming;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Property listeners are notified before the rebind is requested.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 each map to one include, and each handler sets bit 1 shifted left
        // by that id, so the order is Five, Four, Two, Three, One.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePlayerFive((com.soltanor.repcard.databinding.SingleImageUserRadiusWithNameInitialsBinding) object, fieldId);
            case 1 :
                return onChangeIncludePlayerFour((com.soltanor.repcard.databinding.SingleImageUserRadiusWithNameInitialsBinding) object, fieldId);
            case 2 :
                return onChangeIncludePlayerTwo((com.soltanor.repcard.databinding.SingleImageUserRadiusWithNameInitialsBinding) object, fieldId);
            case 3 :
                return onChangeIncludePlayerThree((com.soltanor.repcard.databinding.SingleImageUserRadiusWithNameInitialsBinding) object, fieldId);
            case 4 :
                return onChangeIncludePlayerOne((com.soltanor.repcard.databinding.SingleImageUserRadiusWithNameInitialsBinding) object, fieldId);
        }
        // Unrecognised ids report no change, so they do not cause a rebind.
        return false;
    }
    private boolean onChangeIncludePlayerFive(com.soltanor.repcard.databinding.SingleImageUserRadiusWithNameInitialsBinding IncludePlayerFive, int fieldId) {
        // Only a whole-object change, BR._all, marks this include dirty; a change to any single
        // property returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePlayerFour(com.soltanor.repcard.databinding.SingleImageUserRadiusWithNameInitialsBinding IncludePlayerFour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePlayerTwo(com.soltanor.repcard.databinding.SingleImageUserRadiusWithNameInitialsBinding IncludePlayerTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePlayerThree(com.soltanor.repcard.databinding.SingleImageUserRadiusWithNameInitialsBinding IncludePlayerThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePlayerOne(com.soltanor.repcard.databinding.SingleImageUserRadiusWithNameInitialsBinding IncludePlayerOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for another pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isUpcoming = mIsUpcoming;
        int isUpcomingIsFalseViewGONEViewVISIBLE = 0;
        int booleanValueIsUpcomingViewGONEViewVISIBLE = 0;
        boolean safeUnboxIsUpcoming = false;

        // 0x60 joins the isUpcoming bit 0x20 and the invalidateAll bit 0x40; a change from an
        // include alone, such as 0x1, skips the visibility work.
        if ((dirtyFlags & 0x60L) != 0) {

                // a null isUpcoming counts as false
                safeUnboxIsUpcoming = ViewDataBinding.safeUnbox(isUpcoming);
            if((dirtyFlags & 0x60L) != 0) {
                if(safeUnboxIsUpcoming) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                // Example: isUpcoming true gives GONE for clTitle and rvParticipants and VISIBLE
                // for both prize layouts, llPlayersImages and tvPlayerCount; false or null gives
                // the reverse.
                booleanValueIsUpcomingViewGONEViewVISIBLE = ((safeUnboxIsUpcoming) ? (View.GONE) : (View.VISIBLE));
                isUpcomingIsFalseViewGONEViewVISIBLE = ((!safeUnboxIsUpcoming) ? (View.GONE) : (View.VISIBLE));
        }
        // Views are touched only when one of the two relevant bits was set, so a pass triggered
        // only by an include leaves them unchanged.
        if ((dirtyFlags & 0x60L) != 0) {

            this.clTitle.setVisibility(booleanValueIsUpcomingViewGONEViewVISIBLE);
            this.layoutLoserPrize.setVisibility(isUpcomingIsFalseViewGONEViewVISIBLE);
            this.layoutWinningPrize.setVisibility(isUpcomingIsFalseViewGONEViewVISIBLE);
            this.llPlayersImages.setVisibility(isUpcomingIsFalseViewGONEViewVISIBLE);
            this.rvParticipants.setVisibility(booleanValueIsUpcomingViewGONEViewVISIBLE);
            this.tvPlayerCount.setVisibility(isUpcomingIsFalseViewGONEViewVISIBLE);
        }
        // The includes run after this binding's own views on every pass, whichever bits were set.
        executeBindingsOn(includePlayerOne);
        executeBindingsOn(includePlayerTwo);
        executeBindingsOn(includePlayerThree);
        executeBindingsOn(includePlayerFour);
        executeBindingsOn(includePlayerFive);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includePlayerFive
        flag 1 (0x2L): includePlayerFour
        flag 2 (0x4L): includePlayerTwo
        flag 3 (0x8L): includePlayerThree
        flag 4 (0x10L): includePlayerOne
        flag 5 (0x20L): isUpcoming
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): isUpcoming.booleanValue() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): isUpcoming.booleanValue() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): !isUpcoming.booleanValue() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): !isUpcoming.booleanValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
