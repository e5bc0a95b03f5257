/*
 * Binds a VideoModel to a card layout whose only bound text view shows the model's title. The play
 * icon is only looked up and handed to the superclass. setModel, or setVariable with id 63, sets
 * dirty bit 0x1 and requests a rebind. The framework later calls executeBindings, which copies and
 * clears the dirty bits under the object lock and writes the title into the text view, using an
 * empty string when the model or its title is null. invalidateAll sets bit 0x2, so the first pass
 * always writes the text.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class LayoutItemVideoTutorialBindingImpl extends LayoutItemVideoTutorialBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The play icon has no binding tag, so it is found by id and given slot 2 of the bindings
        // array, which the constructor casts and passes to the superclass.
        sViewsWithIds.put(R.id.iconViewPlay, 2);
    }
    /**
     * Bit 0x1 marks a model change and 0x2 a full refresh. The start value -1 has every bit set
     * until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutItemVideoTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the card, slot 1 the title text view,
        // slot 2 the play icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutItemVideoTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass write the title even if no model is ever set, so
        // the text starts as the empty string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is overwritten. Nothing is
                // lost, because 0x2 alone passes the 0x3 test in executeBindings.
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
        // Only variable id 63 is stored. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable was not taken.
        if (63 == variableId) {
            setModel((com.soltanor.repcard.network.response.cardBuilder.VideoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.soltanor.repcard.network.response.cardBuilder.VideoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so nothing can mark the
        // binding dirty from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setModel that runs during this
            // pass then sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.network.response.cardBuilder.VideoModel model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelTitleJavaLangObjectNullModelTitle = null;
        boolean modelTitleJavaLangObjectNull = false;

        // The 0x3 mask fires on a model change or a full refresh. For example, after invalidateAll
        // the flags are 0x2, and 0x2 & 0x3 = 2, so the title is read even with a null model and
        // resolves to "".
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }


                // read model.title != null
                modelTitleJavaLangObjectNull = (modelTitle) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.title != null ? model.title : ""
                modelTitleJavaLangObjectNullModelTitle = ((modelTitleJavaLangObjectNull) ? (modelTitle) : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitleJavaLangObjectNullModelTitle);
        }
    }

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.title != null ? model.title : ""
        flag 3 (0x8L): model.title != null ? model.title : ""
    flag mapping end*/
}
