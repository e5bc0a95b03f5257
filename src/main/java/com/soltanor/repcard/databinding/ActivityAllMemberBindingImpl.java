/*
 * Concrete binding for the all-member layout, which has no variables or expressions, so its update
 * cycle only tracks a dirty flag. A static table maps view ids to slots in the array that
 * mapBindings fills. The public constructor builds that array, and the private one casts each slot
 * into the matching superclass field. invalidateAll marks the binding dirty and requests a rebind,
 * executeBindings clears the flag, and hasPendingBindings reports it.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityAllMemberBindingImpl extends ActivityAllMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topRelative, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivAddMember, 3);
        sViewsWithIds.put(R.id.clChatProfileImage, 4);
        sViewsWithIds.put(R.id.tvChatFirstLetter, 5);
        sViewsWithIds.put(R.id.ivChatImage, 6);
        sViewsWithIds.put(R.id.cardGrpImage, 7);
        sViewsWithIds.put(R.id.grpImage, 8);
        sViewsWithIds.put(R.id.tvChatTitle, 9);
        sViewsWithIds.put(R.id.tvChatSubTitle, 10);
        sViewsWithIds.put(R.id.viewLineSeparator, 11);
        sViewsWithIds.put(R.id.rlError, 12);
        sViewsWithIds.put(R.id.tvError, 13);
        sViewsWithIds.put(R.id.etSearch, 14);
        sViewsWithIds.put(R.id.rlSelectMember, 15);
        sViewsWithIds.put(R.id.tvMemberCount, 16);
        sViewsWithIds.put(R.id.llEmpty, 17);
        sViewsWithIds.put(R.id.tvEmpty, 18);
        sViewsWithIds.put(R.id.rvUsers, 19);
        sViewsWithIds.put(R.id.buttonCreate, 20);
    }

    public ActivityAllMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one root slot plus the 20 ids in the table. mapBindings stores each matched view
        // under root at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAllMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the view class in the layout and the superclass parameter
        // order. bindings[0] is the root.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[20]
            , (CardView) bindings[7]
            , (ConstraintLayout) bindings[4]
            , (AppCompatEditText) bindings[14]
            , (AppCompatImageView) bindings[8]
            , (AppCompatTextView) bindings[3]
            , (ImageView) bindings[2]
            , (CircleImageView) bindings[6]
            , (LinearLayoutCompat) bindings[17]
            , (ConstraintLayout) bindings[0]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[15]
            , (RecyclerView) bindings[19]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (AppCompatTextView) bindings[18]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (View) bindings[11]
            );
        // Clears the root's tag before setRootTag links this binding to the root view.
        mParent.setTag(null);
        setRootTag(root);
        // Starts dirty so that executeBindings runs once, even though there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since this single bit is the only flag the layout uses.
                mDirtyFlags = 0x1L;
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
            // Accepts every id and stores nothing, as the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever asks for a
        // rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, under the same lock invalidateAll uses; there are no view
            // values to write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
