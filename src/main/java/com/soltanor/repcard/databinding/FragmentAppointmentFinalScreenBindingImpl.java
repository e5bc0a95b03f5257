/*
 * Implements the appointment final screen binding. A static table maps each view id to a slot; the
 * public constructor then has ViewDataBinding.mapBindings walk the inflated tree into a 54-slot
 * array. The private constructor casts each slot into the matching field of the abstract class. A
 * single long of dirty bits, guarded by synchronized(this), tracks whether a rebind is pending:
 * invalidateAll sets a bit and requests a rebind, hasPendingBindings reads the bits, and
 * executeBindings clears them without setting any view. The isEditable variable is only stored,
 * and no observable fields are watched.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class FragmentAppointmentFinalScreenBindingImpl extends FragmentAppointmentFinalScreenBinding {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings treats no child
     * as an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view's R.id to its slot in the bindings array. Slots run 1 to 53, and slot 0 is
        // left for the root, which the constructor passes as parent. For example, R.id.addressLine
        // maps to 23, and bindings[23] becomes the addressLine argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeStatus, 1);
        sViewsWithIds.put(R.id.appointmentStatusText, 2);
        sViewsWithIds.put(R.id.tvStatusCategory, 3);
        sViewsWithIds.put(R.id.tvStatus, 4);
        sViewsWithIds.put(R.id.lineEditAppointment, 5);
        sViewsWithIds.put(R.id.calenderStartDateText, 6);
        sViewsWithIds.put(R.id.calenderStartTimeText, 7);
        sViewsWithIds.put(R.id.calenderAMTimeText, 8);
        sViewsWithIds.put(R.id.calenderZoneText, 9);
        sViewsWithIds.put(R.id.arrowView, 10);
        sViewsWithIds.put(R.id.calenderEndDateText, 11);
        sViewsWithIds.put(R.id.calenderEndTimeText, 12);
        sViewsWithIds.put(R.id.calenderPMTimeText, 13);
        sViewsWithIds.put(R.id.ivDateEdit, 14);
        sViewsWithIds.put(R.id.infoAppointment, 15);
        sViewsWithIds.put(R.id.tvCustomerName, 16);
        sViewsWithIds.put(R.id.nameLinear, 17);
        sViewsWithIds.put(R.id.custNameText, 18);
        sViewsWithIds.put(R.id.callLine, 19);
        sViewsWithIds.put(R.id.phoneText, 20);
        sViewsWithIds.put(R.id.emailLine, 21);
        sViewsWithIds.put(R.id.mailText, 22);
        sViewsWithIds.put(R.id.addressLine, 23);
        sViewsWithIds.put(R.id.addressText, 24);
        sViewsWithIds.put(R.id.videoLine, 25);
        sViewsWithIds.put(R.id.zoomText, 26);
        sViewsWithIds.put(R.id.llAttachmentLinear, 27);
        sViewsWithIds.put(R.id.tvAttachmentTitle, 28);
        // The XML ids rl_attachment and rv_Attachment differ from the field names. Only the slot
        // numbers link them: 29 becomes rlAttachment and 31 becomes rvAttachment.
        sViewsWithIds.put(R.id.rl_attachment, 29);
        sViewsWithIds.put(R.id.tvAttachmentCount, 30);
        sViewsWithIds.put(R.id.rv_Attachment, 31);
        sViewsWithIds.put(R.id.lineEditNotesLinear, 32);
        sViewsWithIds.put(R.id.tvNotesTitle, 33);
        sViewsWithIds.put(R.id.editTextNotes, 34);
        sViewsWithIds.put(R.id.tvReadMore, 35);
        sViewsWithIds.put(R.id.ivInfoEdit, 36);
        sViewsWithIds.put(R.id.lineEditSentLinear, 37);
        sViewsWithIds.put(R.id.updateGroup, 38);
        sViewsWithIds.put(R.id.byText, 39);
        sViewsWithIds.put(R.id.byEmail, 40);
        sViewsWithIds.put(R.id.by844, 41);
        sViewsWithIds.put(R.id.closerEditSection, 42);
        sViewsWithIds.put(R.id.setterLinear, 43);
        sViewsWithIds.put(R.id.setterNameText, 44);
        sViewsWithIds.put(R.id.ivCloserEdit, 45);
        sViewsWithIds.put(R.id.closerLinear, 46);
        sViewsWithIds.put(R.id.closerNameText, 47);
        sViewsWithIds.put(R.id.dispatcherLinear, 48);
        sViewsWithIds.put(R.id.dispatcherNameText, 49);
        sViewsWithIds.put(R.id.space, 50);
        sViewsWithIds.put(R.id.buttonFinish, 51);
        sViewsWithIds.put(R.id.clPreview, 52);
        sViewsWithIds.put(R.id.ivPreview, 53);
    }

    /**
     * 54 is the slot count: the root plus the 53 ids in sViewsWithIds. A new id given slot 54
     * would need this raised to 55, or mapBindings would have no room for it.
     */
    public FragmentAppointmentFinalScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragmentAppointmentFinalScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which matches the empty onFieldChange. Each cast then
        // picks the slot recorded for one view, in the abstract constructor's parameter order. A
        // wrong slot throws ClassCastException here when the types differ, or silently swaps views
        // when they match.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[51]
            , (android.widget.CheckBox) bindings[41]
            , (android.widget.CheckBox) bindings[40]
            , (android.widget.CheckBox) bindings[39]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[42]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (androidx.legacy.widget.Space) bindings[50]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        // mapBindings has already read the root's tag to locate views, so it is cleared here.
        this.parent.setTag(null);
        // Attaches this binding to the root view so that lookups by view, such as
        // DataBindingUtil.getBinding, find it.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds to any earlier bits. Any nonzero value counts as
                // pending.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executePendingBindings instead of running executeBindings
        // inline, so several invalidateAll calls before the next frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under. Java
            // does not guarantee that a plain 64-bit long write is atomic.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the generated id of the isEditable variable
        if (37 == variableId) {
            // A non-Boolean value throws ClassCastException here; null passes through and is
            // stored.
            setIsEditable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEditable(@Nullable Boolean IsEditable) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so this call
        // changes nothing on screen.
        this.mIsEditable = IsEditable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is ever registered, so there is no case to
        // handle and every change is reported as not affecting the binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is all this pass does; it sets no view and reads no variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
