/*
 * Binds a ContactTransferData to one contact transfer row: its name, subtitle, image, area colour
 * and selection state drive the texts, the name colour, the profile image, a border tint, the tick
 * visibility and the initials. setUserData records a change as a bit in the mDirtyFlags mask and
 * calls requestRebind. executeBindings later takes and clears that mask under the object's lock
 * and writes views only when a relevant bit is set. The constructor maps the inflated views into
 * an array, clears their tags and calls invalidateAll, so the first pass writes every view.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class ContactTransferItemBindingImpl extends ContactTransferItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no expressions to their slots in the bindings array:
     * ivProfileLL goes to slot 7 and shareNameLL to slot 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivProfileLL, 7);
        sViewsWithIds.put(R.id.shareNameLL, 8);
    }
    /**
     * Has no public field in the parent class; it is the view that receives the area colour as a
     * border tint.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView boundView1;

    public ContactTransferItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 9 slots, matching indices 0 to 8 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContactTransferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers 0 observable local fields, which is why onFieldChange has nothing to handle;
        // slot indices must agree with the layout, e.g. slot 3 is the CircleImageView and slot 2
        // the initials TextView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.itemView.setTag(null);
        this.ivProfileImage.setTag(null);
        this.boundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.boundView1.setTag(null);
        this.nameTextView.setTag(null);
        this.officeTeamTextView.setTag(null);
        this.tickImageView.setTag(null);
        this.tvFirstLetter.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the full-pass bit, so the first executeBindings fills every view even if
        // setUserData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone is enough for a full pass, because
                // executeBindings tests mask 0xa, which is 0x8 combined with the 0x2 bit that
                // setUserData sets.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the field starts at all ones, so a fresh instance
            // reports pending until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is routed to the setter called in its branch; an unrecognised id returns false,
        // so the caller knows this layout has no such variable.
        if (17 == variableId) {
            setData((com.soltanor.repcard.model.Customer) variable);
        }
        else if (112 == variableId) {
            setUserData((com.soltanor.repcard.network.response.contactTransfer.ContactTransferData) variable);
        }
        else if (114 == variableId) {
            setViewModel((com.soltanor.repcard.ui.customer.CustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.soltanor.repcard.model.Customer Data) {
        this.mData = Data;
    }
    @Override
    public void setUserData(@Nullable com.soltanor.repcard.network.response.contactTransfer.ContactTransferData UserData) {
        // Only stores the value and marks bit 0x2 here; the views change later, when the requested
        // rebind runs executeBindings.
        this.mUserData = UserData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.soltanor.repcard.ui.customer.CustomerViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered for this binding.
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a setter running concurrently leaves its
     * bit for the next pass instead of losing it. It then derives every value from one read of
     * mUserData and writes all views together. Each step is guarded by mask 0xa, so when neither
     * bit 0x2 nor bit 0x8 is set, no view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int userDataIsSelectedViewTextViewColorGray900ViewTextViewColorBlue500 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userDataName = null;
        java.lang.String userDataSubTitle = null;
        java.lang.String userDataName2 = null;
        // mUserData is read once into a local, so a concurrent setUserData cannot swap the object
        // partway through the pass.
        com.soltanor.repcard.network.response.contactTransfer.ContactTransferData userData = mUserData;
        int userDataIsSelectedViewVISIBLEViewGONE = 0;
        java.lang.String userDataImage = null;
        boolean userDataIsSelected = false;
        java.lang.String userDataAreaColour = null;
        boolean userDataNameJavaLangObjectNull = false;
        boolean userDataSubTitleJavaLangObjectNull = false;
        boolean userDataAreaColourJavaLangObjectNull = false;
        java.lang.String userDataNameFloatingUserDataNameEmpty = null;
        java.lang.String userDataSubTitleFloatingUserDataSubTitleEmpty = null;
        java.lang.String userDataAreaColourFloatingUserDataAreaColour000000 = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // A null userData leaves every read value at its default: the strings stay null
                // and isSelected stays false. That yields empty texts, gray_900 name text, a
                // hidden tick and the #000000 border fallback.
                if (userData != null) {
                    // read userData.name
                    userDataName = userData.getName();
                    // read userData.isSelected
                    userDataIsSelected = userData.isSelected();
                    // read userData.name
                    userDataName2 = userData.getName();
                    // read userData.image
                    userDataImage = userData.getImage();
                    // read userData.subTitle
                    userDataSubTitle = userData.getSubTitle();
                    // read userData.areaColour
                    userDataAreaColour = userData.getAreaColour();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(userDataIsSelected) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read userData.isSelected ? View.VISIBLE : View.GONE
                userDataIsSelectedViewVISIBLEViewGONE = ((userDataIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read userData.name != null
                userDataNameJavaLangObjectNull = (userDataName2) != (null);
                // read userData.subTitle != null
                userDataSubTitleJavaLangObjectNull = (userDataSubTitle) != (null);
                // read userData.areaColour != null
                userDataAreaColourJavaLangObjectNull = (userDataAreaColour) != (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(userDataNameJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(userDataSubTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(userDataAreaColourJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read userData.isSelected ? @color/blue_500 : @color/gray_900
                userDataIsSelectedViewTextViewColorGray900ViewTextViewColorBlue500 = ((userDataIsSelected) ? (getColorFromResource(nameTextView, R.color.blue_500)) : (getColorFromResource(nameTextView, R.color.gray_900)));
        }

        // A null name falls back to an empty string, so the TextView is cleared instead of keeping
        // text from an earlier binding.
        if ((dirtyFlags & 0xaL) != 0) {

                // read userData.name != null ? userData.name : ""
                userDataNameFloatingUserDataNameEmpty = ((userDataNameJavaLangObjectNull) ? (userDataName) : (""));
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // read userData.subTitle != null ? userData.subTitle : ""
                userDataSubTitleFloatingUserDataSubTitleEmpty = ((userDataSubTitleJavaLangObjectNull) ? (userDataSubTitle) : (""));
        }
        // A null area colour falls back to the string #000000, e.g. an entry with areaColour null
        // tints boundView1 black.
        if ((dirtyFlags & 0xaL) != 0) {

                // read userData.areaColour != null ? userData.areaColour : "#000000"
                userDataAreaColourFloatingUserDataAreaColour000000 = ((userDataAreaColourJavaLangObjectNull) ? (userDataAreaColour) : ("#000000"));
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // The profile image is loaded from userDataImage, and the next call sets its
            // visibility from the same value.
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.imageFromUrl(this.ivProfileImage, userDataImage);
            weldevia.adapter.ImageBindingAdapterKt.imageVisibility(this.ivProfileImage, userDataImage);
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.setBorderTint(this.boundView1, userDataAreaColourFloatingUserDataAreaColour000000);
            // The colour was resolved earlier against nameTextView's resources: blue_500 when the
            // entry is selected and gray_900 otherwise.
            this.nameTextView.setTextColor(userDataIsSelectedViewTextViewColorGray900ViewTextViewColorBlue500);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, userDataNameFloatingUserDataNameEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.officeTeamTextView, userDataSubTitleFloatingUserDataSubTitleEmpty);
            // GONE rather than INVISIBLE, so an unselected row's tick takes no space in the
            // layout.
            this.tickImageView.setVisibility(userDataIsSelectedViewVISIBLEViewGONE);
            // Receives the raw name, not the empty-string fallback, so setNameInitials gets null
            // when the entry has no name.
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setNameInitials(this.tvFirstLetter, userDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
