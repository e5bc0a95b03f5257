/*
 * Binds a house Data object and a position index to the views of a house information layout.
 * mapBindings collects the views into a 42-slot array, and the constructor passes them up and
 * clears their tags. The two setters record change bits in mDirtyFlags under synchronized(this)
 * and request a rebind. executeBindings later takes and clears those bits and writes the chips,
 * the address, the contact fields and the first note. When the house has at least one customer,
 * the customer at the given position supplies the contact fields; otherwise the house's own fields
 * are used.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class LayoutHouseInformationBindingImpl extends LayoutHouseInformationBinding  {

    /**
     * Null, so mapBindings is given no table of included layouts; the popup view in slot 10 is
     * bound by hand in the constructor through PopupStatusShortNameBinding.bind instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array handed to the constructor. Slots 0
        // to 9 are not listed here; those are the views the bindings write to, and mapBindings
        // finds them by their tags rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.popupViewShortName, 10);
        sViewsWithIds.put(R.id.addressLayout, 11);
        sViewsWithIds.put(R.id.imageLocation, 12);
        sViewsWithIds.put(R.id.actionIcons, 13);
        sViewsWithIds.put(R.id.imageSun, 14);
        sViewsWithIds.put(R.id.imageRepcard, 15);
        sViewsWithIds.put(R.id.imageShare, 16);
        sViewsWithIds.put(R.id.imageOpen, 17);
        sViewsWithIds.put(R.id.mapActionBackground, 18);
        sViewsWithIds.put(R.id.imageSelect, 19);
        sViewsWithIds.put(R.id.tfFirstName, 20);
        sViewsWithIds.put(R.id.tfLastName, 21);
        sViewsWithIds.put(R.id.phoneBlock, 22);
        sViewsWithIds.put(R.id.editTextCountryCode, 23);
        sViewsWithIds.put(R.id.tfPhoneNumber, 24);
        sViewsWithIds.put(R.id.tfEmailAddress, 25);
        sViewsWithIds.put(R.id.chips, 26);
        sViewsWithIds.put(R.id.infoStatusShortName, 27);
        sViewsWithIds.put(R.id.pointer, 28);
        sViewsWithIds.put(R.id.tabsSection, 29);
        sViewsWithIds.put(R.id.typesTab, 30);
        sViewsWithIds.put(R.id.tabLead, 31);
        sViewsWithIds.put(R.id.tabCustomer, 32);
        sViewsWithIds.put(R.id.rvActions, 33);
        sViewsWithIds.put(R.id.rel_name, 34);
        sViewsWithIds.put(R.id.textDetailsSection, 35);
        sViewsWithIds.put(R.id.textCreatedAt, 36);
        sViewsWithIds.put(R.id.layBtn, 37);
        sViewsWithIds.put(R.id.btnSave, 38);
        sViewsWithIds.put(R.id.btnSaveSend, 39);
        sViewsWithIds.put(R.id.ivDelete, 40);
        sViewsWithIds.put(R.id.guideline2, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public LayoutHouseInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the length of the bindings array, slots 0 through 41, which covers the highest
        // listed slot (41, guideline2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass constructor expects, in that exact order, so
     * reordering either list breaks the binding. The leading 0 is the count of observed local
     * fields, which fits onFieldChange always returning false. If slot 10 is null, the popup
     * binding passed up is null.
     */
    private LayoutHouseInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[38]
            , (com.google.android.material.button.MaterialButton) bindings[39]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (com.google.android.material.chip.ChipGroup) bindings[26]
            , (com.hbb20.CountryCodePicker) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.ImageButton) bindings[40]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , bindings[10] != null ? com.soltanor.repcard.databinding.PopupStatusShortNameBinding.bind((android.view.View) bindings[10]) : null
            , (android.widget.RelativeLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.google.android.material.tabs.TabItem) bindings[32]
            , (com.google.android.material.tabs.TabItem) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.tabs.TabLayout) bindings[30]
            );
        // Clears the tags of the views in slots 0 to 9 once they have been located.
        this.chipCredit.setTag(null);
        this.chipOwner.setTag(null);
        this.etEmailAddress.setTag(null);
        this.etFirstName.setTag(null);
        this.etInternalNotes.setTag(null);
        this.etLastName.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.mainLay.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textAddress.setTag(null);
        // Stores this binding on the root view so a later lookup of the root's binding can return
        // this instance.
        setRootTag(root);
        // Schedules the first executeBindings with every block enabled, so the views are filled
        // even if neither setter is ever called.
        invalidateAll();
    }

    /**
     * Bit 0x4 forces a full rebind. It passes every test in executeBindings (0x7 and 0x6), so
     * plain assignment loses nothing that 0x1 or 0x2 would have triggered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true from a setter or invalidateAll until the next executeBindings clears the flags.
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
     * Routes by variable id: 68 goes to position and 33 goes to houseData. Any other id returns
     * false to show the variable is not part of this layout. A value of the wrong type throws
     * ClassCastException at the cast.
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
     * Sets bit 0x1 only. That bit passes the 0x7 tests but not the 0x6 test, so a position change
     * alone refreshes the contact and note fields but leaves the chips and address untouched.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which passes both the 0x6 and the 0x7 tests, so a new house refreshes chips,
     * address, contact fields and notes.
     */
    public void setHouseData(@Nullable com.soltanor.repcard.model.Data HouseData) {
        this.mHouseData = HouseData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter called during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.soltanor.repcard.model.Data houseData = mHouseData;
        java.util.ArrayList<com.soltanor.repcard.model.maptool.Customer> customers = null;
        int customerCount = 0;
        boolean isCustomerAvailable = false;
        int positionIndex = 0;
        com.soltanor.repcard.model.maptool.Customer customer = null;
        java.lang.String houseFirstName = null;
        java.lang.String houseLastName = null;
        java.lang.String housePhoneNumber = null;
        java.lang.String houseEmailAddress = null;
        java.lang.String customerFirstName = null;
        java.lang.String customerLastName = null;
        java.lang.String customerPhoneNumber = null;
        java.lang.String customerEmail = null;
        java.util.ArrayList<com.soltanor.repcard.network.response.customer.NotesModel> notes = null;
        boolean hasCustomerNotes = false;
        boolean showCustomerNotes = false;
        java.lang.String firstName = null;
        java.lang.String lastName = null;
        java.lang.String phoneNumber = null;
        java.lang.String emailAddress = null;
        java.lang.Object internalNotes = null;

        // Recomputed on any variable change. A null houseData or a null customer list leaves
        // customerCount at 0, so isCustomerAvailable is false and the house's own fields are used.
        if ((dirtyFlags & 0x7L) != 0) {

                if (houseData != null) {
                    // read houseData.customers
                    customers = houseData.getCustomers();
                }

                if (customers != null) {
                    // read houseData.customers.size()
                    customerCount = customers.size();
                }

                // read houseData.customers.size() > 0
                isCustomerAvailable = (customerCount) > (0);
            // Adds local bits that gate the reads below. With customers it adds 0x10, 0x40, 0x400,
            // 0x1000 and 0x4000 (customer first name, last name, phone, email, notes). Without
            // customers it adds 0x8, 0x20, 0x200 and 0x800 (the house's first name, last name,
            // phone, email).
            if((dirtyFlags & 0x7L) != 0) {
                if(isCustomerAvailable) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (houseData != null) {
                    // read houseData.lastName
                    houseLastName = houseData.getLastName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (houseData != null) {
                    // read houseData.firstName
                    houseFirstName = houseData.getFirstName();
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (houseData != null) {
                    // read houseData.phoneNumber
                    housePhoneNumber = houseData.getPhoneNumber();
                }
        }
        // 0x5450 is 0x4000 | 0x1000 | 0x400 | 0x40 | 0x10, so any customer-side bit enters here.
        // safeUnbox turns a null position into 0. For example, with 3 customers and position 2,
        // the customer is customers.get(2). The position must lie in 0 to size-1, or ArrayList.get
        // throws.
        if ((dirtyFlags & 0x5450L) != 0) {

                // read safeUnbox(position)
                positionIndex = androidx.databinding.ViewDataBinding.safeUnbox(position);
                if (customers != null) {
                    // read houseData.customers.get(position)
                    customer = customers.get(positionIndex);
                }
            if ((dirtyFlags & 0x400L) != 0) {
                    if (customer != null) {
                        // read customer.phoneNumber
                        customerPhoneNumber = customer.getPhoneNumber();
                    }
            }
            if ((dirtyFlags & 0x10L) != 0) {
                    if (customer != null) {
                        // read customer.firstName
                        customerFirstName = customer.getFirstName();
                    }
            }
            if ((dirtyFlags & 0x40L) != 0) {
                    if (customer != null) {
                        // read customer.lastName
                        customerLastName = customer.getLastName();
                    }
            }
            // hasCustomerNotes is true only when a customer exists and its notes list is non-null.
            if ((dirtyFlags & 0x4000L) != 0) {
                    if (customer != null) {
                        // read customer.notes
                        notes = customer.getNotes();
                    }

                    // read customer.notes != null
                    hasCustomerNotes = (notes) != (null);
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                    if (customer != null) {
                        // read customer.email
                        customerEmail = customer.getEmail();
                    }
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {

                if (houseData != null) {
                    // read houseData.emailAddress
                    houseEmailAddress = houseData.getEmailAddress();
                }
        }
        // Example: a house with no customers shows houseData's first name. A house with customers
        // at position 1 shows the first name of the second customer. With no customers, notes are
        // never shown.
        if ((dirtyFlags & 0x7L) != 0) {

                // customer values win over the house values when the house has customers
                firstName = isCustomerAvailable ? customerFirstName : houseFirstName;
                lastName = isCustomerAvailable ? customerLastName : houseLastName;
                phoneNumber = isCustomerAvailable ? customerPhoneNumber : housePhoneNumber;
                emailAddress = isCustomerAvailable ? customerEmail : houseEmailAddress;
                showCustomerNotes = isCustomerAvailable ? hasCustomerNotes : false;
            // Bit 0x100 enables the notes re-read below only when notes will be shown.
            if((dirtyFlags & 0x7L) != 0) {
                if(showCustomerNotes) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Re-reads the same customer and notes list as above, from the same position and the same
        // list.
        if ((dirtyFlags & 0x100L) != 0) {

                positionIndex = androidx.databinding.ViewDataBinding.safeUnbox(position);
                if (customers != null) {
                    customer = customers.get(positionIndex);
                }
                if (customer != null) {
                    notes = customer.getNotes();
                }
        }
        // When showCustomerNotes is false, the && stops before notes.isEmpty(), so a null list is
        // never touched. When it is true, notes is already known to be non-null. Example: notes
        // ["A","B"] gives "A", and an empty list gives "".
        if ((dirtyFlags & 0x7L) != 0) {

                // read showCustomerNotes ? customer.notes[0].note : ""
                internalNotes = showCustomerNotes && !notes.isEmpty() ? notes.get(0).getNote() : "";
        }

        // Chips and address depend only on houseData, so they run on a house change or a full
        // rebind but not on a position change alone. The adapters may receive a null houseData.
        if ((dirtyFlags & 0x6L) != 0) {

            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setCreditChip(this.chipCredit, houseData);
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setOwnerChip(this.chipOwner, houseData);
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setHouseAddress(this.textAddress, houseData);
        }
        // All five text fields are written together, including null values when the chosen source
        // has no data.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailAddress, emailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, firstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInternalNotes, (java.lang.CharSequence) internalNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, lastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, phoneNumber);
        }
    }

    /**
     * No observable fields are tracked, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
