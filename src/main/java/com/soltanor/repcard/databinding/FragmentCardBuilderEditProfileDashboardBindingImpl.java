/*
 * Binds a User and an edit-profile fragment to a scrolling profile-editing layout. It copies user
 * fields into text inputs, enables or hides some inputs and lets the fragment choose the user-name
 * length limit. Each setter stores its variable, sets a dirty bit under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views that depend on what changed. Bit 0x1 tracks the fragment, 0x2 the user and 0x10 a full
 * invalidation, so a fragment-only change touches just the length limit while a user change
 * refreshes every user-driven view.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class FragmentCardBuilderEditProfileDashboardBindingImpl extends FragmentCardBuilderEditProfileDashboardBinding {

    /**
     * Stays null because this layout declares no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 17 through 25 of the bindings array. These views are found by id
        // and handed to the base class, but executeBindings never reads or writes them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startGuide, 17);
        sViewsWithIds.put(R.id.endGuide, 18);
        sViewsWithIds.put(R.id.titleCardBuilder, 19);
        sViewsWithIds.put(R.id.tvDescription, 20);
        sViewsWithIds.put(R.id.viewWhite, 21);
        sViewsWithIds.put(R.id.imageContainer, 22);
        sViewsWithIds.put(R.id.tvAddCompImage, 23);
        sViewsWithIds.put(R.id.imageViewPlaceHolder, 24);
        sViewsWithIds.put(R.id.editTextCountryCode, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills a 26-slot array: slots 0 to 16 hold
     * tagged views that carry expressions, and 17 to 25 hold the id-mapped views above.
     */
    public FragmentCardBuilderEditProfileDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentCardBuilderEditProfileDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observable local fields, which is why onFieldChange has nothing
        // to dispatch. Each cast takes a view from a fixed slot, so the slot numbers here must
        // agree with the maps above.
        super(bindingComponent, root, 0
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[13]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[16]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[11]
            , (com.hbb20.CountryCodePicker) bindings[25]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[10]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[6]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[14]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[15]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[7]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[9]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[8]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[5]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            );
        // Each bound view carried a tag that let mapBindings put it in its slot; once the
        // reference is held, the tag is cleared.
        this.calendarUrl.setTag(null);
        this.dateOfBirth.setTag(null);
        this.editCompanyName.setTag(null);
        this.editTextEmail.setTag(null);
        this.editTextFirstName.setTag(null);
        this.editTextIndustry.setTag(null);
        this.editTextIndustryName.setTag(null);
        this.editTextLastName.setTag(null);
        this.editTextPhoneNumber.setTag(null);
        this.editTextTitle.setTag(null);
        this.editTextUserName.setTag(null);
        this.editWebsite.setTag(null);
        this.frameCompany.setTag(null);
        this.frameProfile.setTag(null);
        this.ivImage.setTag(null);
        this.ivImageComp.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding before the first pass is scheduled.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pass fills every view, even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. 0x10 alone passes both the 0x12
                // and 0x13 masks in executeBindings, so every view gets refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 invalidation bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by numeric id: 29 is the fragment, 110 the user, 51 the item click
     * listener and 114 the view model. Ids 29 and 110 are the same ones setFragment and setUser
     * pass to notifyPropertyChanged. Any other id sets nothing and returns false, and a known id
     * given a value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setFragment((com.soltanor.repcard.ui.cardEditor.CardEditorEditProfileFragment) variable);
        }
        else if (110 == variableId) {
            setUser((com.soltanor.repcard.model.User) variable);
        }
        else if (51 == variableId) {
            setItemClickListener((com.soltanor.repcard.view.OnItemClickListener) variable);
        }
        else if (114 == variableId) {
            setViewModel((com.soltanor.repcard.ui.cardEditor.CardEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.soltanor.repcard.ui.cardEditor.CardEditorEditProfileFragment Fragment) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 reaches executeBindings only through the 0x13 mask, so a new fragment
            // recomputes the user-name length limit but no user field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setUser(@Nullable com.soltanor.repcard.model.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 is in both the 0x12 and 0x13 masks. A new user therefore refreshes every
            // text, enabled state, visibility and image adapter, and also the length limit,
            // because setMaxLength takes the user.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.soltanor.repcard.view.OnItemClickListener ItemClickListener) {
        // Only stored, with no dirty bit or rebind, because executeBindings never reads the
        // listener.
        this.mItemClickListener = ItemClickListener;
    }
    public void setViewModel(@Nullable com.soltanor.repcard.ui.cardEditor.CardEditorViewModel ViewModel) {
        // Likewise only stored, because no expression in executeBindings reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the count is 0 in the constructor), so every
        // change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.ui.cardEditor.CardEditorEditProfileFragment fragment = mFragment;
        com.soltanor.repcard.model.User user = mUser;
        boolean UserCanEditCompanyWebsite = false;
        java.lang.String UserCompanyName = null;
        java.lang.String UserJobTitle = null;
        java.lang.String UserCompanyWebsite = null;
        boolean UserIndustryEditable = false;
        java.lang.String UserOtherIndustryName = null;
        java.lang.Integer UserUserIndustryId = null;
        java.lang.String UserEmail = null;
        java.lang.String UserPhoneNumber = null;
        java.lang.String UserFirstName = null;
        java.lang.String UserLastName = null;
        int fragmentSetMaxLength = 0;
        boolean UserUserIndustryIdInt9 = false;
        boolean UserUserIndustryIdInt9UserIndustryEditableBooleanFalse = false;
        int UserUserIndustryIdInt9UserIndustryEditableBooleanFalseViewVISIBLEViewGONE = 0;

        // 0x13 covers a fragment change, a user change or full invalidation. The inner 0x12 check
        // limits the user reads to user changes or invalidation.
        if ((dirtyFlags & 0x13L) != 0) {

            if ((dirtyFlags & 0x12L) != 0) {

                // With a null user every local keeps its default: texts null, both enabled flags
                // false and the industry id null. The website and industry inputs then end up
                // disabled.
                if (user != null) {
                    // read user.getCanEditCompanyWebsite()
                    UserCanEditCompanyWebsite = user.getCanEditCompanyWebsite();
                    // read user.getCompanyName()
                    UserCompanyName = user.getCompanyName();
                    // read user.getJobTitle()
                    UserJobTitle = user.getJobTitle();
                    // read user.getCompanyWebsite()
                    UserCompanyWebsite = user.getCompanyWebsite();
                    // read user.getOtherIndustryName()
                    UserOtherIndustryName = user.getOtherIndustryName();
                    // read user.getUserIndustryId()
                    UserUserIndustryId = user.getUserIndustryId();
                    // read user.getEmail()
                    UserEmail = user.getEmail();
                    // read user.getPhoneNumber()
                    UserPhoneNumber = user.getPhoneNumber();
                    // read user.isIndustryEditable()
                    UserIndustryEditable = user.isIndustryEditable();
                    // read user.getFirstName()
                    UserFirstName = user.getFirstName();
                    // read user.getLastName()
                    UserLastName = user.getLastName();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(user.getUserIndustryId()) == 9
                UserUserIndustryIdInt9 = (androidx.databinding.ViewDataBinding.safeUnbox(UserUserIndustryId)) == (9);
                if((dirtyFlags & 0x12L) != 0) {
                    if(UserUserIndustryIdInt9) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }

            // A null fragment leaves the length limit at its default of 0. On a fragment-only
            // change the current mUser is still passed, since it is read from the field rather
            // than chosen by the dirty bits.
            if (fragment != null) {
                // read fragment.setMaxLength(user)
                fragmentSetMaxLength = fragment.setMaxLength(user);
            }
        }
        // The industry-name input shows only when the industry id unboxes to 9 and the user marks
        // industry as editable. safeUnbox turns a null id into 0, so a null id gives GONE, id 9
        // with editable false gives GONE, and id 9 with editable true gives VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {

                // read user.getUserIndustryId() == 9 ? user.isIndustryEditable() : false
                UserUserIndustryIdInt9UserIndustryEditableBooleanFalse = ((UserUserIndustryIdInt9) ? (UserIndustryEditable) : (false));
            if((dirtyFlags & 0x12L) != 0) {
                if(UserUserIndustryIdInt9UserIndustryEditableBooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (user.getUserIndustryId() == 9 ? user.isIndustryEditable() : false) ? View.VISIBLE : View.GONE
                UserUserIndustryIdInt9UserIndustryEditableBooleanFalseViewVISIBLEViewGONE = ((UserUserIndustryIdInt9UserIndustryEditableBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // These static adapters receive the whole user object, which may be null, rather than
            // single fields.
            com.soltanor.repcard.ui.cardEditor.CardEditorEditProfileFragmentKt.setCalendarPlaceHolder(this.calendarUrl, user);
            com.soltanor.repcard.ui.cardEditor.CardEditorEditProfileFragmentKt.setUserDOB(this.dateOfBirth, user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCompanyName, UserCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmail, UserEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFirstName, UserFirstName);
            // Industry editability alone sets the selector's enabled state; the id-9 check only
            // affects the name field's visibility.
            this.editTextIndustry.setEnabled(UserIndustryEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextIndustryName, UserOtherIndustryName);
            this.editTextIndustryName.setVisibility(UserUserIndustryIdInt9UserIndustryEditableBooleanFalseViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextLastName, UserLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPhoneNumber, UserPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextTitle, UserJobTitle);
            // The website input is enabled from its own flag and then filled with the website
            // text.
            this.editWebsite.setEnabled(UserCanEditCompanyWebsite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editWebsite, UserCompanyWebsite);
            com.soltanor.repcard.ui.cardEditor.CardEditorEditProfileFragmentKt.setLogoBackground(this.frameCompany, user);
            com.soltanor.repcard.ui.cardEditor.CardEditorEditProfileFragmentKt.setImageBackground(this.frameProfile, user);
            com.soltanor.repcard.ui.cardEditor.CardEditorEditProfileFragmentKt.setUserImage(this.ivImage, user);
            com.soltanor.repcard.ui.cardEditor.CardEditorEditProfileFragmentKt.setCompanyLogoImage(this.ivImageComp, user);
        }
        // Runs on a fragment change as well as a user change, because the limit depends on both.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editTextUserName, fragmentSetMaxLength);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): user
        flag 4 (0x10L): null
        flag 5 (0x20L): user.getUserIndustryId() == 9 ? user.isIndustryEditable() : false ? View.VISIBLE : View.GONE
        flag 6 (0x40L): user.getUserIndustryId() == 9 ? user.isIndustryEditable() : false ? View.VISIBLE : View.GONE
        flag 7 (0x80L): user.getUserIndustryId() == 9 ? user.isIndustryEditable() : false
        flag 8 (0x100L): user.getUserIndustryId() == 9 ? user.isIndustryEditable() : false
    flag mapping end*/
}
