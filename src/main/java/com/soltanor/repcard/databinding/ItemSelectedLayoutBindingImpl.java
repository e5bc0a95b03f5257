package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

import weldevia.model.SearchUserData;

public class ItemSelectedLayoutBindingImpl extends ItemSelectedLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no binding expression, mapped to slots 6 and 7. Nothing in this
   * class sets anything on ivDelete.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.clIcon, 6);
    sViewsWithIds.put(R.id.ivDelete, 7);
  }

  /**
   * All bits are set, so the first pass rebinds everything.
   */
  private long mDirtyFlags = -1L;

  public ItemSelectedLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 view slots, indices 0 to 7. Slot 0 is the root, parentOne.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemSelectedLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.cvIcon.setTag(null);
    this.ivImage.setTag(null);
    this.locationNa.setTag(null);
    this.parentOne.setTag(null);
    this.tvFirstLetter.setTag(null);
    this.tvUserName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 forces a full rebind through the 0x3 mask in executeBindings.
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
    // 63 is the model variable id. Any other id returns false and nothing changes.
    if (63 == variableId) {
        setModel((SearchUserData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable SearchUserData Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a concurrent setModel schedules a fresh pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchUserData model = mModel;
    java.lang.String modelImage = null;
    java.lang.String modelJobTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model, the image and job title stay null, and the adapters below receive
        // null.
        if (model != null) {
          // read model.jobTitle
          modelJobTitle = model.getJobTitle();
          // read model.image
          modelImage = model.getImage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The job title goes into locationNa. tvFirstLetter is written twice, visibility first and
      // then the initial, and both writes get the whole model.
      weldevia.adapter.ImageBindingAdapterKt.cardImageVisibility(this.cvIcon, model);
      com.soltanor.repcard.adapter.ImageBindingAdapterKt.imageFromUrl(this.ivImage, modelImage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationNa, modelJobTitle);
      weldevia.adapter.ImageBindingAdapterKt.searchRoomTitleVisibility(this.tvFirstLetter, model);
      com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setNameInitialSearchUser(this.tvFirstLetter, model);
      weldevia.adapter.ImageBindingAdapterKt.setSearchUserTitle(this.tvUserName, model);
    }
  }
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
