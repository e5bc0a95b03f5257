/*
 * Binds a prize row. The prize title goes into tvSelectAPrize, and the win position decides
 * whether the row shows the position as text or shows the prize icon instead.
 * setPrizeProductDataModel and setWinPosition each store a value, set their own dirty bit and
 * request a rebind. executeBindings then updates only the views whose inputs changed: bit 0x1
 * tracks the model, 0x2 the position and 0x4 a full rebind, so mask 0x5 selects the title and mask
 * 0x6 selects the position-driven views.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SelectPrizeSingleItemLayoutBindingImpl extends SelectPrizeSingleItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup; mapBindings finds all four views through their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SelectPrizeSingleItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root ConstraintLayout, and slots 1 to 3 hold the icon and the two text
        // views, as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectPrizeSingleItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivPrizeIcon.setTag(null);
        // The root is kept in a field of its own because the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPositionText.setTag(null);
        this.tvSelectAPrize.setTag(null);
        setRootTag(root);
        // Sets 0x4, which falls inside both masks, so the first pass also parses mWinPosition.
        // Integer.parseInt throws NumberFormatException on null or non-numeric text, so a numeric
        // position must be set before that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 70 is routed to the prize model and 115 to the win position. Any other id returns false.
        if (70 == variableId) {
            setPrizeProductDataModel((com.soltanor.repcard.gamification.model.PrizeProductDataModel) variable);
        }
        else if (115 == variableId) {
            setWinPosition((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrizeProductDataModel(@Nullable com.soltanor.repcard.gamification.model.PrizeProductDataModel PrizeProductDataModel) {
        this.mPrizeProductDataModel = PrizeProductDataModel;
        synchronized(this) {
            // 0x1 lies only in mask 0x5, so a model change refreshes the title without parsing the
            // position again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setWinPosition(@Nullable java.lang.String WinPosition) {
        this.mWinPosition = WinPosition;
        synchronized(this) {
            // 0x2 lies only in mask 0x6, so a position change refreshes the icon, the position
            // text and their visibility, but not the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter called during the view
        // updates schedules a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.gamification.model.PrizeProductDataModel prizeProductDataModel = mPrizeProductDataModel;
        java.lang.String winPosition = mWinPosition;
        java.lang.String prizeProductDataModelTitle = null;
        boolean prizeProductDataModelTitleNotNull = false;
        java.lang.String prizeProductDataModelTitleOrEmpty = null;
        int winPositionInt = 0;
        boolean winPositionAbove3 = false;
        boolean winPositionUpTo3 = false;
        int tvPositionTextVisibility = 0;
        int ivPrizeIconVisibility = 0;

        // A null model and a model with a null title both end up as an empty title further down.
        if ((dirtyFlags & 0x5L) != 0) {



                if (prizeProductDataModel != null) {
                    // read prizeProductDataModel.title
                    prizeProductDataModelTitle = prizeProductDataModel.getTitle();
                }

                prizeProductDataModelTitleNotNull = prizeProductDataModelTitle != null;
            if((dirtyFlags & 0x5L) != 0) {
                if(prizeProductDataModelTitleNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // For example, "5" parses to 5, which is above 3, so tvPositionText is VISIBLE and
        // ivPrizeIcon is GONE; "3" or "1" gives the reverse. Because > 3 and <= 3 are complements,
        // exactly one of the two views is shown.
        if ((dirtyFlags & 0x6L) != 0) {



                // read Integer.parseInt(winPosition)
                winPositionInt = java.lang.Integer.parseInt(winPosition);

                // read Integer.parseInt(winPosition)>3
                winPositionAbove3 = winPositionInt > 3;
                // read Integer.parseInt(winPosition)<=3
                winPositionUpTo3 = winPositionInt <= 3;
            if((dirtyFlags & 0x6L) != 0) {
                if(winPositionAbove3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(winPositionUpTo3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read Integer.parseInt(winPosition)>3 ? View.VISIBLE : View.GONE
                tvPositionTextVisibility = winPositionAbove3 ? View.VISIBLE : View.GONE;
                // read Integer.parseInt(winPosition)<=3 ? View.VISIBLE : View.GONE
                ivPrizeIconVisibility = winPositionUpTo3 ? View.VISIBLE : View.GONE;
        }
        // Falls back to "" so a missing title clears the text view.
        if ((dirtyFlags & 0x5L) != 0) {
                // read prizeProductDataModel.title != null ? prizeProductDataModel.title : ""
                prizeProductDataModelTitleOrEmpty = prizeProductDataModelTitleNotNull ? prizeProductDataModelTitle : "";
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivPrizeIcon.setVisibility(ivPrizeIconVisibility);
            // The position text is written even when the view is GONE, so it is already current if
            // a later position makes it visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPositionText, winPosition);
            this.tvPositionText.setVisibility(tvPositionTextVisibility);
        }
        // Runs only for a model change or a full rebind, using the title resolved above.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectAPrize, prizeProductDataModelTitleOrEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
