/*
 * Concrete binding for the head-to-head item. It locates the layout's views once, then turns the
 * single IsUpcoming flag into background drawables on two RelativeLayout boxes and into the
 * visibility of the two points text views. Setters and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock. Bit
 * 0x1 means IsUpcoming changed and bit 0x2 means a full refresh, so the two are tested together as
 * 0x3.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ViewCompetitionRepHeadtoheadParticipantsSingleItemLayoutBindingImpl extends ViewCompetitionRepHeadtoheadParticipantsSingleItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slots 0 to 4 are absent here, so
    // mapBindings finds those views by their layout tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardOne, 5);
    sViewsWithIds.put(R.id.ivImageOneCard, 6);
    sViewsWithIds.put(R.id.ivImageOne, 7);
    sViewsWithIds.put(R.id.tvName1Initials, 8);
    sViewsWithIds.put(R.id.tvName1, 9);
    sViewsWithIds.put(R.id.tvVerses, 10);
    sViewsWithIds.put(R.id.cardTwo, 11);
    sViewsWithIds.put(R.id.ivImageTwoCard, 12);
    sViewsWithIds.put(R.id.ivImageTwo, 13);
    sViewsWithIds.put(R.id.tvName2Initials, 14);
    sViewsWithIds.put(R.id.tvName2, 15);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;
  @NonNull
  private final android.widget.RelativeLayout mboundView3;

  public ViewCompetitionRepHeadtoheadParticipantsSingleItemLayoutBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the length of the bindings array, one slot for each index 0 through 15 used by the
    // constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ViewCompetitionRepHeadtoheadParticipantsSingleItemLayoutBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable local fields are tracked. Each array index must match the slot given in
    // sViewsWithIds; for example, cardOne comes from slot 5 and ivImageTwo from slot 13.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (com.google.android.material.card.MaterialCardView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (com.google.android.material.card.MaterialCardView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Views found through tags have their tags cleared once they are held in fields.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.tvPoints.setTag(null);
    this.tvPts1.setTag(null);
    setRootTag(root);
    // Starts with a full refresh pending, so the first executeBindings applies the defaults for a
    // null IsUpcoming.
    invalidateAll();
  }

  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing them. 0x2 alone is enough because executeBindings
        // tests the mask 0x3, which includes it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as stale views, including a lone 0x1 left by setIsUpcoming.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 49 is the IsUpcoming property id, the same one passed to notifyPropertyChanged. Any other id
    // returns false so the caller knows it was not handled.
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
    this.mIsUpcoming = IsUpcoming;
    synchronized(this) {
      // The field is written before the bit is set, so a rebind that picks up bit 0x1 reads the
      // new value.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock, so a setter running during the rebind sets fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isUpcoming = mIsUpcoming;
    int boolUpcomingTvVerses1TvVerses0 = 0;
    android.graphics.drawable.Drawable boolUpcomingBoxBgMboundView1AndroidDrawableCompetitionDateTextBgWithBorderV2BoxBgMboundView1AndroidDrawableTxtBgBorderV1 = null;
    android.graphics.drawable.Drawable boolUpcomingBoxBgMboundView3AndroidDrawableTxtBgBorderV2BoxBgMboundView3AndroidDrawableCompetitionDateTextBgWithBorderV2 = null;

    // Runs when IsUpcoming changed or a full refresh was requested. For example, after
    // invalidateAll the flags are 0x2 and 0x2 & 0x3 is 2, so all four view updates are recomputed.
    if ((dirtyFlags & 0x3L) != 0) {
            // read isUpcoming, a null value counts as false
            boolean isUpcomingJavaLangObjectNullIsUpcoming = androidx.databinding.ViewDataBinding.safeUnbox(isUpcoming);
            if((dirtyFlags & 0x3L) != 0) {
                if(isUpcomingJavaLangObjectNullIsUpcoming) {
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

                // upcoming hides the points views
                boolUpcomingTvVerses1TvVerses0 = ((isUpcomingJavaLangObjectNullIsUpcoming) ? (8) : (0));
                // When upcoming, mboundView1 gets the date background and mboundView3 border v2.
                // Otherwise mboundView1 gets border v1 and mboundView3 the date background.
                boolUpcomingBoxBgMboundView1AndroidDrawableCompetitionDateTextBgWithBorderV2BoxBgMboundView1AndroidDrawableTxtBgBorderV1 = ((isUpcomingJavaLangObjectNullIsUpcoming) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.competition_date_text_bg_with_border_v2)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.txt_bg_border_v1)));
                // Example: with IsUpcoming null, safeUnbox gives false, so mboundView3 gets
                // competition_date_text_bg_with_border_v2, mboundView1 gets txt_bg_border_v1, and
                // the points views get 0.
                boolUpcomingBoxBgMboundView3AndroidDrawableTxtBgBorderV2BoxBgMboundView3AndroidDrawableCompetitionDateTextBgWithBorderV2 = ((isUpcomingJavaLangObjectNullIsUpcoming) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.txt_bg_border_v2)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.competition_date_text_bg_with_border_v2)));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Guarded by the same 0x3 test as the computation above, so the locals always hold the
        // chosen values, not their initial null and 0.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, boolUpcomingBoxBgMboundView1AndroidDrawableCompetitionDateTextBgWithBorderV2BoxBgMboundView1AndroidDrawableTxtBgBorderV1);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, boolUpcomingBoxBgMboundView3AndroidDrawableTxtBgBorderV2BoxBgMboundView3AndroidDrawableCompetitionDateTextBgWithBorderV2);
        // 8 is View.GONE, which removes the points views from layout, and 0 is View.VISIBLE.
        this.tvPoints.setVisibility(boolUpcomingTvVerses1TvVerses0);
        this.tvPts1.setVisibility(boolUpcomingTvVerses1TvVerses0);
    }
  }
}
