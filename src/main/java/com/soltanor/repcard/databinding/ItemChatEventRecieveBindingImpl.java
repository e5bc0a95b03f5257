/*
 * Binds a received-event chat row to a single model variable with a two-bit dirty mask: 0x1 for
 * the model and 0x2 to invalidate everything. Setting the model marks its bit and requests a
 * rebind. executeBindings then reads the sender and the message text with null checks and hands
 * the results to the view adapters. No observable fields or includes are tracked, so only the
 * setter and invalidateAll start a pass.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ItemChatEventRecieveBindingImpl extends ItemChatEventRecieveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // These four views have ids but no expressions, and they fill slots 6 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlContent, 6);
        sViewsWithIds.put(R.id.rlIdentity, 7);
        sViewsWithIds.put(R.id.clIcon, 8);
        sViewsWithIds.put(R.id.tvTime, 9);
    }

    public ItemChatEventRecieveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots: 0 to 5 from tagged views and 6 to 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemChatEventRecieveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.clMessageBody.setTag(null);
        this.ivImage.setTag(null);
        this.parentRecieve.setTag(null);
        this.tvFirstLetter.setTag(null);
        this.tvMessage.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone triggers a full rebind because the only mask tested is 0x3.
                mDirtyFlags = 0x2L;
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
        // Only id 73 is accepted. Any other id returns false and leaves the model unchanged.
        if (73 == variableId) {
            setRecieveModel((weldevia.data.ChatMessagePojo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecieveModel(@Nullable weldevia.data.ChatMessagePojo RecieveModel) {
        // Sets bit 0x1 and notifies listeners of property 73 before rebinding.
        this.mRecieveModel = RecieveModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared together under the lock, so a setter call during this
        // pass is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        weldevia.data.ChatMessagePojo recieveModel = mRecieveModel;
        java.lang.String recieveModelGetSenderGetImage = null;
        java.lang.String recieveModelGetMessageText = null;
        weldevia.model.MemberData recieveModelGetSender = null;
        // Defaults hold when the model or its sender is null: id 0, and null for the image,
        // username and text.
        int recieveModelGetSenderGetId = 0;
        java.lang.String recieveModelGetSenderGetUsername = null;

        // 0x3 covers the model bit and the invalidate bit. Either one recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {
            if (recieveModel != null) {
                // read recieveModel.getSender()
                recieveModelGetSender = recieveModel.getSender();
                // read recieveModel.getMessageText()
                recieveModelGetMessageText = recieveModel.getMessageText();
            }


            // A null sender leaves the id at 0 and the strings null, and the adapters receive
            // those values as they are.
            if (recieveModelGetSender != null) {
                // read recieveModel.getSender().getId()
                recieveModelGetSenderGetId = recieveModelGetSender.getId();
                // read recieveModel.getSender().getUsername()
                recieveModelGetSenderGetUsername = recieveModelGetSender.getUsername();
                // read recieveModel.getSender().getImage()
                recieveModelGetSenderGetImage = recieveModelGetSender.getImage();
            }
        }

        // The sender's image string decides both the avatar image and the first-letter visibility,
        // while the sender id decides the visibility of the whole row.
        if ((dirtyFlags & 0x3L) != 0) {

            weldevia.adapter.ImageBindingAdapterKt.cVisibility(this.clMessageBody, recieveModel);
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.imageFromUrl(this.ivImage, recieveModelGetSenderGetImage);
            weldevia.adapter.ImageBindingAdapterKt.imageVisibility(this.ivImage, recieveModelGetSenderGetImage);
            weldevia.adapter.ImageBindingAdapterKt.recieverVisibility(this.parentRecieve, recieveModelGetSenderGetId);
            weldevia.tools.ChatToolDataBindingAdapter.setChatNameInitialsOne(this.tvFirstLetter, recieveModel);
            weldevia.adapter.ImageBindingAdapterKt.setTextVisibility(this.tvFirstLetter, recieveModelGetSenderGetImage);
            weldevia.adapter.ImageBindingAdapterKt.msgVisibility(this.tvMessage, recieveModel);
            // A null message text or username is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, recieveModelGetMessageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, recieveModelGetSenderGetUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recieveModel
        flag 1 (0x2L): null
    flag mapping end*/
}
