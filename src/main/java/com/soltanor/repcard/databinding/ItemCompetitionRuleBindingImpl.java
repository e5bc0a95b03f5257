/*
 * Binds one competition-rule row to two variables: the rule DTO and the currently selected rule
 * id. Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. Bit 0x1 stands for the selected id, 0x2 for the DTO and 0x4 for a full invalidation, so
 * mask 0x7 covers the select icon and mask 0x6 covers the two texts.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ItemCompetitionRuleBindingImpl extends ItemCompetitionRuleBinding { 

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get the fixed slots 4 to 6. Slots 0 to 3
        // hold the root and the views with expressions, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlParent, 4);
        sViewsWithIds.put(R.id.etRulePoint, 5);
        sViewsWithIds.put(R.id.ivUser, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemCompetitionRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 covers slots 0 through 6, which matches the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCompetitionRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in a fixed order, and each cast must match the view at that
        // slot. A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivSelect.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSecondTitle.setTag(null);
        this.tvfirstTitle.setTag(null);
        setRootTag(root);
        // This call makes the first executeBindings refresh every view even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves 0x4 as the only pending bit. Since 0x4 falls
                // inside both masks 0x7 and 0x6, every view is refreshed.
                mDirtyFlags = 0x4L;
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
        // Id 12 routes to the selected-rule setter and id 11 to the DTO setter. Any other id
        // returns false, so the caller knows this layout does not hold that variable.
        if (12 == variableId) {
            setCurrentSelectedRuleId((java.lang.Integer) variable);
        }
        else if (11 == variableId) {
            setCompetitionTypeRulesDTO((com.soltanor.repcard.gamification.model.network.CompetitionTypeRulesDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentSelectedRuleId(@Nullable java.lang.Integer CurrentSelectedRuleId) {
        this.mCurrentSelectedRuleId = CurrentSelectedRuleId;
        synchronized(this) {
            // Bit 0x1 lies only in mask 0x7, so changing the selected id updates the icon and
            // leaves both texts alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setCompetitionTypeRulesDTO(@Nullable com.soltanor.repcard.gamification.model.network.CompetitionTypeRulesDTO CompetitionTypeRulesDTO) {
        this.mCompetitionTypeRulesDTO = CompetitionTypeRulesDTO;
        synchronized(this) {
            // Bit 0x2 lies in both masks, so a new DTO refreshes the icon and both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter call during binding sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer currentSelectedRuleId = mCurrentSelectedRuleId;
        java.lang.String competitionTypeRulesDTOSecondFormatedString = null;
        boolean competitionTypeRulesDTOId = false;
        int ivSelectVisibility = 0;
        com.soltanor.repcard.gamification.model.network.CompetitionTypeRulesDTO competitionTypeRulesDTO = mCompetitionTypeRulesDTO;
        java.lang.Long competitionTypeRulesDTOPoints = null;
        java.lang.String competitionTypeRulesDTOFirstFormatedString = null;
        int competitionTypeRulesDTOIdInt0 = 0;
        boolean competitionTypeRulesDTOIdCurrentSelectedRuleId1 = false;
        int tvSecondTitleVisibility = 0;

        // The id comparison is int against int. safeUnbox turns a null selected id into 0, and a
        // null DTO leaves its id at 0. For example, DTO id 5 with selected 5 gives VISIBLE, and id
        // 5 with selected 7 gives INVISIBLE, which keeps the icon's space. With both values null,
        // the icon is shown.
        if ((dirtyFlags & 0x7L) != 0) {

                if (competitionTypeRulesDTO != null) {
                    // read competitionTypeRulesDTO.id
                    competitionTypeRulesDTOIdInt0 = competitionTypeRulesDTO.getId();
                }


                // read competitionTypeRulesDTO.id == currentSelectedRuleId
                competitionTypeRulesDTOIdCurrentSelectedRuleId1 = (competitionTypeRulesDTOIdInt0) == (ViewDataBinding.safeUnbox(currentSelectedRuleId));
            if((dirtyFlags & 0x7L) != 0) {
                if(competitionTypeRulesDTOIdCurrentSelectedRuleId1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read (competitionTypeRulesDTO.id == currentSelectedRuleId) ? View.VISIBLE : View.INVISIBLE
                ivSelectVisibility = ((competitionTypeRulesDTOIdCurrentSelectedRuleId1) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // A null DTO or null points hides tvSecondTitle with GONE, which frees its space. The text
        // is still written, and it is null when the DTO is null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (competitionTypeRulesDTO != null) {
                    // read competitionTypeRulesDTO.firstFormatedString
                    competitionTypeRulesDTOFirstFormatedString = competitionTypeRulesDTO.getFirstFormatedString();
                    // read competitionTypeRulesDTO.points
                    competitionTypeRulesDTOPoints = competitionTypeRulesDTO.getPoints();
                    // read competitionTypeRulesDTO.secondFormatedString
                    competitionTypeRulesDTOSecondFormatedString = competitionTypeRulesDTO.getSecondFormatedString();
                }


                // read (competitionTypeRulesDTO.points) != (null)
                competitionTypeRulesDTOId = (competitionTypeRulesDTOPoints) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(competitionTypeRulesDTOId) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read (competitionTypeRulesDTO.points) != (null) ? View.VISIBLE : View.GONE
                tvSecondTitleVisibility = ((competitionTypeRulesDTOId) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The views are written only after all values are computed, so each view gets values taken
        // from one snapshot of the two variables.
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivSelect.setVisibility(ivSelectVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvSecondTitle.setVisibility(tvSecondTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondTitle, competitionTypeRulesDTOSecondFormatedString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvfirstTitle, competitionTypeRulesDTOFirstFormatedString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
