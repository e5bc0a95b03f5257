/*
 * Maps the items_bill_attachment_layout views to the base class fields and loads the model string
 * into the ivImgUrl image through imageFromUrlRoundCorner. setModel stores the value, sets bit 0x1
 * and requests a rebind; invalidateAll sets bit 0x2; executeBindings reads and clears both under
 * the same lock and calls the image adapter when either is set.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ItemsBillAttachmentLayoutBindingImpl extends ItemsBillAttachmentLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views with an id but no binding expression get slots 2 to 6; slot 0 is the root and slot 1
    // the bound image.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rlEnergyBillUpload, 2);
    sViewsWithIds.put(R.id.tvName, 3);
    sViewsWithIds.put(R.id.tvFileSize, 4);
    sViewsWithIds.put(R.id.imgUser, 5);
    sViewsWithIds.put(R.id.imgDelete, 6);
  }

  public ItemsBillAttachmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover the root, the bound image and the five id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemsBillAttachmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root view in slot 0 becomes clEnergyUploadItem, and slot 1 becomes ivImgUrl.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the mapping tags on the two bound views so a later bind of the same views treats them
    // as already bound.
    this.clEnergyUploadItem.setTag(null);
    this.ivImgUrl.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones flags with the full-refresh bit, so the first binding pass
        // loads the image even if setModel is never called.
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
    // Any id other than 63 returns false; a non-String value throws ClassCastException in the
    // cast.
    if (63 == variableId) {
      setModel((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable String Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a setModel during binding leads to another
      // pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String model = mModel;

    // Mask 0x3 covers both a model change and a full refresh; with a null model the adapter still
    // receives null.
    if ((dirtyFlags & 0x3L) != 0) {
        com.soltanor.repcard.adapter.ImageBindingAdapterKt.imageFromUrlRoundCorner(this.ivImgUrl, model);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The model is a plain String, so no field change ever triggers a rebind.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
