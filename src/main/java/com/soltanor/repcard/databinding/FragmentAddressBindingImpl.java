/*
 * Concrete binding for the fragment_address layout. On construction it walks the inflated tree
 * once and collects the views that have ids into a fixed-size array, by the index each id is given
 * in sViewsWithIds. It then passes them in the parent constructor's parameter order. The layout
 * binds no expressions, so the dirty-flag cycle only records that a rebind was requested and
 * clears it again. invalidateAll sets the flag, hasPendingBindings reports it, and executeBindings
 * resets it without touching any view.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.soltanor.repcard.R;

public class FragmentAddressBindingImpl extends FragmentAddressBinding {

    /**
     * Null because the layout includes no other layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for the
     * root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.llt_pickLocation, 4);
        sViewsWithIds.put(R.id.tv_Shipping_address, 5);
        sViewsWithIds.put(R.id.clAddress, 6);
        sViewsWithIds.put(R.id.et_address, 7);
        sViewsWithIds.put(R.id.llPickLocation, 8);
        sViewsWithIds.put(R.id.et_suite, 9);
        sViewsWithIds.put(R.id.parentCityState, 10);
        sViewsWithIds.put(R.id.et_city, 11);
        sViewsWithIds.put(R.id.et_state, 12);
        sViewsWithIds.put(R.id.addressLinear, 13);
        sViewsWithIds.put(R.id.et_postal, 14);
        sViewsWithIds.put(R.id.editTextCountryCode, 15);
        sViewsWithIds.put(R.id.tv_ivShipping, 16);
        sViewsWithIds.put(R.id.tv_ivDesc, 17);
        sViewsWithIds.put(R.id.tv_uploadPic, 18);
        sViewsWithIds.put(R.id.iv_idCard, 19);
        sViewsWithIds.put(R.id.btn_continue, 20);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 21 covers slot 0 for the root plus the ids mapped to slots 1 through 20,
        // so the highest mapped index must stay below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the slot given to that view's id in sViewsWithIds; for example,
     * R.id.btn_continue is put at 20, so bindings[20] is cast to Button. The layout count passed
     * up is 0 because no observable fields are tracked.
     */
    private FragmentAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[13]
            , (Button) bindings[20]
            , (ConstraintLayout) bindings[6]
            , (CountryCodePicker) bindings[15]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[11]
            , (TextInputEditText) bindings[14]
            , (TextInputEditText) bindings[12]
            , (TextInputEditText) bindings[9]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[19]
            , (LinearLayoutCompat) bindings[8]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[10]
            , (Toolbar) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[18]
            );
        // The root NestedScrollView sits in slot 0 and is kept only privately, since the parent
        // class has no field for it.
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tag the binding library uses to find bound views, now that the view has been
        // collected.
        this.mboundView0.setTag(null);
        // Marks the root so that a later bind call on the same view can find this binding.
        setRootTag(root);
        // Sets a dirty flag and schedules the first rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because flag 0 is the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags start as all ones and become 0 only after executeBindings, so a new
            // binding counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for any variableId, including ids this layout does
        // not use.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, running the bindings only clears the pending state, under
            // the same lock used by the other flag accessors.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the count passed to the parent constructor
        // is 0, so no change is ever acted on.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
