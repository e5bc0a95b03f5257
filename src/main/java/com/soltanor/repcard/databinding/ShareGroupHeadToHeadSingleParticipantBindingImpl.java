/*
 * Concrete binding for the head-to-head participant layout. The public constructor has mapBindings
 * walk the inflated tree into a 12-slot array: slot 0 is the root ConstraintLayout and slots 1 to
 * 11 are the views listed in sViewsWithIds. The private constructor then passes those slots to the
 * parent class in the parent's argument order. The binding has no variables and no observed
 * fields. As a result, the dirty-flag cycle of invalidateAll, requestRebind and executeBindings
 * only sets and clears a flag and writes nothing to the views.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ShareGroupHeadToHeadSingleParticipantBindingImpl extends ShareGroupHeadToHeadSingleParticipantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.tvVerses goes to
        // slot 6, and the private constructor passes slot 6 as the tvVerses argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardOne, 1);
        sViewsWithIds.put(R.id.tvName1, 2);
        sViewsWithIds.put(R.id.tvPoints1, 3);
        sViewsWithIds.put(R.id.ivEmojiOne, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.tvVerses, 6);
        sViewsWithIds.put(R.id.cardTwo, 7);
        sViewsWithIds.put(R.id.tvName2, 8);
        sViewsWithIds.put(R.id.tvPoints2, 9);
        sViewsWithIds.put(R.id.ivEmojiTwo, 10);
        sViewsWithIds.put(R.id.line2, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShareGroupHeadToHeadSingleParticipantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the slot array: the root at slot 0 plus the 11 ids in the table. It
        // has to grow if an id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ShareGroupHeadToHeadSingleParticipantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, cardTwo
        // comes from slot 7 while the next argument, ivEmojiOne, comes from slot 4. The 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done, so the root no longer carries a tag from the
        // layout.
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so the binding can be looked up later from the view
        // alone.
        setRootTag(root);
        // Runs after the field initializer. It therefore replaces the all-ones starting value of
        // mDirtyFlags with 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards mDirtyFlags, which the UI thread and callers of invalidateAll
                // may touch at the same time.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still due. This stays true from construction until
            // executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing, because this binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since there are no variables or expressions to push into the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
