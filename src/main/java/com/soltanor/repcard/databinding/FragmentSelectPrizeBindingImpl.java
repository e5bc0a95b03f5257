/*
 * Binds two nullable Boolean variables to the visibility of views in the prize selection layout.
 * Setters store the new value, set a dirty bit and schedule a rebind. executeBindings later takes
 * and clears the dirty bits under the object lock, then updates only the views whose source
 * changed. Bit 0x1 tracks showLooserPunishment, 0x2 tracks showSalesBattle and 0x4 marks a full
 * refresh, so a pass started by invalidateAll refreshes both groups of views.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class FragmentSelectPrizeBindingImpl extends FragmentSelectPrizeBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 12 of the 13-slot bindings array. mapBindings fills the
        // lower slots from other views of the layout, and slot 0 is the root ScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPrizeTypeText, 6);
        sViewsWithIds.put(R.id.tvSalesLoserEmoji, 7);
        sViewsWithIds.put(R.id.tvSalesLoserPunishmentText, 8);
        sViewsWithIds.put(R.id.ivWinnerEmoji, 9);
        sViewsWithIds.put(R.id.tvHeadToHeadWinnerPrize, 10);
        sViewsWithIds.put(R.id.ivLooserEmoji, 11);
        sViewsWithIds.put(R.id.tvHeadToHeadLoserPrize, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;

    public FragmentSelectPrizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a 13-element array before delegating, because the
        // private constructor needs them to initialise the final view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange never tracking observables. The views
        // go to the base class in its parameter order, so reordering these casts would change
        // which field holds which view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views.
        this.layoutHeadToHeadLoser.setTag(null);
        this.layoutHeadToHeadWinner.setTag(null);
        this.layoutLoserPunishment.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rvPrizesList.setTag(null);
        this.tvLooserPunishmentText.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then forces the first full
        // pass, so the views start from the current variable values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. Bit 0x4 alone passes both the
                // 0x5 and 0x6 masks in executeBindings, so every bound view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, which tells the caller the variable does not belong to
        // this layout. A non-Boolean value makes the cast throw ClassCastException.
        if (88 == variableId) {
            setShowLooserPunishment((java.lang.Boolean) variable);
        }
        else if (92 == variableId) {
            setShowSalesBattle((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLooserPunishment(@Nullable java.lang.Boolean ShowLooserPunishment) {
        // Stores the value before raising bit 0x1, so the pass that requestRebind schedules reads
        // the new value. Id 88 is the same id that setVariable routes here.
        this.mShowLooserPunishment = ShowLooserPunishment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setShowSalesBattle(@Nullable java.lang.Boolean ShowSalesBattle) {
        // Follows the same pattern as the punishment setter, using bit 0x2 and id 92.
        this.mShowSalesBattle = ShowSalesBattle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showLooserPunishment = mShowLooserPunishment;
        java.lang.Boolean showSalesBattle = mShowSalesBattle;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowLooserPunishment = false;
        int showSalesBattleVISIBLEShowSalesBattleGONE = 0;
        int showSalesBattleGONEShowSalesBattleVISIBLE = 0;
        int showLooserPunishmentVISIBLEShowLooserPunishmentGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowSalesBattle = false;

        // Mask 0x5 matches the punishment bit or the full-refresh bit. safeUnbox turns a null
        // Boolean into false, so an unset variable hides the punishment views.
        if ((dirtyFlags & 0x5L) != 0) {
                    androidxDatabindingViewDataBindingSafeUnboxShowLooserPunishment = androidx.databinding.ViewDataBinding.safeUnbox(showLooserPunishment);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowLooserPunishment) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // read safeUnbox(showLooserPunishment) ? View.VISIBLE : View.GONE
                    showLooserPunishmentVISIBLEShowLooserPunishmentGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowLooserPunishment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 matches the sales battle bit or a full refresh. Example: with showSalesBattle
        // true, rvPrizesList becomes VISIBLE and both head-to-head layouts become GONE; false or
        // null gives the reverse.
        if ((dirtyFlags & 0x6L) != 0) {
                    androidxDatabindingViewDataBindingSafeUnboxShowSalesBattle = androidx.databinding.ViewDataBinding.safeUnbox(showSalesBattle);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowSalesBattle) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                    // read safeUnbox(showSalesBattle) ? View.VISIBLE : View.GONE
                    showSalesBattleVISIBLEShowSalesBattleGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowSalesBattle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !safeUnbox(showSalesBattle) ? View.VISIBLE : View.GONE
                    showSalesBattleGONEShowSalesBattleVISIBLE = ((!androidxDatabindingViewDataBindingSafeUnboxShowSalesBattle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views change only when their bit was dirty. After only setShowSalesBattle, dirtyFlags is
        // 0x2, and 0x2 & 0x5 is 0, so the punishment views keep their visibility.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutHeadToHeadLoser.setVisibility(showSalesBattleGONEShowSalesBattleVISIBLE);
            this.layoutHeadToHeadWinner.setVisibility(showSalesBattleGONEShowSalesBattleVISIBLE);
            this.rvPrizesList.setVisibility(showSalesBattleVISIBLEShowSalesBattleGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.layoutLoserPunishment.setVisibility(showLooserPunishmentVISIBLEShowLooserPunishmentGONE);
            this.tvLooserPunishmentText.setVisibility(showLooserPunishmentVISIBLEShowLooserPunishmentGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
