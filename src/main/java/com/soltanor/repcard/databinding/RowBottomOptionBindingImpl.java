/*
 * Binds a bottom-option row: the item's name goes into the text view, and a click on the row's
 * container reports the clicked view and the position to the listener. Setters mark bits 0x1 item,
 * 0x2 position and 0x4 listener, and invalidateAll sets 0x8. executeBindings writes the name only
 * for 0x9 and attaches the click callback only for 0x8. Position and listener never touch views;
 * the click handler reads their current values when a click happens.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class RowBottomOptionBindingImpl extends RowBottomOptionBinding implements com.soltanor.repcard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only llContent is found by ID, in slot 2; slots 0 and 1 are the bound container and text
        // view.
        sViewsWithIds.put(R.id.llContent, 2);
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RowBottomOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowBottomOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.clAppNameParent.setTag(null);
        this.tvAppName.setTag(null);
        setRootTag(root);
        // Click callback with source id 1; it forwards clicks to _internalCallbackOnClick on this
        // binding.
        mCallback1 = new com.soltanor.repcard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 50, 68 and 59 select item, position and listener; other ids return false.
        if (50 == variableId) {
            setItem((com.soltanor.repcard.data.BottomOption) variable);
        } else if (68 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (59 == variableId) {
            setListener((com.soltanor.repcard.listener.RecyclerListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soltanor.repcard.data.BottomOption Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // Bit 0x2 causes a pass that writes nothing, since position is read only when the row
            // is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.soltanor.repcard.listener.RecyclerListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock keeps bits set by a setter during this
            // pass for the next one.
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.data.BottomOption item = mItem;
        java.lang.Integer position = mPosition;
        com.soltanor.repcard.listener.RecyclerListener listener = mListener;
        java.lang.String javaLangStringItemGetName = null;

        if ((dirtyFlags & 0x9L) != 0) {

                // A null item leaves the name null before it is written.
                if (item != null) {
                    // read item.getName()
                    javaLangStringItemGetName = item.getName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh, as the callback object never changes after
            // construction.
            this.clAppNameParent.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppName, javaLangStringItemGetName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean listenerJavaLangObjectNull = false;
        com.soltanor.repcard.listener.RecyclerListener listener = mListener;
        java.lang.Integer position = mPosition;

        listenerJavaLangObjectNull = (listener) != (null);
        // A null listener drops the click; position is whatever setPosition last stored, possibly
        // null, and is passed on as is.
        if (listenerJavaLangObjectNull) {

            listener.onRecyclerItemClick(callbackArg_0, position);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
