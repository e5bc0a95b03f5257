/*
 * Concrete binding for text_scheduled_items that pushes the title section value and the schedule
 * item into the views through a dirty-flag bitmask. Each bound setter stores its value, sets its
 * bit under the object lock and requests a rebind. executeBindings later takes and clears the mask
 * in one step and refreshes only the views whose bits are set. Bit 0x1 marks the section value,
 * 0x2 the item and 0x8 a full refresh, so the masks 0x9 and 0xa select the icon path and the text
 * path; position is stored but feeds no view.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.customer.ScheduleTextModel;

public class TextScheduledItemsBindingImpl extends TextScheduledItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that no expression binds to their slots 4 to 8 in the bindings array;
     * the four bound views in slots 0 to 3 are resolved without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lineDelete, 4);
        sViewsWithIds.put(R.id.imageDelete, 5);
        sViewsWithIds.put(R.id.textDelete, 6);
        sViewsWithIds.put(R.id.constraintLayout, 7);
        sViewsWithIds.put(R.id.view, 8);
    }

    public TextScheduledItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 9 views into an array indexed by slot, and the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TextScheduledItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        // Clears the tags of the four bound views after lookup; setRootTag then links the root
        // view to this binding.
        this.announcementImageView.setTag(null);
        this.swipeRelative.setTag(null);
        this.textScheduleDescriptionTextView.setTag(null);
        this.textScheduleTitleTextView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both the icon and the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone reaches every path in
                // executeBindings: both the 0x9 and 0xa checks include that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock the setters use, so a bit set just before this
            // check is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id. 106 and 50 match the ids their setters notify with; an unknown id
        // returns false without touching state, and a value of the wrong type throws
        // ClassCastException.
        if (106 == variableId) {
            setTitleSectionValue((Integer) variable);
        }
        else if (50 == variableId) {
            setItem((ScheduleTextModel) variable);
        }
        else if (68 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleSectionValue(@Nullable Integer TitleSectionValue) {
        this.mTitleSectionValue = TitleSectionValue;
        synchronized(this) {
            // OR keeps bits from earlier setters that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    public void setItem(@Nullable ScheduleTextModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        // Only stores the value: no dirty bit, notification or rebind follows, so changing the
        // position alone never refreshes the row.
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask in one locked step; a setter that runs during this pass
        // sets a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works on one item and one
        // section value.
        java.lang.Integer titleSectionValue = mTitleSectionValue;
        android.graphics.drawable.Drawable announcementImageViewAndroidDrawableUpcomingImgAndroidDrawableCompletedImg = null;
        java.lang.String textScheduleTitleTextViewScheduledText = null;
        int titleSectionValueInt1UpcomingImgCompletedImg = 0;
        java.lang.String textScheduleDescriptionTextViewDateFormattedV1 = null;
        com.soltanor.repcard.network.response.customer.ScheduleTextModel item = mItem;
        boolean titleSectionValueInt11 = false;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null section value leaves the flag false and falls to the completed icon like
                // any value other than 1: 1 gives upcoming_img, while 2 or null give
                // completed_img.
                if (titleSectionValue != null) {
                    // read titleSectionValue == 1
                    titleSectionValueInt11 = (titleSectionValue) == (1);
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(titleSectionValueInt11) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if(titleSectionValueInt11) {
                        titleSectionValueInt1UpcomingImgCompletedImg = R.drawable.upcoming_img;
                }
                else {
                        titleSectionValueInt1UpcomingImgCompletedImg = R.drawable.completed_img;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null item both strings stay null and are passed on to the text views as
                // null.
                if (item != null) {
                    // read item.scheduledText
                    textScheduleTitleTextViewScheduledText = item.getScheduledText();
                    // read item.dateFormattedV1
                    textScheduleDescriptionTextViewDateFormattedV1 = item.getDateFormattedV1();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The drawable is resolved through AppCompatResources so that vector drawables load on
            // older platforms.
            announcementImageViewAndroidDrawableUpcomingImgAndroidDrawableCompletedImg = androidx.appcompat.content.res.AppCompatResources.getDrawable(announcementImageView.getContext(), titleSectionValueInt1UpcomingImgCompletedImg);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.announcementImageView, announcementImageViewAndroidDrawableUpcomingImgAndroidDrawableCompletedImg);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textScheduleDescriptionTextView, textScheduleDescriptionTextViewDateFormattedV1);
            // The title goes through the app's setCampaignText adapter, while the description uses
            // the standard text adapter.
            com.soltanor.repcard.util.ChatAppBindingKt.setCampaignText(this.textScheduleTitleTextView, textScheduleTitleTextViewScheduledText);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8 before any
     * binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
