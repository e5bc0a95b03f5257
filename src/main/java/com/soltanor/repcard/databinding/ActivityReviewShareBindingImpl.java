/*
 * Gives typed access to the 33 id views of an inflated activity_review_share tree and binds no
 * values into them. sViewsWithIds assigns each view id a slot from 1 to 33, and the public
 * constructor has the library fill a 34-slot array. The private one casts each slot to its view
 * type and passes them to the base class in that order. After the root is kept and its tag
 * cleared, invalidateAll sets mDirtyFlags to 1 and requests a rebind. executeBindings, run later,
 * only clears the flags, and hasPendingBindings reports whether that pass is still due.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

/**
 * Binding for activity_review_share with no binding expressions. Slot 0 is the root, found by its
 * layout tag; the views with ids take the slots after it.
 */
public class ActivityReviewShareBindingImpl extends ActivityReviewShareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number is tied to the index the private constructor casts, so adding a view
        // needs an entry here, a count one higher in mapBindings and a cast at the new index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.downloadView, 2);
        sViewsWithIds.put(R.id.imgView, 3);
        sViewsWithIds.put(R.id.instaView, 4);
        sViewsWithIds.put(R.id.ivWatermark, 5);
        sViewsWithIds.put(R.id.ivWatermarkOne, 6);
        sViewsWithIds.put(R.id.locationTxt, 7);
        sViewsWithIds.put(R.id.locationTxtOne, 8);
        sViewsWithIds.put(R.id.moreView, 9);
        sViewsWithIds.put(R.id.myRating, 10);
        sViewsWithIds.put(R.id.myRatingOne, 11);
        sViewsWithIds.put(R.id.palletListing, 12);
        sViewsWithIds.put(R.id.parentCard, 13);
        sViewsWithIds.put(R.id.parentCardOne, 14);
        sViewsWithIds.put(R.id.ratingNameTxt, 15);
        sViewsWithIds.put(R.id.ratingNameTxtOne, 16);
        sViewsWithIds.put(R.id.ratingStatsLinear, 17);
        sViewsWithIds.put(R.id.ratingStatsLinearOne, 18);
        sViewsWithIds.put(R.id.repIcon, 19);
        sViewsWithIds.put(R.id.repIcon1, 20);
        sViewsWithIds.put(R.id.reviewCardFirst, 21);
        sViewsWithIds.put(R.id.reviewLinear, 22);
        sViewsWithIds.put(R.id.reviewLinearOne, 23);
        sViewsWithIds.put(R.id.reviewsLocationTxt, 24);
        sViewsWithIds.put(R.id.reviewsLocationTxtOne, 25);
        sViewsWithIds.put(R.id.rvDescription, 26);
        sViewsWithIds.put(R.id.rvDescriptionOne, 27);
        // shareFirst lands in slot 28, which the private constructor casts to VerticalTextView,
        // while shareFirst1 in slot 29 is cast to a plain TextView.
        sViewsWithIds.put(R.id.shareFirst, 28);
        sViewsWithIds.put(R.id.shareFirst1, 29);
        sViewsWithIds.put(R.id.shareRelative, 30);
        sViewsWithIds.put(R.id.shareTxtOne, 31);
        sViewsWithIds.put(R.id.toprelative, 32);
        sViewsWithIds.put(R.id.toprelativeOne, 33);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ActivityReviewShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array length: slot 0 for the root plus the 33 slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityReviewShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in slot order and have to follow the base constructor's parameter order.
        // If the layout holds a view of another type at a slot, the cast throws ClassCastException
        // and the binding is never built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.aids61517.easyratingview.EasyRatingView) bindings[10]
            , (com.aids61517.easyratingview.EasyRatingView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.soltanor.repcard.util.customText.VerticalTextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[33]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's layout tag is no longer needed once the root sits in slot 0, so it is
        // removed.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups from that view find it.
        setRootTag(root);
        // Comes last so the rebind it requests runs against fully assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variable is declared for this layout, yet any id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, matching the 0 local fields passed to the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
