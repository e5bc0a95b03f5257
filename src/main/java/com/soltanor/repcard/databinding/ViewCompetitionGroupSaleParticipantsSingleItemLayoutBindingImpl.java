/*
 * Concrete participant-row binding: it sets the name text from the SummaryParticipant and drives
 * the included image binding along with its own pass. Bits in the mask mean 0x1 for an
 * included-binding change, 0x2 for a participant change and 0x4 for a full refresh.
 * executeBindings updates the name only when 0x2 or 0x4 is set, and it always runs the included
 * binding afterwards. invalidateAll, hasPendingBindings and setLifecycleOwner each take the
 * included binding into account as well as this one.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ViewCompetitionGroupSaleParticipantsSingleItemLayoutBindingImpl extends ViewCompetitionGroupSaleParticipantsSingleItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to match the six-slot bindings array; the include sits inside the root (index 0)
        // and occupies slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_image_item"},
            new int[] {2},
            new int[] {R.layout.include_image_item});
        // Slots 3 to 5 are found through these ids; slots 0 and 1 are found through the layout's
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvWinningPosition, 3);
        sViewsWithIds.put(R.id.ivBadge, 4);
        sViewsWithIds.put(R.id.tvScore, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewCompetitionGroupSaleParticipantsSingleItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewCompetitionGroupSaleParticipantsSingleItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the included binding at local index 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.soltanor.repcard.databinding.IncludeImageItemBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.includeImages);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvParticipantName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask with the full-refresh bit, and also
                // invalidates the included binding so both refresh together.
                mDirtyFlags = 0x4L;
        }
        includeImages.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, even if this binding's own mask is
        // clear.
        if (includeImages.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 66 leaves the participant untouched and returns false.
        boolean variableSet = true;
        // 66 is the generated id of the participant variable
        if (66 == variableId) {
            setParticipant((com.soltanor.repcard.gamification.model.network.compeSummary.SummaryParticipant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParticipant(@Nullable com.soltanor.repcard.gamification.model.network.compeSummary.SummaryParticipant Participant) {
        // The field is written outside the lock, which guards only the mask.
        this.mParticipant = Participant;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle.
        includeImages.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeImages((com.soltanor.repcard.databinding.IncludeImageItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeImages(com.soltanor.repcard.databinding.IncludeImageItemBinding IncludeImages, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a setter running after this point sets fresh bits
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.gamification.model.network.compeSummary.SummaryParticipant participant = mParticipant;
        boolean participantNameJavaLangStringNull = false;
        java.lang.String participantName = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null participant leaves participantName null instead of throwing.
                if (participant != null) {
                    // read participant.name
                    participantName = participant.getName();
                }

                // read (participant.name) != (null)
                participantNameJavaLangStringNull = (participantName) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(participantNameJavaLangStringNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        java.lang.String participantNameJavaLangStringNullJavaLangStringEmptyStringParticipantName = null;
        if ((dirtyFlags & 0x6L) != 0) {
                // read (participant.name) != (null) ? participant.name : ""
                participantNameJavaLangStringNullJavaLangStringEmptyStringParticipantName = ((participantNameJavaLangStringNull) ? (participantName) : (""));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParticipantName, participantNameJavaLangStringNullJavaLangStringEmptyStringParticipantName);
        }
        // Runs on every pass, even when 0x6 is clear, so the included binding can apply its own
        // pending changes.
        executeBindingsOn(includeImages);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
