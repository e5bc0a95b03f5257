/*
 * Binds the group profile layout to one GroupInfoData model: it shows the group name, loads the
 * group icon from its URL, and shows or hides the subtitle depending on canAddMember. Construction
 * maps 37 view slots, clears the tags on the views it writes and calls invalidateAll, so the first
 * pass runs even with no model. setModel and invalidateAll only set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the object's lock and
 * pushes the values into the views. Bit 0x1 marks a model change and 0x2 a full invalidation.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

import weldevia.adapter.ImageBindingAdapterKt;

public class ActivityGroupProfileBindingImpl extends ActivityGroupProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots in the bindings array. Slots 0 to 3 are absent: they are the root and
     * the three views written by executeBindings, whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parentOne, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.clChatProfileImage, 6);
        sViewsWithIds.put(R.id.tvChatFirstLetter, 7);
        sViewsWithIds.put(R.id.ivChatImage, 8);
        sViewsWithIds.put(R.id.cardGrpImage, 9);
        sViewsWithIds.put(R.id.viewLineSeparator, 10);
        sViewsWithIds.put(R.id.rlAddDelete, 11);
        sViewsWithIds.put(R.id.llAddMember, 12);
        sViewsWithIds.put(R.id.ivAddMember, 13);
        sViewsWithIds.put(R.id.ivAddUser, 14);
        sViewsWithIds.put(R.id.llPinChat, 15);
        sViewsWithIds.put(R.id.ivPinChat, 16);
        sViewsWithIds.put(R.id.tvPinChat, 17);
        sViewsWithIds.put(R.id.rlGroupUser, 18);
        sViewsWithIds.put(R.id.tvSeeAll, 19);
        sViewsWithIds.put(R.id.rvMember, 20);
        sViewsWithIds.put(R.id.llMemberCount, 21);
        sViewsWithIds.put(R.id.rlMemberCount, 22);
        sViewsWithIds.put(R.id.ivMemberIcon, 23);
        sViewsWithIds.put(R.id.tvMemberCount, 24);
        sViewsWithIds.put(R.id.ivMemberArrow, 25);
        sViewsWithIds.put(R.id.llDeleteGroup, 26);
        sViewsWithIds.put(R.id.rlDeleteGroup, 27);
        sViewsWithIds.put(R.id.ivDeleteGroup, 28);
        sViewsWithIds.put(R.id.tvDeleteGroup, 29);
        sViewsWithIds.put(R.id.llExitGroup, 30);
        sViewsWithIds.put(R.id.rlExitGroup, 31);
        sViewsWithIds.put(R.id.ivExitGroup, 32);
        sViewsWithIds.put(R.id.tvExitGroup, 33);
        sViewsWithIds.put(R.id.clPreview, 34);
        sViewsWithIds.put(R.id.ivClose, 35);
        sViewsWithIds.put(R.id.ivPreview, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 37 is the size of the bindings array, slots 0 to 36, the highest being ivPreview at 36.
     */
    public ActivityGroupProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot, and the order must match the superclass
     * parameters; a type mismatch throws ClassCastException, and a swap of two same-typed views
     * compiles but fills the wrong fields.
     */
    private ActivityGroupProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            );
        // The tags that located slots 0 to 3 are reset to null after mapping; ivImage's tag is
        // later overwritten with the icon URL.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChatSubTitle.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Queues the first pass; without it the views keep their layout defaults until setModel is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x2, which
                // executeBindings treats like a model change through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use; any nonzero value, including the initial
        // all-ones value, means a pass is still owed.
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
        // 63 selects model; any other ID returns false, and a value of the wrong type fails the
        // cast.
        if (63 == variableId) {
            setModel((weldevia.data.GroupInfoData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted and binds as empty: the name is set to null and the subtitle is hidden.
     */
    public void setModel(@Nullable weldevia.data.GroupInfoData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setModel arriving during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        weldevia.data.GroupInfoData model = mModel;
        java.lang.String modelGroupName = null;
        int ModelCanAddMemberViewVISIBLEViewGONE = 0;
        java.lang.Boolean modelCanAddMember = null;
        java.lang.String modelIconUrl = null;

        // 0x3 covers both the model bit 0x1 and the invalidate bit 0x2. Example: after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so every bound view is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all three values stay null; safeUnbox turns the null Boolean
                // into false, so the subtitle ends up GONE.
                if (model != null) {
                    // read model.groupName
                    modelGroupName = model.getGroupName();
                    // read model.canAddMember
                    modelCanAddMember = model.getCanAddMember();
                    // read model.iconUrl
                    modelIconUrl = model.getIconUrl();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.canAddMember)
                boolean androidxDatabindingViewDataBindingSafeUnboxModelCanAddMember = androidx.databinding.ViewDataBinding.safeUnbox(modelCanAddMember);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelCanAddMember) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.canAddMember) ? View.VISIBLE : View.GONE
                ModelCanAddMemberViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelCanAddMember) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image view's tag gets the URL, and imageFromUrlGroup gets the same value; both
            // receive null when there is no model.
            this.ivImage.setTag(modelIconUrl);
            ImageBindingAdapterKt.imageFromUrlGroup(this.ivImage, modelIconUrl);
            // Visible only when canAddMember is true; false or null gives GONE, which also removes
            // the subtitle from layout.
            this.tvChatSubTitle.setVisibility(ModelCanAddMemberViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, modelGroupName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
