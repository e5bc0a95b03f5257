/*
 * Concrete binding for the head-to-head row: it maps the row's views and keeps pending work in a
 * bit mask. On each pass it shows or hides the arrow and points views and swaps both side
 * backgrounds according to isUpcoming. Calling setIsUpcoming, or setVariable with id 49, stores
 * the value, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * copies and clears the mask under the lock, then updates the views only when either of those bits
 * is set. The mask field starts as all ones, but the constructor's invalidateAll overwrites it
 * with 0x2.
 */
package com.soltanor.repcard.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ViewComGroupHeadtoheadParticipantsSingleItemBindingImpl extends ViewComGroupHeadtoheadParticipantsSingleItemBinding {

    /**
     * Null because the row contains no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array; slots 0 to 6 are found through the layout's
     * tags, and slots 7 to 15 are found through these ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.tvVerses goes to slot 11, which the private constructor casts and
        // passes on as tvVerses.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardOne, 7);
        sViewsWithIds.put(R.id.ivEmojiOne, 8);
        sViewsWithIds.put(R.id.tvName1, 9);
        sViewsWithIds.put(R.id.tvPlayerCount1, 10);
        sViewsWithIds.put(R.id.tvVerses, 11);
        sViewsWithIds.put(R.id.cardTwo, 12);
        sViewsWithIds.put(R.id.ivEmojiTwo, 13);
        sViewsWithIds.put(R.id.tvName2, 14);
        sViewsWithIds.put(R.id.tvPlayerCount2, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Left-side container whose background follows isUpcoming.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Right-side container whose background follows isUpcoming.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;

    public ViewComGroupHeadtoheadParticipantsSingleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the bindings array length, one more than the highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewComGroupHeadtoheadParticipantsSingleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches the empty onFieldChange. The casts must follow the
        // superclass parameter order, for example bindings[2] becomes ivArrowOne and bindings[5]
        // becomes ivArrowTwo.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // Tags used only to locate these views are cleared once the views are held in fields.
        this.ivArrowOne.setTag(null);
        this.ivArrowTwo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvPts1.setTag(null);
        this.tvPts2.setTag(null);
        // Marks the root so bind can later find this binding from the view.
        setRootTag(root);
        // Schedules the first pass so the views reflect the default false state before any setter
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial all-ones mask with the
                // single full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidate call until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 49 leaves the state untouched and returns false.
        boolean variableSet = true;
        // 49 is the generated id of the isUpcoming variable
        if (49 == variableId) {
            setIsUpcoming((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsUpcoming(@Nullable Boolean IsUpcoming) {
        // The field is written outside the lock, which guards only the mask.
        this.mIsUpcoming = IsUpcoming;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered on this binding with the same id used by
        // setVariable.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no observable fields are tracked, so field changes never mark this binding
        // dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a setter running after this point sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isUpcoming = mIsUpcoming;
        int arrowAndPointsVisibility = 0;
        Drawable mboundView1Background = null;
        Drawable mboundView4Background = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // read isUpcoming
                boolean isUpcomingUnboxed = false;
                // safeUnbox turns null into false, so a null flag renders like a row that is not
                // upcoming.
                isUpcomingUnboxed = ViewDataBinding.safeUnbox(isUpcoming);
            if((dirtyFlags & 0x3L) != 0) {
                if(isUpcomingUnboxed) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read isUpcoming ? @drawable/competition_date_text_bg_with_border : @drawable/txt_bg_border_v1
                mboundView1Background = isUpcomingUnboxed
                        ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.competition_date_text_bg_with_border)
                        : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.txt_bg_border_v1);
                // read isUpcoming ? @drawable/competition_date_text_bg_with_border : @drawable/txt_bg_border_v2
                mboundView4Background = AppCompatResources.getDrawable(mboundView4.getContext(),
                        isUpcomingUnboxed ? R.drawable.competition_date_text_bg_with_border : R.drawable.txt_bg_border_v2);
                // read isUpcoming ? View.GONE : View.VISIBLE
                arrowAndPointsVisibility = ((isUpcomingUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // When neither 0x1 nor 0x2 is set, the views keep their current state.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivArrowOne.setVisibility(arrowAndPointsVisibility);
            this.ivArrowTwo.setVisibility(arrowAndPointsVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
            this.tvPts1.setVisibility(arrowAndPointsVisibility);
            this.tvPts2.setVisibility(arrowAndPointsVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
