/*
 * Fills the item_appt_filter_users views from a CloserData value. setUserData and invalidateAll
 * set bits in mDirtyFlags and request a rebind; executeBindings takes and clears those bits under
 * the lock, reads name, image, subHeading, userColor and isSelected, and writes them through
 * ImageBindingAdapterKt, MapToolDataBindingAdapter and the library's TextView and View adapters.
 * mapBindings fills a nine-slot array: slots 0 to 6 hold the root and the bound views, including
 * tvFirstLetter, and slots 7 and 8 hold clIcon and llSent, which are found by id only. The
 * constructor marks everything dirty so the first pass fills all views.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.adapter.ImageBindingAdapterKt;
import com.soltanor.repcard.model.CloserData;
import com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter;

public class ItemApptFilterUsersBindingImpl extends ItemApptFilterUsersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only clIcon and llSent are listed, because they carry no binding expression and would
   * otherwise not be found by mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.clIcon, 7);
    sViewsWithIds.put(R.id.llSent, 8);
  }
  /**
   * Root ConstraintLayout from slot 0, kept only to clear its tag.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemApptFilterUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the bindings array length, covering slots 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemApptFilterUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // tvFirstLetter comes from slot 2 as a bound view; a local field count of 0 means no
    // observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    // Clearing the tags frees each bound view's tag after mapBindings has used it to find the
    // view.
    this.borderFromOwner.setTag(null);
    this.ivImage.setTag(null);
    this.leslieAlex.setTag(null);
    this.locationNa.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rectangle5.setTag(null);
    this.tvFirstLetter.setTag(null);
    // Stores this binding on the root so a later bind on the same view returns this instance.
    setRootTag(root);
    // Sets the 0x2 bit so the first pass runs even if no CloserData is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces pending bits; 0x2 already passes the 0x3 test in
        // executeBindings.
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
    // 112 is the variable id that setUserData reports through notifyPropertyChanged; any other id
    // returns false, and a value that is not a CloserData fails the cast.
    if (112 == variableId) {
      setUserData((com.soltanor.repcard.model.CloserData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserData(@Nullable CloserData UserData) {
    this.mUserData = UserData;
    synchronized(this) {
      // Bit 0x1 marks userData changed; OR keeps any invalidate bit already set.
      mDirtyFlags |= 0x1L;
    }
    // Tells callbacks registered for property 112 about the change, then schedules
    // executeBindings.
    notifyPropertyChanged(112);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this reports no change for any call.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy-and-clear under the lock lets a setUserData made during this pass set a fresh bit and
      // trigger another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userDataName = null;
    java.lang.String userDataImage = null;
    java.lang.String userDataNameJavaLangObjectNullUserDataNameEmpty = null;
    android.graphics.drawable.Drawable rectangle5AndroidDrawableAndroidXAppCompatContentResResOwnersAddress = null;
    // Reading the field once keeps the whole pass on one CloserData even if it is replaced
    // meanwhile.
    com.soltanor.repcard.model.CloserData userData = mUserData;
    boolean userDataNameJavaLangObjectNull = false;
    boolean userDataSubHeadingJavaLangObjectNull0 = false;
    java.lang.String userDataColor = null;
    java.lang.String userDataSubHeadingJavaLangObjectNullUserDataSubHeadingEmpty = null;
    java.lang.String userDataColorJavaLangObjectNullUserDataColor = null;
    boolean userDataColorJavaLangObjectNull = false;
    boolean userDataIsSelected = false;
    java.lang.String userDataSubHeading = null;

    // 0x3 matches either the userData bit or the invalidate bit; both lead to the same full
    // refresh.
    if ((dirtyFlags & 0x3L) != 0) {



            // A null userData leaves every string null and isSelected false, which selects the
            // fallbacks and the unselected drawable below.
            if (userData != null) {
                // read userData.name
                userDataName = userData.getName();
                // read userData.image
                userDataImage = userData.getImage();
                // read userData.subHeading
                userDataSubHeading = userData.getSubHeading();
                // read userData.userColor
                userDataColor = userData.getUserColor();
                // read userData.isSelected
                userDataIsSelected = userData.isSelected();
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(userDataIsSelected) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }


            // read userData.isSelected ? @drawable/ic_selected_user : @drawable/ic_unselected_user
            rectangle5AndroidDrawableAndroidXAppCompatContentResResOwnersAddress = androidx.appcompat.content.res.AppCompatResources.getDrawable(rectangle5.getContext(), userDataIsSelected ? R.drawable.ic_selected_user : R.drawable.ic_unselected_user);
            // read userData.name != null
            userDataNameJavaLangObjectNull = (userDataName) != (null);
            // read userData.subHeading != null
            userDataSubHeadingJavaLangObjectNull0 = (userDataSubHeading) != (null);
            // read userData.userColor != null
            userDataColorJavaLangObjectNull = (userDataColor) != (null);
        if((dirtyFlags & 0x3L) != 0) {
            if(userDataNameJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(userDataSubHeadingJavaLangObjectNull0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(userDataColorJavaLangObjectNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


            // read userData.name != null ? userData.name : ""
            userDataNameJavaLangObjectNullUserDataNameEmpty = ((userDataName) != (null)) ? userDataName : "";


            // read userData.subHeading != null ? userData.subHeading : ""
            userDataSubHeadingJavaLangObjectNullUserDataSubHeadingEmpty = ((userDataSubHeading) != (null)) ? userDataSubHeading : "";


            // read userData.userColor != null ? userData.userColor : "#000000"
            userDataColorJavaLangObjectNullUserDataColor = ((userDataColor) != (null)) ? userDataColor : "#000000";

    }
    // All six views are written on every pass. For a null userData, leslieAlex, locationNa and
    // tvFirstLetter get "", the border is tinted "#000000", rectangle5 gets ic_unselected_user,
    // and imageFromUrl receives null.
    if ((dirtyFlags & 0x3L) != 0) {

        ImageBindingAdapterKt.setBorderTint(this.borderFromOwner, userDataColorJavaLangObjectNullUserDataColor);
        // Unlike the text values, the image value has no fallback, so imageFromUrl receives null
        // whenever userData or its image is null.
        ImageBindingAdapterKt.imageFromUrl(this.ivImage, userDataImage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leslieAlex, userDataNameJavaLangObjectNullUserDataNameEmpty);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationNa, userDataSubHeadingJavaLangObjectNullUserDataSubHeadingEmpty);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rectangle5, rectangle5AndroidDrawableAndroidXAppCompatContentResResOwnersAddress);
            // tvFirstLetter gets the same name string as leslieAlex, so an absent name gives
            // setNameInitials an empty string.
            MapToolDataBindingAdapter.setNameInitials(this.tvFirstLetter, userDataNameJavaLangObjectNullUserDataNameEmpty);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
