/*
 * Binds one contact row of a campaign list by copying the model's message text into four text
 * views. Each input is tracked as one bit in mDirtyFlags. setModel sets its bit and asks for a
 * rebind. The data binding runtime later calls executeBindings, which snapshots and clears the
 * bits under the object's lock before it touches any view. A null model or a null message shows an
 * empty string, and replacing the click listener changes no view.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import com.soltanor.repcard.R;

public class InflatorCampaignListContactBindingImpl extends InflatorCampaignListContactBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slots in the bindings
     * array. Slots 5 and 6 come after the root and the four text views in slots 0 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageDelete, 5);
        sViewsWithIds.put(R.id.iconCardLayout, 6);
    }
    // views
    private final android.widget.FrameLayout rootLayout;

    public InflatorCampaignListContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root, the four text views and the two id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InflatorCampaignListContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The views are already collected into bindings, so the tags used to find them are reset
        // to null.
        this.rootLayout.setTag(null);
        this.textContactLast.setTag(null);
        this.textContactName.setTag(null);
        this.textContactType.setTag(null);
        this.textPlaceBusiness.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just the full-refresh bit, so the first
        // executeBindings writes every text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; executeBindings tests it together with the model
                // bit through the mask 0x5.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable; a value
        // of the wrong type makes the cast throw ClassCastException.
        if (63 == variableId) {
            setModel((com.soltanor.repcard.model.campaign.MessageBody) variable);
        }
        else if (51 == variableId) {
            setItemClickListener((com.soltanor.repcard.view.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.soltanor.repcard.model.campaign.MessageBody Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; it is set under the same lock that
            // executeBindings takes when it reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(com.soltanor.repcard.view.OnItemClickListener ItemClickListener) {
        // Only stored: no dirty bit is set and no rebind is requested, so no view changes when the
        // listener is replaced.
        this.mItemClickListener = ItemClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs during the view updates sets its
            // bit afresh and gets another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.model.campaign.MessageBody model = mModel;
        java.lang.String textContactNameMessageBody = null;
        java.lang.String modelMessageBody = null;
        boolean modelMessageBodyNotEqualsNull = false;

        // Runs when the model changed or everything was invalidated. Example: a model whose
        // message is "Hi" gives "Hi"; a null model or a null message gives "".
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.message
                    modelMessageBody = model.getMessage();
                }


                // read model.message != null
                modelMessageBodyNotEqualsNull = (modelMessageBody) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(modelMessageBodyNotEqualsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.message != null ? model.message : ""
                textContactNameMessageBody = ((modelMessageBodyNotEqualsNull) ? (modelMessageBody) : (""));
        }
        // The same string goes to all four text views.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContactLast, textContactNameMessageBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContactName, textContactNameMessageBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContactType, textContactNameMessageBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPlaceBusiness, textContactNameMessageBody);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
