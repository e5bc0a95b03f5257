/*
 * Binds one notification row. The model supplies an icon, a styled message and a timestamp, its
 * read state shows or hides a dot, and clicks on the inner layout go to an item listener. Setters
 * and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set. Bit 0x1 tracks
 * the model, 0x2 the listener and 0x8 a full refresh, and the click listener is attached only on a
 * full refresh, which the constructor forces.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class InflatorNotificationListItemBindingImpl extends InflatorNotificationListItemBinding implements com.soltanor.repcard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // llContent has an id but no binding expression, so mapBindings finds it by id and puts it
        // in slot 6; that is why no setTag(null) call below touches it.
        sViewsWithIds.put(R.id.llContent, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback25;

    public InflatorNotificationListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a 7-slot array: slots 0 to 5 are the views found by their
        // binding tags and slot 6 is llContent. The private constructor then casts each slot to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InflatorNotificationListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Clears the tag that let mapBindings find each bound view, so the tag is free for other
        // use.
        this.ivNotification.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTimeStamp.setTag(null);
        this.vDot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.soltanor.repcard.generated.callback.OnClickListener(this, 1);
        // Runs after the callback exists. It replaces the all-ones initial flags with 0x8, which
        // passes both the 0x9 and the 0x8 tests, so the first pass fills every view and attaches
        // mCallback25.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Routes a variable id to its typed setter. A value of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false.
        boolean variableSet = true;
        if (63 == variableId) {
            setModel((com.soltanor.repcard.network.response.auth.NotificationResponseData) variable);
        }
        else if (51 == variableId) {
            setItemClickListener((com.soltanor.repcard.view.OnItemClickListener) variable);
        }
        else if (17 == variableId) {
            setData((com.soltanor.repcard.notifications.NotificationConstants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.soltanor.repcard.network.response.auth.NotificationResponseData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.soltanor.repcard.view.OnItemClickListener ItemClickListener) {
        // Bit 0x2 changes no view, because the click callback reads mItemClickListener when a
        // click arrives; a new listener therefore takes effect without waiting for the rebind.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setData(@Nullable com.soltanor.repcard.notifications.NotificationConstants Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can call this.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A setter that runs during this
        // pass sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.network.response.auth.NotificationResponseData model = mModel;
        boolean modelIsRead = false;
        java.lang.String modelCreatedAt = null;
        int Item_is_read = 0;
        com.soltanor.repcard.view.OnItemClickListener itemClickListener = mItemClickListener;
        android.graphics.drawable.Drawable modelGetDrawableGetRootGetContext = null;
        android.text.SpannableString modelGetSpannableMessageGetRootGetContext = null;
        android.graphics.drawable.Drawable modelGetDrawableGetRootGetContextIvNotificationAndroidDrawableContact = null;
        java.lang.String modelCreatedAtTvTimeStamp = null;
        android.text.SpannableString modelGetSpannableMessageGetRootGetContextDataSPAN_COLOR = null;

        // Recomputes when the model changed (0x1) or a full refresh is due (0x8). A null model
        // leaves the defaults: no icon, no message, a null time, and modelIsRead false, so the dot
        // stays visible.
        if ((dirtyFlags & 0x9L) != 0) {



                // Only an isRead() value of exactly 1 counts as read: 1 gives true, while 0 or 2
                // give false.
                if (model != null) {
                    // read model
                    modelIsRead = model.isRead() == 1;
                    modelCreatedAt = model.getCreatedAt();
                }


                // These branch bits go only into the local copy; mDirtyFlags is untouched.
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelIsRead) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read model.isRead() ? 4 : 0
                Item_is_read = ((modelIsRead) ? (4) : (0));
                if (model != null) {
                    // read model.getDrawable(InflatorNotificationListItemBindingImpl.this.getRoot().getContext())
                    modelGetDrawableGetRootGetContext = model.getDrawable(getRoot().getContext());
                    // read model.getSpannableMessage(InflatorNotificationListItemBindingImpl.this.getRoot().getContext())
                    modelGetSpannableMessageGetRootGetContext = model.getSpannableMessage(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {



                // read model.getDrawable(InflatorNotificationListItemBindingImpl.this.getRoot().getContext())
                modelGetDrawableGetRootGetContextIvNotificationAndroidDrawableContact = modelGetDrawableGetRootGetContext;
                // read model.getSpannableMessage(InflatorNotificationListItemBindingImpl.this.getRoot().getContext())
                modelGetSpannableMessageGetRootGetContextDataSPAN_COLOR = modelGetSpannableMessageGetRootGetContext;
                // read model.getCreatedAt()
                modelCreatedAtTvTimeStamp = modelCreatedAt;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivNotification, modelGetDrawableGetRootGetContextIvNotificationAndroidDrawableContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, modelGetSpannableMessageGetRootGetContextDataSPAN_COLOR);
            com.soltanor.repcard.util.ChatAppBindingKt.setTextNotificationTime(this.tvTimeStamp, modelCreatedAtTvTimeStamp);
            // Item_is_read is View.INVISIBLE (4) for a read notification and View.VISIBLE (0)
            // otherwise, so the dot keeps its space in the layout either way.
            this.vDot.setVisibility(Item_is_read);
        }
        // mCallback25 never changes, so it is attached only on a full refresh and not on each
        // model change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.soltanor.repcard.network.response.auth.NotificationResponseData model = mModel;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.soltanor.repcard.view.OnItemClickListener itemClickListener = mItemClickListener;



        // The fields are read when the click arrives, so the listener gets the model bound at that
        // moment (possibly null) and the clicked inner layout. With no listener the click is
        // dropped. sourceId goes unchecked because this row has only one callback.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onItemClick(callbackArg_0, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): model.isRead() ? 4 : 0
        flag 5 (0x20L): model.isRead() ? 4 : 0
    flag mapping end*/
}
