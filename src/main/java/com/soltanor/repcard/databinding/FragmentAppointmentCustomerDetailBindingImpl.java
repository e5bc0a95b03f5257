/*
 * Concrete binding for the customer-detail layout. A static table maps each view id to a slot,
 * mapBindings fills a 49-slot array from the root view, and the private constructor casts each
 * slot to the view type the parent class expects. It tracks no observable fields and writes
 * nothing to the views: setUserData only stores its value, and executeBindings only clears the
 * dirty flags. mDirtyFlags, guarded by synchronized(this), is the state that invalidateAll,
 * hasPendingBindings and executeBindings share.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class FragmentAppointmentCustomerDetailBindingImpl extends FragmentAppointmentCustomerDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets no nested bindings to build.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // is why numbering starts at 1. For example, R.id.ac_locationButton maps to 36, and the
        // constructor reads bindings[36] as acLocationButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topRelative, 1);
        sViewsWithIds.put(R.id.backView, 2);
        sViewsWithIds.put(R.id.tvHeader, 3);
        sViewsWithIds.put(R.id.tvAppointmentType, 4);
        sViewsWithIds.put(R.id.tvMyCalenderDate, 5);
        sViewsWithIds.put(R.id.tvMyCalenderTime, 6);
        sViewsWithIds.put(R.id.closerRelative, 7);
        sViewsWithIds.put(R.id.clIcon, 8);
        sViewsWithIds.put(R.id.ivImage, 9);
        sViewsWithIds.put(R.id.tvFirstLetter, 10);
        sViewsWithIds.put(R.id.borderFromOwner, 11);
        sViewsWithIds.put(R.id.tvCloserName, 12);
        sViewsWithIds.put(R.id.tvRole, 13);
        sViewsWithIds.put(R.id.tvCloserLebel, 14);
        sViewsWithIds.put(R.id.lineEditAppointment, 15);
        sViewsWithIds.put(R.id.editTextAppointment, 16);
        sViewsWithIds.put(R.id.nameLinear, 17);
        sViewsWithIds.put(R.id.lineEditFirstname, 18);
        sViewsWithIds.put(R.id.editTextFirstname, 19);
        sViewsWithIds.put(R.id.clearButton, 20);
        sViewsWithIds.put(R.id.lineEditLastName, 21);
        sViewsWithIds.put(R.id.editTextLastName, 22);
        sViewsWithIds.put(R.id.lineEditEmail, 23);
        sViewsWithIds.put(R.id.editTextEmail, 24);
        sViewsWithIds.put(R.id.phoneLinear, 25);
        sViewsWithIds.put(R.id.editTextCountryCode, 26);
        sViewsWithIds.put(R.id.editTextPhoneNumber, 27);
        sViewsWithIds.put(R.id.lineEditVideoLinear, 28);
        sViewsWithIds.put(R.id.videoButton, 29);
        sViewsWithIds.put(R.id.ll_meetlink, 30);
        sViewsWithIds.put(R.id.editTextVideo, 31);
        sViewsWithIds.put(R.id.lineEditlocation, 32);
        sViewsWithIds.put(R.id.locationButton, 33);
        sViewsWithIds.put(R.id.ll_location, 34);
        sViewsWithIds.put(R.id.editlocation, 35);
        sViewsWithIds.put(R.id.ac_locationButton, 36);
        sViewsWithIds.put(R.id.llEditAttachment, 37);
        sViewsWithIds.put(R.id.attachmentButton, 38);
        sViewsWithIds.put(R.id.tvAttachment, 39);
        sViewsWithIds.put(R.id.rl_attachment, 40);
        sViewsWithIds.put(R.id.tvAttachmentCount, 41);
        sViewsWithIds.put(R.id.rv_Attachment, 42);
        sViewsWithIds.put(R.id.lineEditNotesLinear, 43);
        sViewsWithIds.put(R.id.editTextNotes, 44);
        sViewsWithIds.put(R.id.spaceUpdate, 45);
        sViewsWithIds.put(R.id.buttonSignUp, 46);
        sViewsWithIds.put(R.id.clPreview, 47);
        sViewsWithIds.put(R.id.ivPreview, 48);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAppointmentCustomerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the array size: slots 1 to 48 from the table plus slot 0 for the root. Adding a
        // view to the table needs this size and the constructor's casts changed to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentAppointmentCustomerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, then one slot per parent parameter, in the parent's
        // parameter order rather than slot order. A slot whose view has a different type from the
        // cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[16]
            , (com.hbb20.CountryCodePicker) bindings[26]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[24]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[19]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[22]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[44]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[27]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[31]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[35]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.legacy.widget.Space) bindings[45]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[29]
            );
        // Slot 0 is the layout's root view, which the parent class exposes through no named field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root view carries from the layout, so the tag cannot be mistaken for
        // a binding.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind call on that view returns this
        // binding instead of a new one.
        setRootTag(root);
        // Marks the binding dirty once, so the first pending-bindings check after construction
        // reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit and replaces every other bit, including the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the next frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. This stays true from construction until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 112 is handled. Any other id returns false and changes nothing, and a
        // value of the wrong type for id 112 throws ClassCastException in the cast.
        if (112 == variableId) {
            setUserData((com.soltanor.repcard.model.MapUsers.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserData(@Nullable com.soltanor.repcard.model.MapUsers.Data UserData) {
        // Stores the value without setting a dirty bit or requesting a rebind, so no view changes
        // when it is set.
        this.mUserData = UserData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, because the constructor registered no observable fields
        // that could change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: no view is written. Afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
