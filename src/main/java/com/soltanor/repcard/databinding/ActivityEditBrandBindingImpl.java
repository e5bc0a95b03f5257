/*
 * Binds the edit-brand screen's layout to a User, holding typed references to its views and
 * showing the user's name in tvFirstLetter. The constructor has mapBindings collect 51 views into
 * an array using the index table in the static block. It passes them to the parent constructor,
 * then calls invalidateAll so a first rebind is queued. setUserData sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings later takes and clears those bits under the object
 * lock and, when either is set, pushes the name through MapToolDataBindingAdapter.setNameInitials.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.User;
import com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter;

public class ActivityEditBrandBindingImpl extends ActivityEditBrandBinding  {

    /**
     * Null tells mapBindings that this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slot 0 is the root and slot 1
        // (tvFirstLetter) has no id entry here, so numbering starts at 2 and ends at 50, giving
        // the 51 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.profile_constraint, 5);
        sViewsWithIds.put(R.id.ll_profile, 6);
        sViewsWithIds.put(R.id.clIcon, 7);
        sViewsWithIds.put(R.id.iv_profilePic, 8);
        sViewsWithIds.put(R.id.borderFromOwner, 9);
        sViewsWithIds.put(R.id.iv_brand, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.ivShare, 12);
        sViewsWithIds.put(R.id.tv_role, 13);
        sViewsWithIds.put(R.id.ll_options, 14);
        sViewsWithIds.put(R.id.frameLayout, 15);
        sViewsWithIds.put(R.id.imageButton, 16);
        sViewsWithIds.put(R.id.textView, 17);
        sViewsWithIds.put(R.id.frameLayout3, 18);
        sViewsWithIds.put(R.id.imageButton3, 19);
        sViewsWithIds.put(R.id.textView3, 20);
        sViewsWithIds.put(R.id.frameLayout5, 21);
        sViewsWithIds.put(R.id.imageButton5, 22);
        sViewsWithIds.put(R.id.textView8, 23);
        sViewsWithIds.put(R.id.frameLayout4, 24);
        sViewsWithIds.put(R.id.imageButton4, 25);
        sViewsWithIds.put(R.id.textView7, 26);
        sViewsWithIds.put(R.id.frameLayout2, 27);
        sViewsWithIds.put(R.id.imageButton2, 28);
        sViewsWithIds.put(R.id.textView2, 29);
        sViewsWithIds.put(R.id.tv_bg_temp, 30);
        sViewsWithIds.put(R.id.rl_bg, 31);
        sViewsWithIds.put(R.id.iv_bgColor, 32);
        sViewsWithIds.put(R.id.tv_bg_color, 33);
        sViewsWithIds.put(R.id.color_bg_card, 34);
        sViewsWithIds.put(R.id.rl_bg_color, 35);
        sViewsWithIds.put(R.id.ll_background, 36);
        sViewsWithIds.put(R.id.tv_text_temp, 37);
        sViewsWithIds.put(R.id.rl_tv, 38);
        sViewsWithIds.put(R.id.iv_tvColor, 39);
        sViewsWithIds.put(R.id.tv_textcolor, 40);
        sViewsWithIds.put(R.id.color_tv_card, 41);
        sViewsWithIds.put(R.id.rl_color_tv, 42);
        sViewsWithIds.put(R.id.ll_color_tv, 43);
        sViewsWithIds.put(R.id.previewButton, 44);
        sViewsWithIds.put(R.id.saveButton, 45);
        sViewsWithIds.put(R.id.card_quick_tip, 46);
        sViewsWithIds.put(R.id.tv_tip_title, 47);
        sViewsWithIds.put(R.id.tv_tip_msg, 48);
        sViewsWithIds.put(R.id.tv_not_show, 49);
        sViewsWithIds.put(R.id.tv_dismiss, 50);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills an Object[51], one slot per indexed view, which
     * the private constructor then unpacks.
     */
    public ActivityEditBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityEditBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is watched; the slots are
        // forwarded by position, so each index must line up with the parent constructor's
        // parameter order or a ClassCastException or a wrongly wired view follows.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (CardView) bindings[46]
            , (ConstraintLayout) bindings[7]
            , (CardView) bindings[34]
            , (CardView) bindings[41]
            , (FrameLayout) bindings[15]
            , (FrameLayout) bindings[27]
            , (FrameLayout) bindings[18]
            , (FrameLayout) bindings[24]
            , (FrameLayout) bindings[21]
            , (ImageButton) bindings[16]
            , (ImageButton) bindings[28]
            , (ImageButton) bindings[19]
            , (ImageButton) bindings[25]
            , (ImageButton) bindings[22]
            , (AppCompatImageView) bindings[3]
            , (ImageView) bindings[32]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (AppCompatImageView) bindings[12]
            , (ImageView) bindings[39]
            , (LinearLayoutCompat) bindings[36]
            , (LinearLayoutCompat) bindings[43]
            , (LinearLayout) bindings[14]
            , (LinearLayoutCompat) bindings[6]
            , (AppCompatButton) bindings[44]
            , (ConstraintLayout) bindings[5]
            , (RelativeLayout) bindings[31]
            , (RelativeLayout) bindings[35]
            , (RelativeLayout) bindings[42]
            , (RelativeLayout) bindings[38]
            , (AppCompatButton) bindings[45]
            , (TextView) bindings[17]
            , (TextView) bindings[29]
            , (TextView) bindings[20]
            , (TextView) bindings[26]
            , (TextView) bindings[23]
            , (Toolbar) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[33]
            , (TextView) bindings[30]
            , (TextView) bindings[50]
            , (TextView) bindings[1]
            , (TextView) bindings[49]
            , (TextView) bindings[13]
            , (TextView) bindings[37]
            , (TextView) bindings[40]
            , (TextView) bindings[48]
            , (TextView) bindings[47]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout-assigned tags on the root and the bound text view now that both are
        // held in fields.
        this.mboundView0.setTag(null);
        this.tvFirstLetter.setTag(null);
        // Stores this binding on the root so the binding can later be found from the view.
        setRootTag(root);
        // Queues the first bind, so tvFirstLetter is filled even before any user is set; with no
        // user it receives an empty string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in; since executeBindings tests the mask 0x3,
                // this bit alone is enough to redraw the name.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set; executeBindings zeroes the field, so this turns
            // false after each bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 112 is routed to setUserData with a cast to User, so a non-User value throws
        // ClassCastException; any other id returns false to tell the caller it was not consumed.
        if (112 == variableId) {
            setUserData((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserData(@Nullable User UserData) {
        this.mUserData = UserData;
        // The bit is set under the lock so that a concurrent executeBindings cannot lose it; a
        // null user is allowed and later shows an empty name.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step; a setter running during the bind sets
        // fresh bits and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User userData = mUserData;
        java.lang.String userDataNameTvFirstLetterJavaLangStringEmpty = null;
        boolean userDataName = false;
        java.lang.String userDataName1 = null;

        // Mask 0x3 covers the user-changed bit and the full-refresh bit; with neither set, the
        // name is not read or pushed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (userData != null) {
                    // read UserData.name
                    userDataName1 = userData.getName();
                }


                // read UserData.name != null
                userDataName = (userDataName1) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(userDataName) {
                        // Bits 0x8 and 0x4 record, on the local copy only, which side of the null
                        // check was taken.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read UserData.name != null ? UserData.name : ""
                userDataNameTvFirstLetterJavaLangStringEmpty = ((userDataName) ? (userDataName1) : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a user whose name is "Ab" passes "Ab"; a null user or a null name passes
            // "", so the adapter never gets null from here.
            MapToolDataBindingAdapter.setNameInitials(this.tvFirstLetter, userDataNameTvFirstLetterJavaLangStringEmpty);
        }
    }
}
