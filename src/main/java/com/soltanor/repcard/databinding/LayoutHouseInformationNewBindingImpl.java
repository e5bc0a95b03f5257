/*
 * Binds the house-information screen to two variables: a house record (`Data`) and an `Integer`
 * position that selects one of its customers. The static id table and the constructor collect 69
 * views from the inflated tree, pass them to the superclass and keep one more locally. Each setter
 * records a dirty bit and schedules a rebind. `executeBindings` then consumes those bits. It fills
 * the four contact fields from the customer at `position` when the house has any customers, and
 * from the house's own fields otherwise. It also hands the house record to five chip adapters.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class LayoutHouseInformationNewBindingImpl extends LayoutHouseInformationNewBinding  {

    /**
     * Null here, so the two nested layouts at slots 11 and 12 are bound by the constructor itself,
     * by calling `bind` on those views when they are present.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array; slots run from 11 to 68, while
     * slots 0 to 10 are filled without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id `popupViewShortName` lands in `bindings[11]`, and the
        // highest slot, 68, is why the array at the public constructor has 69 entries.
        sViewsWithIds.put(R.id.popupViewShortName, 11);
        sViewsWithIds.put(R.id.componentsNotes, 12);
        sViewsWithIds.put(R.id.mainLay, 13);
        sViewsWithIds.put(R.id.mcardView, 14);
        sViewsWithIds.put(R.id.addressLayout, 15);
        sViewsWithIds.put(R.id.mapActionBackground, 16);
        sViewsWithIds.put(R.id.imageSelect, 17);
        sViewsWithIds.put(R.id.textAddress, 18);
        sViewsWithIds.put(R.id.textAddressTwo, 19);
        sViewsWithIds.put(R.id.edit_lv_address, 20);
        sViewsWithIds.put(R.id.editTextAddress, 21);
        sViewsWithIds.put(R.id.textAddressOne, 22);
        sViewsWithIds.put(R.id.actionIcons, 23);
        sViewsWithIds.put(R.id.imageLocation, 24);
        sViewsWithIds.put(R.id.mLine, 25);
        sViewsWithIds.put(R.id.imageOpen, 26);
        sViewsWithIds.put(R.id.tfFirstName, 27);
        sViewsWithIds.put(R.id.tfLastName, 28);
        sViewsWithIds.put(R.id.phoneBlock, 29);
        sViewsWithIds.put(R.id.editTextCountryCode, 30);
        sViewsWithIds.put(R.id.mLineOne, 31);
        sViewsWithIds.put(R.id.tfPhoneNumber, 32);
        sViewsWithIds.put(R.id.callBtn, 33);
        sViewsWithIds.put(R.id.mailBlock, 34);
        sViewsWithIds.put(R.id.tfEmailAddress, 35);
        sViewsWithIds.put(R.id.emailBtn, 36);
        sViewsWithIds.put(R.id.chips, 37);
        sViewsWithIds.put(R.id.llChips, 38);
        sViewsWithIds.put(R.id.chipOwner, 39);
        sViewsWithIds.put(R.id.chipCredit, 40);
        sViewsWithIds.put(R.id.chipInhouse, 41);
        sViewsWithIds.put(R.id.chipBuild, 42);
        sViewsWithIds.put(R.id.chipAge, 43);
        sViewsWithIds.put(R.id.infoStatusShortName, 44);
        sViewsWithIds.put(R.id.pointer, 45);
        sViewsWithIds.put(R.id.tabsSection, 46);
        sViewsWithIds.put(R.id.typesTab, 47);
        sViewsWithIds.put(R.id.tabLead, 48);
        sViewsWithIds.put(R.id.tabCustomer, 49);
        sViewsWithIds.put(R.id.rvActions, 50);
        sViewsWithIds.put(R.id.rel_name, 51);
        sViewsWithIds.put(R.id.tvDetailsSection, 52);
        sViewsWithIds.put(R.id.tvCreatedAt, 53);
        sViewsWithIds.put(R.id.tvDistance, 54);
        sViewsWithIds.put(R.id.layBtn, 55);
        sViewsWithIds.put(R.id.imageBoomerang, 56);
        sViewsWithIds.put(R.id.imageSun, 57);
        sViewsWithIds.put(R.id.textSun, 58);
        sViewsWithIds.put(R.id.imageShare, 59);
        sViewsWithIds.put(R.id.textShare, 60);
        sViewsWithIds.put(R.id.imageAttachment, 61);
        sViewsWithIds.put(R.id.textAttachment, 62);
        sViewsWithIds.put(R.id.imageRepcard, 63);
        sViewsWithIds.put(R.id.textApp, 64);
        sViewsWithIds.put(R.id.llDelete, 65);
        sViewsWithIds.put(R.id.ivDelete, 66);
        sViewsWithIds.put(R.id.textDelete, 67);
        sViewsWithIds.put(R.id.guideline2, 68);
    }
    /**
     * The `ConstraintLayout` at slot 1 has no public field in the superclass, so it is held here
     * only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * `mapBindings` walks the root once and returns an array of 69 views, indexed by the slots
     * above, for the private constructor to distribute.
     */
    public LayoutHouseInformationNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the superclass field expects, so the argument order must
     * match the superclass constructor exactly; a local field count of 0 means no observable
     * objects are tracked.
     */
    private LayoutHouseInformationNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[43]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[42]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[41]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            , (android.widget.HorizontalScrollView) bindings[37]
            , bindings[12] != null ? com.soltanor.repcard.databinding.NotesSubViewBinding.bind((android.view.View) bindings[12]) : null
            , (android.widget.LinearLayout) bindings[20]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[21]
            , (com.hbb20.CountryCodePicker) bindings[30]
            , (android.widget.ImageView) bindings[36]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[5]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[2]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[3]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[68]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (android.widget.ImageButton) bindings[66]
            , (android.widget.LinearLayout) bindings[55]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , bindings[11] != null ? com.soltanor.repcard.databinding.PopupStatusShortNameBinding.bind((android.view.View) bindings[11]) : null
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (com.google.android.material.tabs.TabItem) bindings[49]
            , (com.google.android.material.tabs.TabItem) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[58]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[47]
            );
        // Clears the tags that let `mapBindings` find these expression-bound views, leaving the
        // tags free for other code.
        this.etEmailAddress.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.mainParent.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAge.setTag(null);
        this.tvBuild.setTag(null);
        this.tvChipOwner.setTag(null);
        this.tvCreditChip.setTag(null);
        this.tvInHouse.setTag(null);
        // Records this binding on the root view, so that binding the same view again returns this
        // instance.
        setRootTag(root);
        // Forces the first pass to write every bound view, even before any variable has been set.
        invalidateAll();
    }

    /**
     * Bit 0x4 belongs to neither variable, but it falls inside both the 0x7 and 0x6 masks, so the
     * next pass redoes every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or invalidation until `executeBindings` resets the flags to 0.
     */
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
     * The numbers 68 and 33 are the same ids the two setters pass to `notifyPropertyChanged`. An
     * unknown id returns false and leaves the binding untouched, and a value of the wrong type
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (33 == variableId) {
            setHouseData((com.soltanor.repcard.model.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next pass refreshes the contact fields but not the chips, which
     * test 0x6.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Bit 0x2 covers both the contact fields and the chips, because both depend on the house
     * record.
     */
    @Override
    public void setHouseData(@Nullable com.soltanor.repcard.model.Data HouseData) {
        this.mHouseData = HouseData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * The flags are copied and zeroed under the lock, so a setter that runs during this pass marks
     * a new pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.soltanor.repcard.model.Data houseData = mHouseData;
        java.lang.String houseDataLastName = null;
        java.lang.String customerDataFirstName = null;
        java.lang.String houseDataFirstName = null;
        java.lang.String houseDataPhoneNumber = null;
        java.lang.String customerDataLastName = null;
        com.soltanor.repcard.model.maptool.Customer customerData = null;
        java.lang.String houseDataEmailAddress = null;
        int customersSize = 0;
        java.lang.String customerDataPhoneNumber = null;
        java.lang.String customerDataEmail = null;
        java.util.ArrayList<com.soltanor.repcard.model.maptool.Customer> houseDataCustomers = null;
        boolean sizeGreaterThanZero = false;
        java.lang.String firstName = null;
        java.lang.String lastName = null;
        java.lang.String phoneNumber = null;
        java.lang.String emailAddress = null;

        // Mask 0x7 is any of position, house data or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {
                if (houseData != null) {
                    // read houseData.customers
                    houseDataCustomers = houseData.getCustomers();
                }

                // A null house record or a null customer list leaves the size at 0, so the house's
                // own fields are shown.
                if (houseDataCustomers != null) {
                    // read houseData.customers.size()
                    customersSize = houseDataCustomers.size();
                }

                // read houseData.customers.size() > 0
                sizeGreaterThanZero = (customersSize) > (0);
            // once a customer exists its details are shown instead of the house data
            if((dirtyFlags & 0x7L) != 0) {
                // Bits 0x10, 0x40, 0x100 and 0x400 select the customer's first name, last name,
                // phone and email. Bits 0x8, 0x20, 0x80 and 0x200 select the same four values from
                // the house.
                if(sizeGreaterThanZero) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Reached only when no customers exist, because only the else branch sets 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

                if (houseData != null) {
                    // read houseData.lastName
                    houseDataLastName = houseData.getLastName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (houseData != null) {
                    // read houseData.firstName
                    houseDataFirstName = houseData.getFirstName();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (houseData != null) {
                    // read houseData.phoneNumber
                    houseDataPhoneNumber = houseData.getPhoneNumber();
                }
        }
        // The mask 0x550 is the four customer bits together. For example, with two customers and
        // position 1, `customers.get(1)` is read here. A null position unboxes to 0, so position
        // must be a valid index into the list.
        if ((dirtyFlags & 0x550L) != 0) {

                if (houseDataCustomers != null) {
                    // read houseData.customers.get(position)
                    customerData = houseDataCustomers.get(androidx.databinding.ViewDataBinding.safeUnbox(position));
                }

                // A null list element leaves every customer value null, and the field is then set
                // to null text.
                if ((dirtyFlags & 0x100L) != 0 && customerData != null) {
                    // read customerData.phoneNumber
                    customerDataPhoneNumber = customerData.getPhoneNumber();
                }

                if ((dirtyFlags & 0x10L) != 0 && customerData != null) {
                    // read customerData.firstName
                    customerDataFirstName = customerData.getFirstName();
                }

                if ((dirtyFlags & 0x40L) != 0 && customerData != null) {
                    // read customerData.lastName
                    customerDataLastName = customerData.getLastName();
                }

                if ((dirtyFlags & 0x400L) != 0 && customerData != null) {
                    // read customerData.email
                    customerDataEmail = customerData.getEmail();
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (houseData != null) {
                    // read houseData.emailAddress
                    houseDataEmailAddress = houseData.getEmailAddress();
                }
        }
        // Each of the four fields takes its value from one source as a whole; a customer is never
        // mixed with house values.
        if ((dirtyFlags & 0x7L) != 0) {

                firstName = sizeGreaterThanZero ? customerDataFirstName : houseDataFirstName;
                lastName = sizeGreaterThanZero ? customerDataLastName : houseDataLastName;
                phoneNumber = sizeGreaterThanZero ? customerDataPhoneNumber : houseDataPhoneNumber;
                emailAddress = sizeGreaterThanZero ? customerDataEmail : houseDataEmailAddress;
        }
        // All four fields are rewritten whenever either variable changes, even if only the
        // position moved.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailAddress, emailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, firstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, lastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, phoneNumber);
        }
        // Mask 0x6 skips this block when only the position changed. The adapters receive the whole
        // house record, even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {

            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setAge(this.tvAge, houseData);
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setBuildIn(this.tvBuild, houseData);
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setOwnerChip(this.tvChipOwner, houseData);
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setCreditChip(this.tvCreditChip, houseData);
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setInHouseChip(this.tvInHouse, houseData);
        }
    }

    /**
     * Always false, since this binding registers no observable fields to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): houseData
    flag mapping end*/
}
