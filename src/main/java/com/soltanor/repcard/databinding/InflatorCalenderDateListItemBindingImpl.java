/*
 * Binds a Calender to a date list item: the model's value becomes the TextView text, and its
 * selected flag picks which pair of color resources supplies the text color and background.
 * Setters record a dirty bit and request a rebind. executeBindings later copies and clears the
 * bits under the lock, then updates only the views that those bits cover. A click on the inner
 * ConstraintLayout goes through one callback to the item click listener with the current model,
 * which is read at click time rather than at bind time.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.soltanor.repcard.generated.callback.OnClickListener;
import com.soltanor.repcard.model.campaign.Calender;
import com.soltanor.repcard.view.OnItemClickListener;

public class InflatorCalenderDateListItemBindingImpl extends InflatorCalenderDateListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only view lookups, so all three view slots are filled by
        // mapBindings from the layout's tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback34;

    public InflatorCalenderDateListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: 0 is the root FrameLayout, 1 the ConstraintLayout and 2 the title
        // TextView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InflatorCalenderDateListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that was used to locate the view, so the view no longer carries a binding
        // marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSelectorTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 1);
        // Marks a full refresh so that the first executeBindings also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 falls inside the 0x5 mask too, so after this call
                // dirtyFlags is 0x4, 0x4 & 0x5 is nonzero, and text, colors and the listener are
                // all bound.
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
        // Id 63 routes to setModel and id 51 to setItemClickListener; any other id returns false
        // so the caller knows the variable is not used here, while a value of the wrong type fails
        // the cast.
        if (63 == variableId) {
            setModel((Calender) variable);
        }
        else if (51 == variableId) {
            setItemClickListener((OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable Calender Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 lies inside the 0x5 mask, so a new model refreshes text and colors but does not
            // re-attach the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // No branch in executeBindings tests 0x2, so setting a listener updates no view; the
            // listener is read when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets a setter on another thread add fresh bits, which
        // survive until the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Calender model = mModel;
        Integer modelValue = null;
        boolean modelSelected = false;
        String javaLangObjectModelValue = null;
        int modelColorTextSelected = 0;
        int modelColor = 0;
        int modelColortext = 0;
        int modelColorSelected = 0;
        int modelSelectedBackgroundColor = 0;
        int modelSelectedTextColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.value
                    modelValue = model.getValue();
                    // read model.selected
                    modelSelected = model.isSelected();
                }

                // These extra bits exist only in the local copy and choose which colors to
                // resolve; for example, with dirty 0x1 and selected true the value becomes 0x51,
                // so only getColorTextSelected and getColorSelected are looked up.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (modelSelected) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                // With a null model or a null value, the text stays null.
                if(modelValue != null) {
                    // read model.value.toString()
                    javaLangObjectModelValue = modelValue.toString();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            modelColorTextSelected = ContextCompat.getColor(getRoot().getContext(), model != null ? model.getColorTextSelected() : 0);
        }
        if ((dirtyFlags & 0x20L) != 0 && model != null) {
            modelColor = ContextCompat.getColor(getRoot().getContext(), model.getColor());
        }
        if ((dirtyFlags & 0x8L) != 0 && model != null) {
            modelColortext = ContextCompat.getColor(getRoot().getContext(), model.getColortext());
        }
        if ((dirtyFlags & 0x40L) != 0) {
            modelColorSelected = ContextCompat.getColor(getRoot().getContext(), model != null ? model.getColorSelected() : 0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // For example, with selected false the background comes from getColor and the text
            // from getColortext; the selected-variant locals stay 0 and are not used.
            modelSelectedBackgroundColor = modelSelected ? modelColorSelected : modelColor;
            modelSelectedTextColor = modelSelected ? modelColorTextSelected : modelColortext;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The resolved color int is wrapped as a drawable before it is set as the background.
            ViewBindingAdapter.setBackground(this.tvSelectorTitle, Converters.convertColorToDrawable(modelSelectedBackgroundColor));
            this.tvSelectorTitle.setTextColor(modelSelectedTextColor);
            TextViewBindingAdapter.setText(this.tvSelectorTitle, javaLangObjectModelValue);
        }
        // Attached only on a full refresh; the callback reads the current fields when clicked, so
        // later model or listener changes need no re-attachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback34);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        Calender model = mModel;
        OnItemClickListener itemClickListener = mItemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(callbackArg_0, model);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model
        0x2L: itemClickListener
        0x4L: invalidate all
        0x8L: text color when not selected
        0x10L: text color when selected
        0x20L: background color when not selected
        0x40L: background color when selected
    */
}
