/*
 * Binds the activity_add_lead_or_client layout by locating thirty views and the binding of an
 * included transparent_toolbar layout, passing them to ActivityAddLeadOrClientBinding, and keeping
 * the toolbar binding in step with itself. mapBindings walks the root once, filling slot 0 with
 * the root, slot 1 with the toolbar binding via sIncludes, and slots 2 to 30 via sViewsWithIds.
 * mDirtyFlags uses 0x2 for a full invalidation and 0x1 for a change reported by the toolbar.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * toolbar, so both bindings move through one pass.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.soltanor.repcard.R;

public class ActivityAddLeadOrClientBindingImpl extends ActivityAddLeadOrClientBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the 31 slots that mapBindings fills.
    sIncludes = new ViewDataBinding.IncludedLayouts(31);
    // Index 0 is the root, which holds one include of transparent_toolbar, and that include's
    // binding is stored in slot 1.
    sIncludes.setIncludes(0, 
        new String[]{"transparent_toolbar"},
        new int[]{1},
        new int[]{R.layout.transparent_toolbar});
    // Ids for slots 2 to 30. Slots 0 and 1 are the root and the toolbar include, which need no
    // entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llCardView, 2);
    sViewsWithIds.put(R.id.ivCard, 3);
    sViewsWithIds.put(R.id.layout_name, 4);
    sViewsWithIds.put(R.id.llName, 5);
    sViewsWithIds.put(R.id.etName, 6);
    sViewsWithIds.put(R.id.llContact, 7);
    sViewsWithIds.put(R.id.etLastName, 8);
    sViewsWithIds.put(R.id.editTextCountryCode, 9);
    sViewsWithIds.put(R.id.etPhone, 10);
    sViewsWithIds.put(R.id.etEmail, 11);
    sViewsWithIds.put(R.id.etBusinessName, 12);
    sViewsWithIds.put(R.id.etTitle, 13);
    sViewsWithIds.put(R.id.etAddress, 14);
    sViewsWithIds.put(R.id.etCity, 15);
    sViewsWithIds.put(R.id.etState, 16);
    sViewsWithIds.put(R.id.etZip, 17);
    sViewsWithIds.put(R.id.etNotes, 18);
    sViewsWithIds.put(R.id.tvCampaignOptional, 19);
    sViewsWithIds.put(R.id.relCampaign, 20);
    sViewsWithIds.put(R.id.textCampaignTitle, 21);
    sViewsWithIds.put(R.id.spinnerCampaign, 22);
    sViewsWithIds.put(R.id.imageArrowDown, 23);
    sViewsWithIds.put(R.id.viewSpinner, 24);
    sViewsWithIds.put(R.id.llOptions, 25);
    sViewsWithIds.put(R.id.tvLead, 26);
    sViewsWithIds.put(R.id.tvCustomer, 27);
    sViewsWithIds.put(R.id.tvRecruit, 28);
    sViewsWithIds.put(R.id.tvOthers, 29);
    sViewsWithIds.put(R.id.btnSignIn, 30);
  }

  /**
   * Starts with all bits set, and the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityAddLeadOrClientBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 31 slots: the root, the toolbar binding and the twenty-nine ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  private ActivityAddLeadOrClientBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[30]
        , (com.hbb20.CountryCodePicker) bindings[9]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.Spinner) bindings[22]
        , (android.widget.TextView) bindings[21]
        , (com.soltanor.repcard.databinding.TransparentToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        , (android.view.View) bindings[24]
        );
    // Clears the root's tag before setRootTag stores this binding on it.
    this.llParent.setTag(null);
    // Registers toolbar as a child binding, so its rebind requests are handled through this one.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Marks both this binding and the toolbar dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit, kept apart from 0x1, which onChangeToolbar sets.
        mDirtyFlags = 0x2L;
    }
    // The toolbar is invalidated too, so the next pass rebinds it as well.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Counts as pending if the toolbar is, even when this binding's own flags are 0.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the toolbar observes the same lifecycle owner as this binding.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the toolbar, the only observed field.
      case 0 :
        return onChangeToolbar((com.soltanor.repcard.databinding.TransparentToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.soltanor.repcard.databinding.TransparentToolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      // Any fieldId other than 0 is ignored. For example, after a pass the flags are 0; a fieldId
      // 0 change from the toolbar makes them 0x1, so hasPendingBindings returns true until the
      // next executeBindings.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared under the lock before any work, so a change that arrives during the
        // pass sets a bit again rather than being lost.
        mDirtyFlags = 0;
    }
    // Runs the toolbar's own pending bindings within this same pass.
    executeBindingsOn(toolbar);
  }
}
