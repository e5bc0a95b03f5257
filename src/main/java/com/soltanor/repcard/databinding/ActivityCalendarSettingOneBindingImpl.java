/*
 * Turns one inflated settings screen into typed view references plus three boolean flags. The
 * public constructor has mapBindings walk the root view and place each view whose id appears in
 * sViewsWithIds into a 48-slot array. The private constructor then casts those slots into the
 * parent class's fields and records this binding on the root. The flags arrive through setVariable
 * or the three setters. invalidateAll, hasPendingBindings and executeBindings all share
 * mDirtyFlags under the object's lock, and executeBindings only resets it to zero.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ActivityCalendarSettingOneBindingImpl extends ActivityCalendarSettingOneBinding  {

    /**
     * Null tells mapBindings there are no included layouts to bind into this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 47 are used and slot 0
        // is kept for the root, which is why the array is sized 48. For example, R.id.tvSave goes
        // to slot 5, and the private constructor reads bindings[5] as a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topRelative, 1);
        sViewsWithIds.put(R.id.backRelative, 2);
        sViewsWithIds.put(R.id.backView, 3);
        sViewsWithIds.put(R.id.tvHeader, 4);
        sViewsWithIds.put(R.id.tvSave, 5);
        sViewsWithIds.put(R.id.llAccountsTitle, 6);
        sViewsWithIds.put(R.id.tvCalTitle, 7);
        sViewsWithIds.put(R.id.exclamatoryMarkView, 8);
        sViewsWithIds.put(R.id.llAddCalender, 9);
        sViewsWithIds.put(R.id.tvAddCalendar, 10);
        sViewsWithIds.put(R.id.rvAccountList, 11);
        sViewsWithIds.put(R.id.rlZeroState, 12);
        sViewsWithIds.put(R.id.llAddCalenderZeroState, 13);
        sViewsWithIds.put(R.id.tvAddCalendarV2, 14);
        sViewsWithIds.put(R.id.rlTwoWaySynch, 15);
        sViewsWithIds.put(R.id.llDefaultAccountsTitle, 16);
        sViewsWithIds.put(R.id.tvDefaultCalTitle, 17);
        sViewsWithIds.put(R.id.exclamatoryDefaultMarkView, 18);
        sViewsWithIds.put(R.id.rlAccountSelected, 19);
        sViewsWithIds.put(R.id.llAccountSelected, 20);
        sViewsWithIds.put(R.id.ivSelectedAccountLogo, 21);
        sViewsWithIds.put(R.id.tvSelectedAccount, 22);
        sViewsWithIds.put(R.id.ivEditView, 23);
        sViewsWithIds.put(R.id.llAccountNotAvailable, 24);
        sViewsWithIds.put(R.id.ivAlertView, 25);
        sViewsWithIds.put(R.id.tvSelectNow, 26);
        sViewsWithIds.put(R.id.tvDefaultSettingTitle, 27);
        sViewsWithIds.put(R.id.ivCalSendMsgView, 28);
        sViewsWithIds.put(R.id.ivFwdSendtextView, 29);
        sViewsWithIds.put(R.id.ivCalMailView, 30);
        sViewsWithIds.put(R.id.ivFwdSendMailView, 31);
        sViewsWithIds.put(R.id.clNotification, 32);
        sViewsWithIds.put(R.id.ivNotificationIcon, 33);
        sViewsWithIds.put(R.id.tvNotificationText, 34);
        sViewsWithIds.put(R.id.tvNotificationReminderTime, 35);
        sViewsWithIds.put(R.id.ivNotificationArrow, 36);
        sViewsWithIds.put(R.id.clText, 37);
        sViewsWithIds.put(R.id.ivTextIcon, 38);
        sViewsWithIds.put(R.id.ivTextArrow, 39);
        sViewsWithIds.put(R.id.tvText, 40);
        sViewsWithIds.put(R.id.tvTextReminderTime, 41);
        sViewsWithIds.put(R.id.clEmail, 42);
        sViewsWithIds.put(R.id.ivEmailIcon, 43);
        sViewsWithIds.put(R.id.tvEmailText, 44);
        sViewsWithIds.put(R.id.tvEmailReminderTime, 45);
        sViewsWithIds.put(R.id.ivEmailArrow, 46);
        sViewsWithIds.put(R.id.tvNoteText, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityCalendarSettingOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built inside the this(...) argument because a delegating call must be
        // a constructor's first statement. The size 48 must be at least one more than the highest
        // index in sViewsWithIds, or slot 47 (tvNoteText) has no place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityCalendarSettingOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which matches onFieldChange always returning false.
        // The casts follow the parent constructor's parameter order, not slot order: bindings[2]
        // (backRelative) comes first and bindings[42] (clEmail) third. Changing a slot number in
        // sViewsWithIds means changing the matching cast here. Otherwise a view of the wrong type
        // raises ClassCastException or lands in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            );
        // Slot 0 is the layout's outer ConstraintLayout, which is why no id in the table maps to
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done. setRootTag then stores this binding on
        // root, so a later lookup from that view returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings reports
        // true until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written under the same lock that hasPendingBindings and executeBindings
        // take. requestRebind is called only after the lock is released.
        synchronized(this) {
                // Overwrites the flags rather than OR-ing into them, so any bits set earlier are
                // replaced by 0x8L.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. Because mDirtyFlags starts at -1L, a new
            // instance is pending even before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setIsOutlook((boolean) variable);
        }
        else if (39 == variableId) {
            setIsGoogle((boolean) variable);
        }
        else if (41 == variableId) {
            setIsNative((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOutlook(boolean IsOutlook) {
        this.mIsOutlook = IsOutlook;
    }
    @Override
    public void setIsGoogle(boolean IsGoogle) {
        this.mIsGoogle = IsGoogle;
    }
    @Override
    public void setIsNative(boolean IsNative) {
        this.mIsNative = IsNative;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
