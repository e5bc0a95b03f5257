/*
 * Binds one prize row by writing the prize's display name into tvPrizeTitle, or an empty string
 * when the prize or its name is null. Setters store a value, set a bit in mDirtyFlags under a lock
 * and request a rebind. executeBindings later snapshots those bits and updates only what they
 * cover. The constructor ends with invalidateAll, so the first pass always sets the title.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class RepSalesPreviewPrizesSingleItemBindingImpl extends RepSalesPreviewPrizesSingleItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots: the container 2, the icon 3 and
        // the emoji 4; slots 0 and 1 are the root and the title view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clContainer, 2);
        sViewsWithIds.put(R.id.ivPrizeIcon, 3);
        sViewsWithIds.put(R.id.ivPunishmentEmoji, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public RepSalesPreviewPrizesSingleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 is the highest slot used, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RepSalesPreviewPrizesSingleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrizeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the bits rather than adding to them, because 0x4 alone already
                // falls inside the 0x5 mask that every bind test uses.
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
        // An unknown variable id returns false, telling the caller this layout has no such
        // variable; a value of the wrong type for a known id fails at the cast with
        // ClassCastException.
        if (69 == variableId) {
            setPrize((com.soltanor.repcard.gamification.model.network.compeSummary.SummaryPrize) variable);
        }
        else if (45 == variableId) {
            setIsPunishment((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrize(@Nullable com.soltanor.repcard.gamification.model.network.compeSummary.SummaryPrize Prize) {
        // The prize is stored before the flag is set, so the pass that requestRebind schedules
        // reads the new value; bit 0x1 marks the prize as changed.
        this.mPrize = Prize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setIsPunishment(@Nullable java.lang.Boolean IsPunishment) {
        // This only stores the value: it sets no dirty bit, requests no rebind, and
        // executeBindings never reads it.
        this.mIsPunishment = IsPunishment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a setter that runs during this pass
        // sets fresh bits, which schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String prizePrizeDisplayName = null;
        com.soltanor.repcard.gamification.model.network.compeSummary.SummaryPrize prize = mPrize;
        java.lang.String tvPrizeTitleAndroidStringPrizeTitlePrizePrizeDisplayName = null;
        boolean prizePrizeDisplayNameJavaLangObjectNull = false;

        // Example: setPrize with a prize whose name is null leaves dirtyFlags at 0x1; 0x1 & 0x5 is
        // nonzero, the null test is false, and the title falls back to "".
        if ((dirtyFlags & 0x5L) != 0) {



                if (prize != null) {
                    // read prize.prizeDisplayName
                    prizePrizeDisplayName = prize.getPrizeDisplayName();
                }


                // read (prize.prizeDisplayName) != (null)
                prizePrizeDisplayNameJavaLangObjectNull = (prizePrizeDisplayName) != (null);
            // These bits record, in the local copy only, which side of the null test was taken.
            if((dirtyFlags & 0x5L) != 0) {
                if(prizePrizeDisplayNameJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (prize.prizeDisplayName) != (null) ? prize.prizeDisplayName : ""
                tvPrizeTitleAndroidStringPrizeTitlePrizePrizeDisplayName = ((prizePrizeDisplayNameJavaLangObjectNull) ? (prizePrizeDisplayName) : (""));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrizeTitle, tvPrizeTitleAndroidStringPrizeTitlePrizePrizeDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
