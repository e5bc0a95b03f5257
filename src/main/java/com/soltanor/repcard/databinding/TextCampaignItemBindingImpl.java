/*
 * Concrete binding for the campaign row that gathers nine views into slots and turns two of its
 * four variables into view state. setIsFromBottom and setItem each set a dirty bit, notify
 * observers and request a rebind, while setPosition and setListener only store their values.
 * executeBindings copies and clears the dirty bits under the lock. It then refreshes only the
 * views whose inputs changed: checkbox visibility from isFromBottom, and the description and title
 * texts from the Campaign item.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.listener.RecyclerListener;
import com.soltanor.repcard.model.campaign.Campaign;

public class TextCampaignItemBindingImpl extends TextCampaignItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lineDelete, 4);
        sViewsWithIds.put(R.id.imageDelete, 5);
        sViewsWithIds.put(R.id.textDelete, 6);
        sViewsWithIds.put(R.id.announcementImageView, 7);
        // Ids map views to slots 4 to 8; slots 0 to 3, the swipe root, title, description and
        // checkbox, are found by layout tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.view, 8);
    }

    public TextCampaignItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root, three tagged views and five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TextCampaignItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Clears the tags on the four tag-located views once mapBindings has read them.
        this.checkbox.setTag(null);
        this.swipeRelative.setTag(null);
        this.textCampaignDescriptionTextView.setTag(null);
        this.textCampaignTitleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 falls inside both masks used in executeBindings, 0x11 and 0x12, so the next
            // pass refreshes the checkbox and both texts.
            mDirtyFlags = 0x10L;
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
        // Routes variable ids 38, 50, 68 and 59 to their setters and returns false for any other
        // id; a variable of the wrong type fails the cast with ClassCastException.
        if (38 == variableId) {
            setIsFromBottom((Boolean) variable);
        }
        else if (50 == variableId) {
            setItem((Campaign) variable);
        }
        else if (68 == variableId) {
            setPosition((Integer) variable);
        }
        else if (59 == variableId) {
            setListener((RecyclerListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFromBottom(@Nullable Boolean IsFromBottom) {
        this.mIsFromBottom = IsFromBottom;
        synchronized(this) {
            // Bit 0x1 marks isFromBottom; the lock keeps this update from interleaving with
            // executeBindings reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 38 before scheduling the binding pass that applies the
        // new value.
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable Campaign Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Stores the value without a dirty bit or a rebind; no view depends on it.
        this.mPosition = Position;
    }
    @Override
    public void setListener(@Nullable RecyclerListener Listener) {
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setter that runs during this pass
            // sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isFromBottom = mIsFromBottom;
        java.lang.String itemScheduledMessageForSelection = null;
        Campaign item = mItem;
        java.lang.String itemTitle = null;
        boolean safeUnboxIsFromBottom = false;
        int isFromBottomViewVISIBLEViewGONE = 0;

        // Example: after only setItem, dirtyFlags is 0x2; 0x2 & 0x11 is 0, so visibility is left
        // alone, while 0x2 & 0x12 is 0x2, so both texts are refreshed.
        if ((dirtyFlags & 0x11L) != 0) {

                // read isFromBottom
                safeUnboxIsFromBottom = androidx.databinding.ViewDataBinding.safeUnbox(isFromBottom);
            if((dirtyFlags & 0x11L) != 0) {
                if(safeUnboxIsFromBottom) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read isFromBottom ? View.VISIBLE : View.GONE
                isFromBottomViewVISIBLEViewGONE = ((safeUnboxIsFromBottom) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // A null item leaves both strings null, and null is then passed to both text
                // setters.
                if (item != null) {
                    // read item.scheduledMessageForSelection
                    itemScheduledMessageForSelection = item.getScheduledMessageForSelection();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // safeUnbox read a null isFromBottom as false, so the checkbox is GONE unless the flag is
        // true.
        if ((dirtyFlags & 0x11L) != 0) {

            this.checkbox.setVisibility(isFromBottomViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCampaignDescriptionTextView, itemScheduledMessageForSelection);
            // The title goes through the app's setCampaignText helper rather than the plain
            // setText used for the description.
            com.soltanor.repcard.util.ChatAppBindingKt.setCampaignText(this.textCampaignTitleTextView, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFromBottom
        flag 1 (0x2L): item
        flag 2 (0x4L): position
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
        flag 5 (0x20L): isFromBottom ? View.VISIBLE : View.GONE
        flag 6 (0x40L): isFromBottom ? View.VISIBLE : View.GONE
    flag mapping end*/
}
