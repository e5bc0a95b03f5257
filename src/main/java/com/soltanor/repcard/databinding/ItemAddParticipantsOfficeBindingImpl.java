/*
 * Shows a participant's office name in the title text of an inflated row and keeps references to
 * the row's other views. A caller passes the participant through setParticipant, or through
 * setVariable with id 66. Either path sets bit 0x1 in mDirtyFlags and schedules a rebind.
 * executeBindings then reads the office name and writes it to tvOfficeTitle. mDirtyFlags is only
 * read or changed inside synchronized(this), so setters and the binding pass can run on different
 * threads.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltanor.repcard.R;

public class ItemAddParticipantsOfficeBindingImpl extends ItemAddParticipantsOfficeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view found by one of these ids goes into the bindings array at the given slot. Slot
        // 0 is the root and slot 1 is the title view, which mapBindings finds by its binding tag
        // rather than by an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlOffice, 2);
        sViewsWithIds.put(R.id.cbOffice, 3);
        sViewsWithIds.put(R.id.ivOffice, 4);
        sViewsWithIds.put(R.id.ivOfficeArrowDown, 5);
        sViewsWithIds.put(R.id.rlTeam, 6);
        sViewsWithIds.put(R.id.rvTeam, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemAddParticipantsOfficeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAddParticipantsOfficeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOfficeTitle.setTag(null);
        setRootTag(root);
        // The constructor starts with bit 0x2 set, so the first executeBindings writes the title
        // even before any participant is set, and the title shows "" instead of the layout's own
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 66 is accepted here. The value is cast to ParticipantDTO, so a value of another
        // type throws ClassCastException. Any other id returns false and changes nothing.
        if (66 == variableId) {
            setParticipant((com.soltanor.repcard.network.response.gamification.ParticipantDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParticipant(@Nullable com.soltanor.repcard.network.response.gamification.ParticipantDTO Participant) {
        this.mParticipant = Participant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // then leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.network.response.gamification.ParticipantDTO participant = mParticipant;
        java.lang.String officeNameParticipant = null;
        boolean officeNameParticipantJavaLangObjectNull = false;
        java.lang.String officeNameParticipantJavaLangObjectNullOfficeNameParticipant = null;

        // Bit 0x1 (new participant) or bit 0x2 (full invalidate) triggers a fresh read. Example:
        // with a null participant, officeNameParticipant stays null and the title becomes "". With
        // office_name "North", the title becomes "North".
        if ((dirtyFlags & 0x3L) != 0) {



                if (participant != null) {
                    // read participant.office_name
                    officeNameParticipant = participant.getOffice_name();
                }


                // read participant.office_name != null
                officeNameParticipantJavaLangObjectNull = (officeNameParticipant) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(officeNameParticipantJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                if (officeNameParticipantJavaLangObjectNull) {
                    officeNameParticipantJavaLangObjectNullOfficeNameParticipant = officeNameParticipant;
                }
                else {
                    officeNameParticipantJavaLangObjectNullOfficeNameParticipant = "";
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Skipped when neither bit was set, so a rebind with no relevant change leaves the
            // text as it is.
            TextViewBindingAdapter.setText(this.tvOfficeTitle, officeNameParticipantJavaLangObjectNullOfficeNameParticipant);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): participant
        flag 1 (0x2L): null
        flag 2 (0x4L): participant.office_name != null ? participant.office_name : ""
        flag 3 (0x8L): participant.office_name != null ? participant.office_name : ""
    flag mapping end*/
}
