/*
 * Shows one subscription plan. The model's type becomes the name text, three helper setters derive
 * the deal label, extension and price from the whole model, and a click anywhere on the root
 * passes the model to the item listener. Setters set bits in mDirtyFlags (0x1 for the model, 0x2
 * for the listener), and invalidateAll sets 0x4. executeBindings swaps the bits out under the
 * lock, refreshes the text on 0x1 or 0x4, and attaches the click listener only on 0x4. Clicks read
 * the fields when they happen, so a listener change needs no view update.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class InflatorSubsItemBindingImpl extends InflatorSubsItemBinding implements com.soltanor.repcard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // btnBack has an id but no binding, so it is found by id and put in slot 5, and it gets no
        // setTag(null) below.
        sViewsWithIds.put(R.id.btnBack, 5);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback20;

    public InflatorSubsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 to 4 are the bound texts and 5 is the back
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InflatorSubsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The root itself is constraintLayout, so no separate root field is kept.
        this.constraintLayout.setTag(null);
        this.imgBestDeal.setTag(null);
        this.tvExtension.setTag(null);
        this.tvMonthlyName.setTag(null);
        this.tvMonthlyPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.soltanor.repcard.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first pass fills the texts and
        // attaches mCallback20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An unknown id returns false; a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (63 == variableId) {
            setModel((com.soltanor.repcard.model.SubscriptionResponse) variable);
        }
        else if (51 == variableId) {
            setItemClickListener((com.soltanor.repcard.view.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.soltanor.repcard.model.SubscriptionResponse Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.soltanor.repcard.view.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits together so that a setter running mid-pass leaves its bit set
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.model.SubscriptionResponse model = mModel;
        java.lang.String modelGetTypeTvMonthlyNameAndroidStringEmpty = null;
        com.soltanor.repcard.view.OnItemClickListener itemClickListener = mItemClickListener;
        java.lang.String modelType = null;
        boolean modelGetType = false;

        // Reads the type only when the model changed or a full refresh is due.
        if ((dirtyFlags & 0x5L) != 0) {

            if (model != null) {
                // read model.getType()
                modelType = model.getType();
            }


            // read model.getType() != null
            modelGetType = (modelType) != (null);
            // The branch bits go only into the local copy; mDirtyFlags is untouched.
            if((dirtyFlags & 0x5L) != 0) {
                if(modelGetType) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // An absent type becomes an empty string. A null model or a null getType() shows "" in
        // tvMonthlyName, while any other value, such as "Gold", is shown exactly as returned.
        if ((dirtyFlags & 0x5L) != 0) {

                // read model.getType() != null ? model.getType() : ""
                modelGetTypeTvMonthlyNameAndroidStringEmpty = ((modelGetType) ? (modelType) : (""));
        }
        // mCallback20 never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.constraintLayout.setOnClickListener(mCallback20);
        }
        // The three helper setters receive the whole model and get null when no model is set.
        if ((dirtyFlags & 0x5L) != 0) {

            com.soltanor.repcard.view.CommonBindingAdapter.setText(this.imgBestDeal, model);
            com.soltanor.repcard.ui.campaign.dialogs.BindingUtils.setExtension(this.tvExtension, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthlyName, modelGetTypeTvMonthlyNameAndroidStringEmpty);
            com.soltanor.repcard.ui.campaign.dialogs.BindingUtils.setAmount(this.tvMonthlyPrice, model);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.soltanor.repcard.model.SubscriptionResponse model = mModel;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.soltanor.repcard.view.OnItemClickListener itemClickListener = mItemClickListener;



        // Reads the fields at click time: the listener gets the current model (possibly null) and
        // the clicked root view. With no listener the click is dropped.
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
        flag 2 (0x4L): null
        flag 3 (0x8L): model.getType() != null ? model.getType() : ""
        flag 4 (0x10L): model.getType() != null ? model.getType() : ""
    flag mapping end*/
}
