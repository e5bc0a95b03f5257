/*
 * Binds a Campaign to the list card: the title and scheduled message go into two TextViews, and
 * the status bar is handed to RecyclerViewAdapter.setBarActiveColor together with the whole model.
 * Four click callbacks, with source ids 1 to 4, cover delete, add contacts, copy and the card
 * itself. Each one forwards the clicked view and the current model to the same item click
 * listener, so the listener can tell the controls apart only by the view. Setters flag dirty bits
 * and request a rebind, and executeBindings consumes the bits under the lock.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltanor.repcard.R;
import com.soltanor.repcard.generated.callback.OnClickListener;
import com.soltanor.repcard.model.campaign.Campaign;
import com.soltanor.repcard.view.OnItemClickListener;
import com.soltanor.repcard.view.RecyclerViewAdapter;

public class InflatorCampaignListCardBindingImpl extends InflatorCampaignListCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imagePremium has no binding expression, so it is located by its id and placed in slot 8
        // of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imagePremium, 8);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public InflatorCampaignListCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: 0 is the root FrameLayout, 1 to 7 are the bound views and 8 is
        // imagePremium.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InflatorCampaignListCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order passed here is: 1 delete, 2 add contacts, 3 copy, 4 card, 5 title, 6
        // message, 7 status bar, 8 premium image.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[8]
            , (CardView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[7]
            );
        this.imageAddContacts.setTag(null);
        this.imageCopyCampaign.setTag(null);
        this.imageDelete.setTag(null);
        this.mainCardLayout.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textCampaignMessage.setTag(null);
        this.textCampaignTitle.setTag(null);
        this.viewCampaignStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Marks a full refresh so that the first executeBindings attaches all four listeners and
        // fills the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which falls inside both the 0x4 and 0x5 tests, so the next pass
                // sets the listeners, both texts and the status bar.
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
        // Id 63 routes to setModel and id 51 to setItemClickListener; any other id returns false,
        // while a value of the wrong type fails the cast.
        if (63 == variableId) {
            setModel((Campaign) variable);
        }
        else if (51 == variableId) {
            setItemClickListener((OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable Campaign Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 lies inside the 0x5 mask, so a new model refreshes the texts and the status bar
            // without re-attaching the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // No branch tests 0x2, so this updates no view; the listener is read when a click
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so bits set by a concurrent setter are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Campaign model = mModel;
        String modelTitle = null;
        String modelMessageScheduled = null;

        // With a null model both strings stay null, and the TextViews are cleared when they are
        // set below.
        if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.messageScheduled
                    modelMessageScheduled = model.getMessageScheduled();
                }
        }
        // Listeners are attached only on a full refresh, because each callback reads mModel and
        // mItemClickListener at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageAddContacts.setOnClickListener(mCallback2);
            this.imageCopyCampaign.setOnClickListener(mCallback3);
            this.imageDelete.setOnClickListener(mCallback1);
            this.mainCardLayout.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textCampaignMessage, modelMessageScheduled);
            TextViewBindingAdapter.setText(this.textCampaignTitle, modelTitle);
            // Receives the model even when it is null.
            RecyclerViewAdapter.setBarActiveColor(this.viewCampaignStatus, model);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // All four cases run the same forwarding; an unknown source id matches no case and does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                Campaign model = mModel;
                OnItemClickListener itemClickListener = mItemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, model);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                Campaign model = mModel;
                OnItemClickListener itemClickListener = mItemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, model);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                Campaign model = mModel;
                OnItemClickListener itemClickListener = mItemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, model);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                Campaign model = mModel;
                OnItemClickListener itemClickListener = mItemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, model);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model
        0x2L: itemClickListener
        0x4L: invalidate all
    */
}
