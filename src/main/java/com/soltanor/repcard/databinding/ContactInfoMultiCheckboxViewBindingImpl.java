/*
 * Applies the multi-checkbox layout's three bound values to its views. Each setter stores its
 * value, sets one dirty bit, notifies listeners and requests a rebind. executeBindings later reads
 * and clears those bits and updates only the affected views. showRightPadding drives the edit
 * text's end padding, data drives its enabled, clickable and colour state, and listSize switches
 * between the text input layout and the list container. mDirtyFlags is shared by the setters and
 * the binding pass and is guarded by synchronizing on the instance.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.customField.CustomItemPojo;

public class ContactInfoMultiCheckboxViewBindingImpl extends ContactInfoMultiCheckboxViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 9 of the bindings array hold views found by id; slots 0 to 3 are filled from
        // the layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editTextCL, 4);
        sViewsWithIds.put(R.id.titleTextView, 5);
        sViewsWithIds.put(R.id.selectSourceRecycleView, 6);
        sViewsWithIds.put(R.id.llActionView, 7);
        sViewsWithIds.put(R.id.infoErrorImage, 8);
        sViewsWithIds.put(R.id.first_name_, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView3;

    public ContactInfoMultiCheckboxViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContactInfoMultiCheckboxViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are tracked, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // These views were located through their layout tags, which are cleared once mapping is
        // done.
        this.editTextInputEditText.setTag(null);
        this.editTextInputLayout.setTag(null);
        this.emptyView.setTag(null);
        // boundView3 has no public field; it is kept only so executeBindings can toggle its
        // visibility.
        this.boundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.boundView3.setTag(null);
        setRootTag(root);
        // Forces the first pass to compute every expression, even if none of the three setters is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three masks, 0x9, 0xa and 0xc, so a full invalidation
                // recomputes padding, data state and visibility together. It replaces any earlier
                // bits rather than adding to them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // binding variable ids: 91 showRightPadding, 17 data, 58 listSize
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can offer variables to
        // many layouts generically. A value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (91 == variableId) {
            setShowRightPadding((java.lang.Integer) variable);
        }
        else if (17 == variableId) {
            setData((com.soltanor.repcard.model.customField.CustomItemPojo) variable);
        }
        else if (58 == variableId) {
            setListSize((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowRightPadding(@Nullable Integer ShowRightPadding) {
        this.mShowRightPadding = ShowRightPadding;
        synchronized(this) {
            // The bit is OR'd in so that changes to other variables pending in the same frame are
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 91 hear of the change at once; the views themselves change only
        // in the later rebind.
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    public void setData(@Nullable CustomItemPojo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setListSize(@Nullable Integer ListSize) {
        this.mListSize = ListSize;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A setter that runs during this pass sets
        // fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one consistent set of
        // values.
        java.lang.Integer showRightPadding = mShowRightPadding;
        com.soltanor.repcard.model.customField.CustomItemPojo data = mData;
        java.lang.Integer listSize = mListSize;
        int showRightPaddingUnboxed = 0;
        boolean showRightPaddingIsZero = false;
        java.lang.Boolean dataIsEnabledBoxed = null;
        java.lang.Boolean dataIsClickableBoxed = null;
        java.lang.String dataTextColor = null;
        boolean dataIsEnabled = false;
        boolean dataIsClickable = false;
        boolean dataTextColorNotNull = false;
        boolean listSizeIsZero = false;
        int editTextInputLayoutVisibility = 0;
        int boundView3Visibility = 0;
        int parsedTextColor = 0;
        float paddingEnd = 0f;
        int textColor = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // read showRightPadding
            showRightPaddingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showRightPadding);
            // read showRightPadding == 0
            showRightPaddingIsZero = showRightPaddingUnboxed == 0;
            if((dirtyFlags & 0x9L) != 0) {
                if(showRightPaddingIsZero) {
                        // These branch bits exist only in the local copy. Of them, only 0x800 is
                        // read again, to decide whether the colour string is parsed.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // With null data, the boxed values stay null and unbox to false, so the edit text ends
            // up disabled, not clickable and coloured base_black.
            if (data != null) {
                // read data.isEnabled()
                dataIsEnabledBoxed = data.isEnabled();
                // read data.isClickable()
                dataIsClickableBoxed = data.isClickable();
                // read data.getTextColor()
                dataTextColor = data.getTextColor();
            }
            dataIsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(dataIsEnabledBoxed);
            dataIsClickable = androidx.databinding.ViewDataBinding.safeUnbox(dataIsClickableBoxed);
            // read data.getTextColor() != null
            dataTextColorNotNull = dataTextColor != null;
            if((dirtyFlags & 0xaL) != 0) {
                if(dataTextColorNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // read listSize == 0
            listSizeIsZero = androidx.databinding.ViewDataBinding.safeUnbox(listSize) == 0;
            if((dirtyFlags & 0xcL) != 0) {
                if(listSizeIsZero) {
                        dirtyFlags |= 0x20L | 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x40L;
                }
            }
            // read listSize == 0 ? View.VISIBLE : View.GONE
            editTextInputLayoutVisibility = ((listSizeIsZero)?(android.view.View.VISIBLE):(android.view.View.GONE));
            // read listSize == 0 ? View.GONE : View.VISIBLE
            boundView3Visibility = ((listSizeIsZero)?(android.view.View.GONE):(android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // read Color.parseColor(data.getTextColor())
            parsedTextColor = android.graphics.Color.parseColor(dataTextColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // read showRightPadding == 0 ? @dimen/dp_10 : showRightPadding
            paddingEnd = ((showRightPaddingIsZero) ? (editTextInputEditText.getResources().getDimension(R.dimen.dp_10)) : (showRightPaddingUnboxed));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read data.getTextColor() != null ? Color.parseColor(data.getTextColor()) : @color/base_black
            textColor = ((dataTextColorNotNull) ? (parsedTextColor) : (getColorFromResource(editTextInputEditText, R.color.base_black)));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Views are written only after every value is computed, and each group only when its
            // own mask has a bit set.
            this.editTextInputEditText.setEnabled(dataIsEnabled);
            this.editTextInputEditText.setClickable(dataIsClickable);
            this.editTextInputEditText.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.editTextInputEditText, paddingEnd);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.editTextInputLayout.setVisibility(editTextInputLayoutVisibility);
            this.boundView3.setVisibility(boundView3Visibility);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x8 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: showRightPadding
        0x2L: data
        0x4L: listSize
        0x8L: null
        0x10L | 0x40L: listSize != 0
        0x20L | 0x80L: listSize == 0
        0x100L: showRightPadding != 0
        0x200L: showRightPadding == 0
        0x400L: data.getTextColor() == null
        0x800L: data.getTextColor() != null
    flag mapping end*/
}
