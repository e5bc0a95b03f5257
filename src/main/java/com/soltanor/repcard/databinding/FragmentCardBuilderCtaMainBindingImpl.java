/*
 * Fills the CTA main binding from an inflated view tree. A static table gives each of seven view
 * ids a slot, and mapBindings collects the views into an eight-slot array. The private constructor
 * passes slots 1 to 7 to the base class and keeps slot 0 as the root ConstraintLayout. mDirtyFlags
 * is guarded by the instance lock and shared by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.cardEditor.CardEditorViewModel;
import com.soltanor.repcard.ui.cardEditor.cta.CardBuilderCtaMainFragment;
import com.soltanor.repcard.view.OnItemClickListener;

public class FragmentCardBuilderCtaMainBindingImpl extends FragmentCardBuilderCtaMainBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root; the size 8 given to mapBindings is one
        // more than the highest slot, 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleVideo, 1);
        sViewsWithIds.put(R.id.textVideoSize, 2);
        sViewsWithIds.put(R.id.viewpagertab, 3);
        sViewsWithIds.put(R.id.topLine, 4);
        sViewsWithIds.put(R.id.textDetails, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
        sViewsWithIds.put(R.id.fabAdd, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentCardBuilderCtaMainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCardBuilderCtaMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: fabAdd comes
        // from slot 7, textDetails from 5 and viewpagertab from 3.
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[4]
            , (ViewPager) bindings[6]
            , (SmartTabLayout) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag ties this binding to root so later bind
        // calls on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but any nonzero value makes hasPendingBindings return true
                // until executeBindings clears it.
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

    /**
     * Ids other than the three listed return false and change nothing; a value of the wrong type
     * for a listed id throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setFragment((CardBuilderCtaMainFragment) variable);
        }
        else if (51 == variableId) {
            setItemClickListener((OnItemClickListener) variable);
        }
        else if (114 == variableId) {
            setViewModel((CardEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; no dirty bit is set and no rebind is requested.
     */
    public void setFragment(@Nullable CardBuilderCtaMainFragment Fragment) {
        this.mFragment = Fragment;
    }
    public void setItemClickListener(@Nullable OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
    }
    public void setViewModel(@Nullable CardEditorViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * With a local field count of 0 no fields are observed, so every call reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock as invalidateAll; no view is written here.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; this initializer runs after super returns, and the constructor's
     * invalidateAll then replaces the value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
