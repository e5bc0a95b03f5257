/*
 * Fills a scheduled reminder row from a reminder item and a title section value, and keeps a
 * position that is never read while binding. setItem and setTitleSectionValue each set their own
 * dirty bit and request a rebind, and invalidateAll sets a bit that stands for everything.
 * executeBindings takes and clears the mask under the lock. The item bit refreshes the date,
 * message and title text; the section bit picks the announcement drawable. Each view is written
 * only when a relevant bit is set.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class ReminderScheduledItemsBindingImpl extends ReminderScheduledItemsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views have ids but no binding expressions, so mapBindings places them in
        // slots 5 to 9; slots 0 to 4 are tagged views.
        sViewsWithIds.put(R.id.lineDelete, 5);
        sViewsWithIds.put(R.id.imageDelete, 6);
        sViewsWithIds.put(R.id.textDelete, 7);
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.view, 9);
    }

    public ReminderScheduledItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReminderScheduledItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the layout root, the swipe layout, and slots 1 to 4 are the views that receive
        // bound values.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        // The tags on bound views are only needed while mapBindings locates them, so they are
        // cleared afterwards.
        this.announcementImageView.setTag(null);
        this.swipeRelative.setTag(null);
        this.textScheduleDateTime.setTag(null);
        this.textScheduleDescriptionTextView.setTag(null);
        this.textScheduleTitleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-views bit; it is part of both 0x9 and 0xc, so a full invalidate
                // refreshes the text and the image.
                mDirtyFlags = 0x8L;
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
        // 50, 68 and 106 are the generated ids for item, position and titleSectionValue; any other
        // id returns false.
        if (50 == variableId) {
            setItem((com.soltanor.repcard.network.response.customerReminder.CustomerReminderData) variable);
        }
        else if (68 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (106 == variableId) {
            setTitleSectionValue((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soltanor.repcard.network.response.customerReminder.CustomerReminderData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the three item-derived text views as stale.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Sets no dirty bit and requests no rebind, and position is not used in executeBindings.
        this.mPosition = Position;
    }
    @Override
    public void setTitleSectionValue(@Nullable Integer TitleSectionValue) {
        this.mTitleSectionValue = TitleSectionValue;
        synchronized(this) {
            // Bit 0x4 marks the announcement image as stale.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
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
            // The mask is copied and cleared together under the lock, so a setter that runs during
            // the bind queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.Integer titleSectionValue = mTitleSectionValue;
        com.soltanor.repcard.network.response.customerReminder.CustomerReminderData item = mItem;
        // These text values stay null when item is null, so the views are set to null text.
        java.lang.String itemDateFormattedV1 = null;
        java.lang.String itemMessage = null;
        android.graphics.drawable.Drawable announcementDrawable = null;

        // 0x9 matches a new item or a full invalidate. Example: after setItem only, the mask is
        // 0x1, and 0x1 & 0x9 is nonzero, so the text is read.
        if ((dirtyFlags & 0x9L) != 0) {
                // read item
                if(item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.dateFormattedV1
                    itemDateFormattedV1 = item.getDateFormattedV1();
                    // read item.message
                    itemMessage = item.getMessage();
                }


        }

        // 0xc matches a new section value or a full invalidate. Example: after
        // setTitleSectionValue(2) only, the mask is 0x4, which selects the completed drawable,
        // while 0x4 & 0x9 is 0, so the text stays as it is.
        if ((dirtyFlags & 0xcL) != 0) {
                    // section 1 shows the upcoming image, every other section the completed one
                    boolean upcomingSection = androidx.databinding.ViewDataBinding.safeUnbox(titleSectionValue) == 1;
                    if ((dirtyFlags & 0xcL) != 0) {
                        if (upcomingSection) {
                            dirtyFlags |= 0x20L;
                        }
                        else {
                            dirtyFlags |= 0x10L;
                        }
                    }

                    // The drawable is resolved with the image view's own context, through
                    // AppCompatResources.
                    announcementDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(announcementImageView.getContext(), upcomingSection ? R.drawable.upcoming_img : R.drawable.completed_img);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.announcementImageView, announcementDrawable);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textScheduleDateTime, itemDateFormattedV1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textScheduleDescriptionTextView, itemMessage);
            // The title goes through the project's campaign text adapter, while date and message
            // use the stock text adapter.
            com.soltanor.repcard.util.ChatAppBindingKt.setCampaignText(this.textScheduleTitleTextView, itemTitle);
        }
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
