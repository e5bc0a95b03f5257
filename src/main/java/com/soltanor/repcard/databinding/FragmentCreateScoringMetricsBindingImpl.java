/*
 * Concrete binding for the scoring metrics screen: it collects nineteen views from the inflated
 * hierarchy, then on each binding pass tints the winner minus and plus icons and colours the rule
 * point text. Setters and setVariable store a variable and set its dirty bit. executeBindings
 * snapshots and clears the dirty word under the object lock and recomputes only the outputs whose
 * inputs changed. Bit 0x1 tracks disableMinus, 0x2 disablePlus and 0x4 a full invalidation, which
 * reaches every output because every mask includes it.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class FragmentCreateScoringMetricsBindingImpl extends FragmentCreateScoringMetricsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 18 are views found by id; slots 1 to 3 (etRulePoint, ivWinnerMinus,
        // ivWinnerPlus) are not listed, so mapBindings finds them by their binding tags; slot 0 is
        // the root ScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPlayersText, 4);
        sViewsWithIds.put(R.id.rvMetrics, 5);
        sViewsWithIds.put(R.id.layoutCreateMetrics, 6);
        sViewsWithIds.put(R.id.ivIcon, 7);
        sViewsWithIds.put(R.id.tvAddParticipants, 8);
        sViewsWithIds.put(R.id.tvWinningCriteria, 9);
        sViewsWithIds.put(R.id.llWinningMetricValue, 10);
        sViewsWithIds.put(R.id.tvfirstTitle, 11);
        sViewsWithIds.put(R.id.tvSecondTitle, 12);
        sViewsWithIds.put(R.id.arrow, 13);
        sViewsWithIds.put(R.id.tvWinnersCountHeading, 14);
        sViewsWithIds.put(R.id.llWinner, 15);
        sViewsWithIds.put(R.id.tvWinnersCount, 16);
        sViewsWithIds.put(R.id.tvTieBreaker, 17);
        sViewsWithIds.put(R.id.tvTriBreakerMetric, 18);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentCreateScoringMetricsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCreateScoringMetricsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must agree with the table and tag order, e.g. arrow is slot 13 and etRulePoint
        // slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags on these three views and on the root once they have been
        // located.
        this.etRulePoint.setTag(null);
        this.ivWinnerMinus.setTag(null);
        this.ivWinnerPlus.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass applies every colour.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 and 23 are the ids the setters pass to notifyPropertyChanged; any other id returns
        // false and changes nothing, and a value that is not a Boolean fails the cast.
        if (22 == variableId) {
            setDisableMinus((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setDisablePlus((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisableMinus(@Nullable java.lang.Boolean DisableMinus) {
        this.mDisableMinus = DisableMinus;
        synchronized(this) {
            // Sets only the disableMinus bit: 0x1 & 0x6 and 0x1 & 0x4 are both zero, so the next
            // pass leaves the plus tint and the text colour alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        // Schedules a rebind instead of binding at once, so several setter calls in a row end in
        // one pass.
        super.requestRebind();
    }
    @Override
    public void setDisablePlus(@Nullable java.lang.Boolean DisablePlus) {
        this.mDisablePlus = DisablePlus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean disableMinus = mDisableMinus;
        java.lang.Boolean disablePlus = mDisablePlus;
        int colorCompat = 0;
        int colorCompat1 = 0;
        int colorCompat2 = 0;

        // Mask 0x5 is the disableMinus bit or a full invalidation; safeUnbox turns null into
        // false, so an unset value picks base_black and true picks divider.
        if ((dirtyFlags & 0x5L) != 0) {
            // read safeUnbox(disableMinus)
            boolean disableMinusBoolean = androidx.databinding.ViewDataBinding.safeUnbox(disableMinus);
            if((dirtyFlags & 0x5L) != 0) {
                if(disableMinusBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(disableMinus) ? @color/divider : @color/base_black
                colorCompat2 = androidx.databinding.ViewDataBinding.safeUnbox(disableMinus) ? getColorFromResource(ivWinnerMinus, R.color.divider) : getColorFromResource(ivWinnerMinus, R.color.base_black);
        }
        // Same choice for the plus icon under mask 0x6, e.g. after setDisablePlus(true) only this
        // branch runs and colorCompat becomes the divider colour.
        if ((dirtyFlags & 0x6L) != 0) {
            // read safeUnbox(disablePlus)
            boolean disablePlusBoolean = androidx.databinding.ViewDataBinding.safeUnbox(disablePlus);
            if((dirtyFlags & 0x6L) != 0) {
                if(disablePlusBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(disablePlus) ? @color/divider : @color/base_black
                colorCompat = androidx.databinding.ViewDataBinding.safeUnbox(disablePlus) ? getColorFromResource(ivWinnerPlus, R.color.divider) : getColorFromResource(ivWinnerPlus, R.color.base_black);
        }
        // The rule point colour depends on no variable, so only a full invalidation reloads and
        // applies it.
        if ((dirtyFlags & 0x4L) != 0) {
            // read @color/gray_500
            colorCompat1 = getColorFromResource(etRulePoint, R.color.gray_500);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // setImageTintList exists from API 21; on older builds the icons keep their untinted
            // image.
            if (getBuildSdkInt() >= 21) {
                this.ivWinnerMinus.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorCompat2));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.ivWinnerPlus.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorCompat));
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.etRulePoint.setTextColor(colorCompat1);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
