/*
 * Fills the item_appt_filter_calender views from a CalenderData value. setUserData and
 * invalidateAll set a bit in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the instance lock, reads title, typeDisplayName, colour and isSelected,
 * and pushes them to the views through ImageBindingAdapterKt and the library's TextView and View
 * adapters. The constructor gets its views from mapBindings: slots 0 to 5 hold the root and the
 * views that get bound, and slots 6 to 8 hold the views found by id only. It then marks everything
 * dirty so the first pass always runs.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.adapter.ImageBindingAdapterKt;
import com.soltanor.repcard.model.CalenderData;

public class ItemApptFilterCalenderBindingImpl extends ItemApptFilterCalenderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array so mapBindings can find clIcon, tvFirstLetter and
   * llSent, which carry no binding expression; executeBindings never writes to any of them.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.clIcon, 6);
    sViewsWithIds.put(R.id.tvFirstLetter, 7);
    sViewsWithIds.put(R.id.llSent, 8);
  }
  /**
   * The root ConstraintLayout from slot 0, kept so its binding tag can be cleared.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemApptFilterCalenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the length of the bindings array, one slot for each index from 0 to 8 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemApptFilterCalenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are registered, which is why
    // onFieldChange below just returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    // Clearing the tags removes the markers mapBindings matched on, leaving each bound view's tag
    // free for other code.
    this.borderFromOwner.setTag(null);
    this.ivImage.setTag(null);
    this.leslieAlex.setTag(null);
    this.locationNa.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rectangle5.setTag(null);
    // Stores this binding on the root view so a later bind on the same view returns this instance.
    setRootTag(root);
    // Marks all bindings dirty so the first executeBindings fills every view even if setUserData
    // is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR replaces any pending bits; 0x2 alone satisfies the 0x3 mask
        // that executeBindings tests.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 112 is the variable id that setUserData also reports through notifyPropertyChanged. Any
    // other id returns false so the caller knows the variable does not belong to this layout, and
    // a value that is not a CalenderData fails the cast.
    if (112 == variableId) {
      setUserData((com.soltanor.repcard.model.CalenderData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserData(@Nullable CalenderData UserData) {
    this.mUserData = UserData;
    synchronized(this) {
      // Bit 0x1 marks that userData changed; it is ORed in so an earlier invalidateAll bit is
      // kept.
      mDirtyFlags |= 0x1L;
    }
    // Notifies callbacks registered for property 112, then schedules executeBindings so the views
    // catch up.
    notifyPropertyChanged(112);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every call, so no field change ever triggers a rebind on its own.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setUserData that arrives during this pass sets
      // a new bit and gets its own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userDataTypeDisplayName = null;
    android.graphics.drawable.Drawable rectangle5AndroidDrawableAndroidXAppCompatContentResResOwnersAddress = null;
    java.lang.String userDataTitle = null;
    java.lang.String userDataColour = null;
    boolean userDataColourJavaLangObjectNull1 = false;
    boolean userDataIsSelected = false;
    java.lang.String userDataColourJavaLangObjectNull = null;
    boolean userDataTypeDisplayNameJavaLangObjectNull = false;
    // The field is read once so the whole pass uses a single CalenderData even if setUserData runs
    // meanwhile.
    com.soltanor.repcard.model.CalenderData userData = mUserData;
    java.lang.String userDataTypeDisplayNameJavaLangObjectNullUserDataTypeDisplayNameEmpty = null;
    java.lang.String userDataTitleJavaLangObjectNullUserDataTitleEmpty = null;
    boolean userDataTitleJavaLangObjectNull = false;

    // 0x3 covers both the userData bit 0x1 and the invalidate bit 0x2, so either one starts a full
    // refresh.
    if ((dirtyFlags & 0x3L) != 0) {



            // When userData is null, title, typeDisplayName and colour stay null and isSelected
            // stays false, so the fallbacks below take effect.
            if (userData != null) {
                // read userData.title
                userDataTitle = userData.getTitle();
                // read userData.typeDisplayName
                userDataTypeDisplayName = userData.getTypeDisplayName();
                // read userData.colour
                userDataColour = userData.getColour();
                // read userData.isSelected
                userDataIsSelected = userData.isSelected();
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(userDataIsSelected) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


            // read userData.isSelected ? @drawable/ic_selected_user : @drawable/ic_unselected_user
            rectangle5AndroidDrawableAndroidXAppCompatContentResResOwnersAddress = androidx.appcompat.content.res.AppCompatResources.getDrawable(rectangle5.getContext(), userDataIsSelected ? R.drawable.ic_selected_user : R.drawable.ic_unselected_user);
            // read userData.title != null
            userDataTitleJavaLangObjectNull = (userDataTitle) != (null);
            // read userData.typeDisplayName != null
            userDataTypeDisplayNameJavaLangObjectNull = (userDataTypeDisplayName) != (null);
            // read userData.colour != null
            userDataColourJavaLangObjectNull1 = (userDataColour) != (null);
        if((dirtyFlags & 0x3L) != 0) {
            if(userDataTitleJavaLangObjectNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(userDataTypeDisplayNameJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(userDataColourJavaLangObjectNull1) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


            // read userData.title != null ? userData.title : ""
            userDataTitleJavaLangObjectNullUserDataTitleEmpty = ((userDataTitle) != (null)) ? userDataTitle : "";


            // read userData.colour != null ? userData.colour : "#000000"
            userDataColourJavaLangObjectNull = ((userDataColour) != (null)) ? userDataColour : "#000000";


            // read userData.typeDisplayName != null ? userData.typeDisplayName : ""
            userDataTypeDisplayNameJavaLangObjectNullUserDataTypeDisplayNameEmpty = ((userDataTypeDisplayName) != (null)) ? userDataTypeDisplayName : "";

    }
    // Every bound view is written on each pass. For a null userData, leslieAlex and locationNa get
    // "", borderFromOwner and ivImage are tinted with "#000000", and rectangle5 gets
    // ic_unselected_user; for isSelected true and colour "#FF0000", both tints use "#FF0000" and
    // rectangle5 gets ic_selected_user.
    if ((dirtyFlags & 0x3L) != 0) {

        // The same colour string tints both the border image and the circular image, so the two
        // always match.
        ImageBindingAdapterKt.setBorderTint(this.borderFromOwner, userDataColourJavaLangObjectNull);
        ImageBindingAdapterKt.setBackGroundTint(this.ivImage, userDataColourJavaLangObjectNull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leslieAlex, userDataTitleJavaLangObjectNullUserDataTitleEmpty);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationNa, userDataTypeDisplayNameJavaLangObjectNullUserDataTypeDisplayNameEmpty);
        // The drawable is resolved with AppCompatResources from rectangle5's own context on every
        // pass, even when userData is null.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rectangle5, rectangle5AndroidDrawableAndroidXAppCompatContentResResOwnersAddress);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
