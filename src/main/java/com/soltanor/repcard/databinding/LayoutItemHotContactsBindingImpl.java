/*
 * Fills a hot-contact row from a HotContacts model and passes taps on it to a click listener. The
 * constructor maps seven view slots, clears their tags, creates two click callbacks with source
 * ids 1 and 2, and then invalidates. The setters store a value, mark a dirty bit and request a
 * rebind. executeBindings takes and clears the bits under the lock, reads the model's name, type
 * and isSmartNotificationExhausted, attaches click listeners only on a full-refresh pass and
 * updates the image and both texts through CommonBindingAdapter. Taps reach
 * _internalCallbackOnClick, which reads the model and listener current at the moment of the tap.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class LayoutItemHotContactsBindingImpl extends LayoutItemHotContactsBinding implements com.soltanor.repcard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has no expression, so its slot 6 is fixed here.
        sViewsWithIds.put(R.id.horizontal_line, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    /**
     * Each callback forwards to _internalCallbackOnClick with its own source id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public LayoutItemHotContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are: root RelativeLayout 0, content 1, image 2, name 3, type 4, cross
        // icon 5, guideline 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutItemHotContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.contentView.setTag(null);
        this.crossHotContact.setTag(null);
        this.imageContact.setTag(null);
        // The root RelativeLayout is kept privately because the parent class exposes no field for
        // it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.soltanor.repcard.generated.callback.OnClickListener(this, 2);
        mCallback35 = new com.soltanor.repcard.generated.callback.OnClickListener(this, 1);
        // This runs last because the first binding pass attaches the callbacks, so they must
        // already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the refresh bit, which is checked by both the 0x8 listener block and the
                // 0xb model block.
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
        // The accepted ids are 63 for the model, 53 for the toggle listener and 51 for the click
        // listener; any other id returns false.
        if (63 == variableId) {
            setModel((com.soltanor.repcard.model.HotContacts) variable);
        }
        else if (53 == variableId) {
            setItemToggleListener((com.soltanor.repcard.view.OnItemToggleClickListener) variable);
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
    public void setModel(@Nullable com.soltanor.repcard.model.HotContacts Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is within the 0xb mask, so a new model rereads every displayed field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setItemToggleListener(@Nullable com.soltanor.repcard.view.OnItemToggleClickListener ItemToggleListener) {
        this.mItemToggleListener = ItemToggleListener;
    }
    @Override
    public void setItemClickListener(@Nullable com.soltanor.repcard.view.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // 0x4 is outside both masks in executeBindings, so changing the listener updates no
            // views; taps pick up the new value when they happen.
            mDirtyFlags |= 0x4L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.model.HotContacts model = mModel;
        com.soltanor.repcard.view.OnItemClickListener itemClickListener = mItemClickListener;
        java.lang.Integer modelType = null;
        // safeUnbox turns a null type into 0, so the int overload of setText always gets a number;
        // with a null model, modelType stays null and this becomes 0.
        int androidxDatabindingViewDataBindingSafeUnboxModelType = 0;
        java.lang.String modelName = null;
        java.lang.Boolean modelIsSmartNotificationExhausted = null;

        // 0xb is 0x1 | 0x2 | 0x8, meaning model, toggle listener or refresh.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.type
                    modelType = model.getType();
                    // read model.name
                    modelName = model.getName();
                    // read model.isSmartNotificationExhausted
                    modelIsSmartNotificationExhausted = model.isSmartNotificationExhausted();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(modelType)
                androidxDatabindingViewDataBindingSafeUnboxModelType = androidx.databinding.ViewDataBinding.safeUnbox(modelType);
        }
        // Listeners are attached only on a full refresh; they look up the fields on each tap, so
        // they never need to be attached again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.contentView.setOnClickListener(mCallback35);
            this.crossHotContact.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The whole model is passed, and it may be null.
            com.soltanor.repcard.view.CommonBindingAdapter.setImage(this.imageContact, model);
            com.soltanor.repcard.view.CommonBindingAdapter.setText(this.tvName, modelName, modelIsSmartNotificationExhausted);
            // The unboxed int type and the exhausted flag decide the type text.
            com.soltanor.repcard.view.CommonBindingAdapter.setText(this.tvType, androidxDatabindingViewDataBindingSafeUnboxModelType, modelIsSmartNotificationExhausted);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id picks which view was tapped, as set in the constructor.
        switch(sourceId) {
            case 1: {
                com.soltanor.repcard.model.HotContacts model = mModel;
                com.soltanor.repcard.view.OnItemClickListener itemClickListener = mItemClickListener;

                // When no listener is set, the tap is ignored.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, model);
                }
                break;
            }
            case 2: {
                com.soltanor.repcard.model.HotContacts model = mModel;
                com.soltanor.repcard.view.OnItemClickListener itemClickListener = mItemClickListener;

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
        flag 0 (0x1L): model
        flag 1 (0x2L): itemToggleListener
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
