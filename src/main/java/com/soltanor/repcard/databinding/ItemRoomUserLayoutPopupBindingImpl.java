/*
 * Fills the popup room row from a RoomUserData model, a mention list and the logged-in user.
 * Setters store a value, set one bit in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the lock, reads the title and last-message timestamp when bit 0x1 or
 * 0x8 is set, and passes them through binding adapters into six views. Only the last-message text
 * also reacts to the mention-list and user bits. The constructor ends with invalidateAll so the
 * first pass covers every view.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class ItemRoomUserLayoutPopupBindingImpl extends ItemRoomUserLayoutPopupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding expressions get slots 7–11. ivOnline is one of them: it is
        // looked up here but never written.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent, 7);
        sViewsWithIds.put(R.id.clIcon, 8);
        sViewsWithIds.put(R.id.ivOnline, 9);
        sViewsWithIds.put(R.id.llNameLMsg, 10);
        sViewsWithIds.put(R.id.viewLine, 11);
    }

    public ItemRoomUserLayoutPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover every index from 0 to 11 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemRoomUserLayoutPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, with clIcon first, not slot
        // order. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            );
        // Clears the tags that located slots 0–6, so these seven views no longer carry binding
        // markers.
        this.ivImage.setTag(null);
        this.ivUnread.setTag(null);
        this.mainParent.setTag(null);
        this.tvFirstLetter.setTag(null);
        this.tvLastChat.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8 so that the first executeBindings runs
        // every view update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both the 0x9 and 0xf masks, so this single bit forces a full
                // refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over from a setter whose pass has not run yet counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids 63, 62 and 60 match those the setters pass to notifyPropertyChanged. Any other
        // id returns false, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (63 == variableId) {
            setModel((weldevia.model.RoomUserData) variable);
        }
        else if (62 == variableId) {
            setMentionUsersList((java.util.List<weldevia.model.UserTable>) variable);
        }
        else if (60 == variableId) {
            setLoggedInUser((com.soltanor.repcard.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable weldevia.model.RoomUserData Model) {
        // The value is stored before the bit is set, so a pass that sees 0x1 reads the new model
        // and refreshes every bound view.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setMentionUsersList(@Nullable java.util.List<weldevia.model.UserTable> MentionUsersList) {
        // 0x2 is outside the 0x9 mask, so a new mention list only reruns the last-message call.
        this.mMentionUsersList = MentionUsersList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setLoggedInUser(@Nullable com.soltanor.repcard.model.User LoggedInUser) {
        // 0x4 likewise reaches only the last-message call, the one place the logged-in user is
        // used.
        this.mLoggedInUser = LoggedInUser;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step keeps a concurrent setter's bit for the
        // next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        weldevia.model.RoomUserData model = mModel;
        java.util.List<weldevia.model.UserTable> mentionUsersList = mMentionUsersList;
        com.soltanor.repcard.model.User loggedInUser = mLoggedInUser;
        java.lang.String modelTitle = null;
        boolean modelTitleNotNull = false;
        java.lang.String modelGetLastMessageTimeStamp = null;
        java.lang.String _stringBuilder_ = null;

        // Model fields are read only for bits 0x1 or 0x8. For example, flags 0x4 alone give 0x4 &
        // 0x9 = 0, so the model is not touched.
        if ((dirtyFlags & 0xfL) != 0 && (dirtyFlags & 0x9L) != 0) {



                // A null model leaves both the title and the timestamp null, which then reach the
                // text adapters as null.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.lastMessageTimeStamp
                    modelGetLastMessageTimeStamp = model.getLastMessageTimeStamp();
                }
                // read model.title != null
            modelTitleNotNull = (modelTitle) != (null);
            // Records which title branch applied in the local flag copy, matching flags 4 and 5 in
            // the mapping below.
            if((dirtyFlags & 0x9L) != 0) {
                if(modelTitleNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // For example, a null title gives "" here for the initials, while tvName below still gets
        // null.
        if ((dirtyFlags & 0x9L) != 0) {
                // read model.title != null ? model.title : ""
            _stringBuilder_ = ((modelTitleNotNull) ? (modelTitle) : (""));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // tvTime receives both the timestamp text and the same unread colour rule as tvName.
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.roomImageFromUrl(this.ivImage, model);
            weldevia.adapter.ImageBindingAdapterKt.roomImageVisibility(this.ivImage, model);
            weldevia.adapter.ImageBindingAdapterKt.unreadImgStatus(this.ivUnread, model);
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setNameInitials(this.tvFirstLetter, _stringBuilder_);
            weldevia.adapter.ImageBindingAdapterKt.setColorLastMsg(this.tvLastChat, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelTitle);
            weldevia.adapter.ImageBindingAdapterKt.unreadMsgColor(this.tvName, model);
            weldevia.adapter.ImageBindingAdapterKt.setLastMsgDateTime(this.tvTime, modelGetLastMessageTimeStamp);
            weldevia.adapter.ImageBindingAdapterKt.unreadMsgColor(this.tvTime, model);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // This runs for any of bits 0x1–0x8, since the last-message text depends on all three
            // variables.
            weldevia.adapter.ImageBindingAdapterKt.getGifNotSupportedTextOneToOnegetGifNotSupportedTextOneToOne(this.tvLastChat, model, mentionUsersList, loggedInUser);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): mentionUsersList
        flag 2 (0x4L): loggedInUser
        flag 3 (0x8L): null
        flag 4 (0x10L): model.title == null
        flag 5 (0x20L): model.title != null
    flag mapping end
    */
}
