/*
 * Fills a connector list row from a ConnectorsListData and forwards clicks on the row to an
 * OnItemClickListener. Each setter stores its value, sets one dirty bit and requests a rebind;
 * executeBindings then pushes the title and image into the views. The click callback is installed
 * once and reads the current model and listener on every click, so a new listener takes effect
 * without touching any view.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ConnectorsListItemBindingImpl extends ConnectorsListItemBinding implements com.soltanor.repcard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views and no included layouts; all three views in the bindings
        // array are bound.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ConnectorsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the image view, 2 the name text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConnectorsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivConnector.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConnectorName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.soltanor.repcard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 is model changed, 0x2 is listener changed, and 0x4 is full
                // rebind; this assignment drops other pending bits because 0x4 covers them.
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
        // 63 is the model's variable id and 51 the listener's; other ids return false.
        if (63 == variableId) {
            setModel((com.soltanor.repcard.network.response.connectors.ConnectorsListData) variable);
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
    public void setModel(@Nullable com.soltanor.repcard.network.response.connectors.ConnectorsListData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.soltanor.repcard.view.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // No step of executeBindings tests bit 0x2, so a listener change by itself updates no
            // view; the click callback reads the new field instead.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.network.response.connectors.ConnectorsListData model = mModel;
        com.soltanor.repcard.view.OnItemClickListener itemClickListener = mItemClickListener;
        java.lang.String modelTitle = null;
        java.lang.String stringUtilsTitleModelTitle = null;
        boolean modelTitleNull = false;

        // Mask 0x5 means the model changed or a full rebind is pending; for example, title Solar
        // sets local bit 0x10 and shows Solar, while a null title or null model sets 0x8 and shows
        // empty text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }


                // model.title != null
                modelTitleNull = (modelTitle) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(modelTitleNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Hands the image view and the model, which may be null, to the getDrawable adapter
            // each time the model changes or a full rebind runs.
            com.soltanor.repcard.activity.ConnectorBindingAdapterKt.getDrawable(this.ivConnector, model);
        }
        if (((dirtyFlags & 0x5L) != 0) && ((dirtyFlags & 0x5L) != 0)) {
                    if (modelTitleNull) {
                        stringUtilsTitleModelTitle = modelTitle;
                    } else {
                        stringUtilsTitleModelTitle = "";
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvConnectorName, stringUtilsTitleModelTitle);
        }
        // The click listener is set only on a full rebind, since the callback object itself never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.soltanor.repcard.network.response.connectors.ConnectorsListData model = mModel;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.soltanor.repcard.view.OnItemClickListener itemClickListener = mItemClickListener;



        // The listener is read at click time, and with none set the click is dropped; the model
        // passed along may be null.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {


            itemClickListener.onItemClick(callbackArg_0, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
