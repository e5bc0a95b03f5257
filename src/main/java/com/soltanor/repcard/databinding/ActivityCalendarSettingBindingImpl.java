/*
 * Concrete binding for the activity_calendar_setting layout: it locates the views once, passes
 * them to the abstract base, and keeps a single expression live, showing syncDefault when isNative
 * is true and setting it GONE otherwise. Pending changes are bits in mDirtyFlags; setIsNative and
 * invalidateAll set a bit and ask for a rebind, and executeBindings later takes and clears the
 * bits under the same lock and applies what they cover. setVariable routes numeric variable ids to
 * the three typed setters.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ActivityCalendarSettingBindingImpl extends ActivityCalendarSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings; slots 0 and 1 have no
        // entry here, and the constructor reads them as the root ConstraintLayout and syncDefault,
        // the two views whose tags it clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topRelative, 2);
        sViewsWithIds.put(R.id.backRelative, 3);
        sViewsWithIds.put(R.id.backView, 4);
        sViewsWithIds.put(R.id.tvHeader, 5);
        sViewsWithIds.put(R.id.tvSave, 6);
        sViewsWithIds.put(R.id.tvDuration, 7);
        sViewsWithIds.put(R.id.tvTimeSlot, 8);
        sViewsWithIds.put(R.id.dropdownView, 9);
        sViewsWithIds.put(R.id.tvMeetLink, 10);
        sViewsWithIds.put(R.id.defaultCalendarEmail, 11);
        sViewsWithIds.put(R.id.switchNative, 12);
        sViewsWithIds.put(R.id.googleRelative, 13);
        sViewsWithIds.put(R.id.googleCalendarEmail, 14);
        sViewsWithIds.put(R.id.syncGoogle, 15);
        sViewsWithIds.put(R.id.switchGoogle, 16);
        sViewsWithIds.put(R.id.outlookCalendarEmail, 17);
        sViewsWithIds.put(R.id.syncOutlook, 18);
        sViewsWithIds.put(R.id.switchOutLook, 19);
        sViewsWithIds.put(R.id.deleteRelative, 20);
        sViewsWithIds.put(R.id.deleteAppt, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCalendarSettingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size, one past 21, the highest slot registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCalendarSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count since nothing observable is bound; each argument takes
        // the slot registered for that view, for example backRelative from slot 3 and syncDefault
        // from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the two views that have no id entry above, now that fields hold them.
        this.mboundView0.setTag(null);
        this.syncDefault.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view can
        // return it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so syncDefault gets a visibility
        // even if no setter is called; with mIsNative still false it becomes GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, leaving only bit 0x8, which executeBindings treats
                // like an isNative change because its mask 0xa covers both bits.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before it
        // runs are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change not yet applied; the lock pairs with the snapshot taken in
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a non-Boolean argument fails the cast with ClassCastException, and null fails unboxing
        // with NullPointerException.
        if (39 == variableId) {
            setIsGoogle((boolean) variable);
        }
        else if (41 == variableId) {
            setIsNative((boolean) variable);
        }
        else if (42 == variableId) {
            setIsOutlook((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsGoogle(boolean IsGoogle) {
        this.mIsGoogle = IsGoogle;
    }
    /**
     * Stores the value, sets bit 0x2 under the lock so a concurrent executeBindings cannot lose
     * it, notifies observers and schedules a rebind, after which syncDefault's visibility is
     * recomputed.
     */
    @Override
    public void setIsNative(boolean IsNative) {
        this.mIsNative = IsNative;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 41 is the id setVariable maps to setIsNative, so observers see the change under that
        // same id.
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setIsOutlook(boolean IsOutlook) {
        this.mIsOutlook = IsOutlook;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a bit set while the rest of this
            // method runs stays in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the test and the visibility below use the same value.
        boolean isNative = mIsNative;
        int isNativeViewVISIBLEViewGONE = 0;

        // 0xa is 0x2 (isNative set) plus 0x8 (invalidateAll); if neither bit is set the view is
        // left alone. Example: after setIsNative(true) the snapshot is 0x2, 0x2 & 0xa is 0x2, so
        // the result is VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {



                if (isNative) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }


                // read isNative ? View.VISIBLE : View.GONE
                isNativeViewVISIBLEViewGONE = (isNative) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // GONE, not INVISIBLE, so a hidden syncDefault takes no layout space.
            this.syncDefault.setVisibility(isNativeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): isNative
        flag 3 (0x8L): null
        flag 4 (0x10L): isNative ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isNative ? View.VISIBLE : View.GONE
    flag mapping end*/
}
