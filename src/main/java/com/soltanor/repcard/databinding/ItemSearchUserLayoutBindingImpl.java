package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

import weldevia.model.SearchUserData;

public class ItemSearchUserLayoutBindingImpl extends ItemSearchUserLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no binding expression. The number is the view's slot in the bindings
   * array: clIcon goes to 6 and viewLine to 7.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.clIcon, 6);
    sViewsWithIds.put(R.id.viewLine, 7);
  }

  /**
   * Starts with every bit set, so any pass before invalidateAll still rebinds everything.
   */
  private long mDirtyFlags = -1L;

  public ItemSearchUserLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the number of view slots, indices 0 to 7, matching the casts in the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemSearchUserLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root (parent) and slots 1 to 5 hold the bound views. Slots 6 and 7 come from
    // sViewsWithIds. A local field count of 0 means no observable fields are watched.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[7]
        );
    // Clears the tags that were used to locate these views while mapping.
    this.ivImage.setTag(null);
    this.ivSelectStatus.setTag(null);
    this.parent.setTag(null);
    this.tvFirstLetter.setTag(null);
    this.tvTitle.setTag(null);
    this.tvUserName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit. executeBindings tests 0x1 and 0x2 together through the
        // 0x3 mask.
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
    // 63 is the model variable id, the same id passed to notifyPropertyChanged. Any other id is
    // refused with false.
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
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock. A setModel that runs during this pass sets new
    // bits and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so every view in this pass binds to the same model.
    SearchUserData model = mModel;
    java.lang.String modelJobTitle = null;
    java.lang.String modelImage = null;
    android.graphics.drawable.Drawable ivSelectStatusAndroidDrawableIcSelectedUserIvSelectStatusAndroidDrawableIcUnselectedUser = null;
    boolean modelIsSelected = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model, the title and image stay null and isSelected stays false, so the
        // unselected drawable is shown.
        if (model != null) {
          // read model.jobTitle
          modelJobTitle = model.getJobTitle();
          // read model.image
          modelImage = model.getImage();
          // read model.isSelected
          modelIsSelected = model.isSelected();
        }
        // The 0x4 and 0x8 bits only mark which drawable branch was taken. They are set on the
        // local copy alone.
        if((dirtyFlags & 0x3L) != 0) {
          if(modelIsSelected) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }
        // read model.isSelected ? @drawable/ic_selected_user : @drawable/ic_unselected_user
        ivSelectStatusAndroidDrawableIcSelectedUserIvSelectStatusAndroidDrawableIcUnselectedUser = AppCompatResources.getDrawable(ivSelectStatus.getContext(), modelIsSelected ? R.drawable.ic_selected_user : R.drawable.ic_unselected_user);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.soltanor.repcard.adapter.ImageBindingAdapterKt.imageFromUrl(this.ivImage, modelImage);
      weldevia.adapter.ImageBindingAdapterKt.imageVisibility(this.ivImage, modelImage);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivSelectStatus, ivSelectStatusAndroidDrawableIcSelectedUserIvSelectStatusAndroidDrawableIcUnselectedUser);
      // These adapters receive the whole model, and they receive null when no model is set.
      com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setNameInitialSearchUser(this.tvFirstLetter, model);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelJobTitle);
      weldevia.adapter.ImageBindingAdapterKt.setSearchUserTitle(this.tvUserName, model);
    }
  }
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
      flag 2 (0x4L): model.isSelected ? @drawable/ic_selected_user : @drawable/ic_unselected_user
      flag 3 (0x8L): model.isSelected ? @drawable/ic_selected_user : @drawable/ic_unselected_user
    flag mapping end*/
}
