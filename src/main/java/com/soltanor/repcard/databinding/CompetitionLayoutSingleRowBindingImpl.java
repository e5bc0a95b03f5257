/*
 * Fills one competition row from a CompetitionDetailChild and drives the nested image-item
 * binding. setCompetitionDetail and invalidateAll set bits in mDirtyFlags under a lock and request
 * a rebind. executeBindings takes and clears those bits, derives each text, color and visibility
 * from the detail, its Rank and its CompetitionStatus, and writes them to the views. During the
 * pass it ORs extra bits into a local copy so that later steps know whether a rank, rank text and
 * rank text color exist. The included layout is invalidated, checked for pending work, given the
 * lifecycle owner and executed along with this binding.
 */
package com.soltanor.repcard.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.soltanor.repcard.R;
import com.soltanor.repcard.adapter.ImageBindingAdapterKt;
import com.soltanor.repcard.gamification.model.CompetitionDetailChild;
import com.soltanor.repcard.gamification.model.CompetitionStatus;
import com.soltanor.repcard.gamification.model.Rank;

public class CompetitionLayoutSingleRowBindingImpl extends CompetitionLayoutSingleRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in the bindings array; the layout in slot 1, the ConstraintLayout, contains
        // include_image_item, whose binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"include_image_item"},
            new int[] {8},
            new int[] {com.soltanor.repcard.R.layout.include_image_item});
        // No view is found by its id alone, so no id table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    private long mDirtyFlags;

    public CompetitionLayoutSingleRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CompetitionLayoutSingleRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed field, the included image binding, which setContainedBinding below
        // registers as local field 0.
        super(bindingComponent, root, 1
            , (com.soltanor.repcard.databinding.IncludeImageItemBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mDirtyFlags = -1L;
        // Without this registration, changes in the include would never reach onFieldChange as
        // localFieldId 0.
        setContainedBinding(this.includeImagesLayout);
        // Clears the tags that mapBindings read to find these views.
        this.ivOptionsIcon.setTag(null);
        this.ivWinningPrizeImage.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCompetitionDetail.setTag(null);
        this.tvCompetitionName.setTag(null);
        this.tvEndsInDays.setTag(null);
        this.tvPosition.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; executeBindings treats it like a new detail
                // because it tests the mask 0x6, which is 0x2 or 0x4.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the include too, so a full rebind refreshes its views as well.
        includeImagesLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include counts as pending here even when this binding's own
        // flags are zero.
        if (includeImagesLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id for competitionDetail, the same id setCompetitionDetail reports
        // through notifyPropertyChanged; any other id returns false to show the variable was not
        // taken.
        if (7 == variableId) {
            setCompetitionDetail((com.soltanor.repcard.gamification.model.CompetitionDetailChild) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompetitionDetail(@Nullable com.soltanor.repcard.gamification.model.CompetitionDetailChild CompetitionDetail) {
        this.mCompetitionDetail = CompetitionDetail;
        synchronized(this) {
            // Sets the detail-changed bit; the lock keeps this OR from racing with
            // executeBindings, which reads and clears the flags under the same lock.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        // Only schedules the rebind; the views change when executeBindings runs, so reading them
        // right after this call can show old values.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include runs under the same lifecycle as this row.
        includeImagesLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeImagesLayout((com.soltanor.repcard.databinding.IncludeImageItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeImagesLayout(IncludeImageItemBinding IncludeImagesLayout, int fieldId) {
        // Only field id 0 from the include sets 0x1 and returns true; other ids return false. The
        // 0x1 bit alone triggers none of this row's own view writes, only executeBindingsOn at the
        // end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass works from one detail even if it is replaced
        // meanwhile.
        CompetitionDetailChild competitionDetail = mCompetitionDetail;
        Rank competitionDetailRank = null;
        CompetitionStatus competitionDetailCompetitionStatus = null;
        java.lang.String competitionDetailCompetitionTypeDisplayName = null;
        java.lang.String competitionDetailmText = null;
        java.lang.String competitionDetailCompetitionName = null;
        java.lang.String competitionDetailProductImageUrl = null;
        boolean competitionDetailRankNotNull = false;
        boolean competitionDetailCompetitionTypeDisplayNameNotNull = false;
        java.lang.String competitionDetailCompetitionStatusBackgroundColor = null;
        java.lang.String competitionDetailCompetitionStatusTextColor = null;
        java.lang.String competitionDetailCompetitionStatustext = null;
        boolean competitionDetailmTextUpcoming = false;
        int ivOptionsIconStatusVisibility = 0;
        int competitionDetailRankVisibility = 0;
        int competitionDetailCompetitionStatusBackgroundColorInt = 0;
        int competitionDetailCompetitionStatusTextColorInt = 0;
        java.lang.String competitionDetailRankText = null;
        boolean competitionDetailRankTextNotNull = false;
        int competitionDetailRankBackgroundColorInt = 0;
        java.lang.String competitionDetailRankTextColor = null;
        boolean competitionDetailRankTextColorNotNull = false;
        int competitionDetailRankTextColorInt = 0;
        java.lang.String tvCompetitionDetailText = null;
        java.lang.String tvPositionText = null;
        int tvPositionTextColor = 0;

        // Runs for a new detail (0x2) or full invalidation (0x4); for example mDirtyFlags 0x4
        // after invalidateAll gives 0x4 & 0x6 = 0x4. A null detail leaves all the reads below at
        // null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (competitionDetail != null) {
                    competitionDetailRank = competitionDetail.getRank();
                    competitionDetailCompetitionStatus = competitionDetail.getCompetitionStatus();
                    competitionDetailCompetitionTypeDisplayName = competitionDetail.getCompetitionTypeDisplayName();
                    competitionDetailmText = competitionDetail.getMText();
                    competitionDetailCompetitionName = competitionDetail.getCompetitionName();
                    competitionDetailProductImageUrl = competitionDetail.getProductImageUrl();
                }

                competitionDetailRankNotNull = (competitionDetailRank) != (null);
                competitionDetailCompetitionTypeDisplayNameNotNull = (competitionDetailCompetitionTypeDisplayName) != (null);

                // the flags below select which rank values get read further down
                if ((dirtyFlags & 0x6L) != 0) {
                    // A present rank turns on the bits for rank background color (0x10), rank text
                    // (0x40) and rank text color (0x1000).
                    if(competitionDetailRankNotNull) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= competitionDetailCompetitionTypeDisplayNameNotNull ? 0x4000L : 0x2000L;
                }

                if (competitionDetailCompetitionStatus != null) {
                    competitionDetailCompetitionStatusBackgroundColor = competitionDetailCompetitionStatus.getBackgroundColor();
                    competitionDetailCompetitionStatusTextColor = competitionDetailCompetitionStatus.getTextColor();
                    competitionDetailCompetitionStatustext = competitionDetailCompetitionStatus.getText();
                }

                if (competitionDetailmText != null) {
                    // Only the exact lowercase text "upcoming" counts; null or any other text,
                    // such as "Upcoming", leaves the options icon GONE.
                    competitionDetailmTextUpcoming = competitionDetailmText.equals("upcoming");
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= competitionDetailmTextUpcoming ? 0x100L : 0x80L;
                }

                // A present rank makes tvPosition VISIBLE, while no rank makes it GONE.
                competitionDetailRankVisibility = ((competitionDetailRankNotNull) ? (View.VISIBLE) : (View.GONE));
                // Color.parseColor takes strings such as "#FF0000", which yields 0xFFFF0000.
                competitionDetailCompetitionStatusBackgroundColorInt = Color.parseColor(competitionDetailCompetitionStatusBackgroundColor);
                competitionDetailCompetitionStatusTextColorInt = Color.parseColor(competitionDetailCompetitionStatusTextColor);
                ivOptionsIconStatusVisibility = ((competitionDetailmTextUpcoming) ? (View.VISIBLE) : (View.GONE));
        }

        // 0x40 was set only for a present rank, so this reads the rank text and records whether it
        // is non-null.
        if ((dirtyFlags & 0x40L) != 0) {

                if (competitionDetailRank != null) {
                    competitionDetailRankText = competitionDetailRank.getText();
                }
                competitionDetailRankTextNotNull = (competitionDetailRankText) != (null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // Runs only with a present rank (0x10) and turns its background color string into
                // an int for the position tint.
                competitionDetailRankBackgroundColorInt = Color.parseColor(((competitionDetailRank) != (null)) ? (competitionDetailRank.getBackgroundColor()) : (null));
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                if (competitionDetailRank != null) {
                    competitionDetailRankTextColor = competitionDetailRank.getTextColor();
                }
                // Records whether the rank has its own text color; without one the position text
                // falls back to base_black below.
                competitionDetailRankTextColorNotNull = (competitionDetailRankTextColor) != (null);
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // A missing type display name shows an empty string rather than null.
                tvCompetitionDetailText = ((competitionDetailCompetitionTypeDisplayNameNotNull) ? (competitionDetailCompetitionTypeDisplayName) : (""));
                // With no rank, the tint falls back to the grey resource and both flags are forced
                // false, so the position text becomes "" and its color base_black.
                if (!competitionDetailRankNotNull) {
                    competitionDetailRankBackgroundColorInt = getColorFromResource(tvPosition, R.color.grey);
                    competitionDetailRankTextNotNull = false;
                    competitionDetailRankTextColorNotNull = false;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    // 0x400 means the rank has text to show.
                    dirtyFlags |= competitionDetailRankTextNotNull ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    // 0x10000 means the rank's text color should be parsed.
                    dirtyFlags |= competitionDetailRankTextColorNotNull ? 0x10000L : 0x8000L;
                }
        }

        // Reads the rank text again under 0x400; it is the same value that was read under 0x40.
        if ((dirtyFlags & 0x400L) != 0) {

                if (competitionDetailRank != null) {
                    competitionDetailRankText = competitionDetailRank.getText();
                }
        }
        if ((dirtyFlags & 0x10000L) != 0) {

                // Parses the rank's text color, for example "#00FF00" gives 0xFF00FF00.
                competitionDetailRankTextColorInt = Color.parseColor(((competitionDetailRank) != (null)) ? (competitionDetailRank.getTextColor()) : (competitionDetailRankTextColor));
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // Example: rank text "2nd" with text color "#00FF00" shows "2nd" in green, while a
                // null rank text shows "" in base_black.
                tvPositionText = ((competitionDetailRankTextNotNull) ? (competitionDetailRankText) : (""));
                tvPositionTextColor = ((competitionDetailRankTextColorNotNull) ? (competitionDetailRankTextColorInt) : (getColorFromResource(tvPosition, R.color.base_black)));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // All view writes happen only for 0x2 or 0x4, so a change flagged by the include alone
            // (0x1) skips them.
            this.ivOptionsIcon.setVisibility(ivOptionsIconStatusVisibility);
            ImageBindingAdapterKt.imageFromUrl(this.ivWinningPrizeImage, competitionDetailProductImageUrl);
            TextViewBindingAdapter.setText(this.tvCompetitionDetail, tvCompetitionDetailText);
            TextViewBindingAdapter.setText(this.tvCompetitionName, competitionDetailCompetitionName);
            // The status background becomes a plain color drawable from the status background
            // color, and the status text and its color follow.
            ViewBindingAdapter.setBackground(this.tvEndsInDays, Converters.convertColorToDrawable(competitionDetailCompetitionStatusBackgroundColorInt));
            TextViewBindingAdapter.setText(this.tvEndsInDays, competitionDetailCompetitionStatustext);
            this.tvEndsInDays.setTextColor(competitionDetailCompetitionStatusTextColorInt);
            TextViewBindingAdapter.setText(this.tvPosition, tvPositionText);
            this.tvPosition.setTextColor(tvPositionTextColor);
            this.tvPosition.setVisibility(competitionDetailRankVisibility);
            // setBackgroundTintList exists from API 21, so on older builds the rank background is
            // left untinted.
            if (getBuildSdkInt() >= 21) {
                this.tvPosition.setBackgroundTintList(Converters.convertColorToColorStateList(competitionDetailRankBackgroundColorInt));
            }
        }
        // Runs on every pass, including ones where only 0x1 is set, so the include applies its own
        // pending changes.
        executeBindingsOn(includeImagesLayout);
    }
}
