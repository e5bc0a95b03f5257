/*
 * Binds the add-recruit layout to a CreateCustomerRequest and a RecruitViewModel. The constructor
 * maps every view into fixed slots. executeBindings then copies the request's email, first name,
 * last name and phone number into four edit texts, and sets the progress bar's visibility from the
 * view model's loading observable. Setters mark bits in mDirtyFlags and ask for a rebind.
 * executeBindings takes a snapshot of those bits and clears them under the lock, then updates only
 * the views whose bits were set. Inverse listeners write edits in the email, last-name and
 * first-name fields back into the request as the user types.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class LayoutAddNewRecruitBindingImpl extends LayoutAddNewRecruitBinding  {

    /**
     * Null because the layout has no included layouts to resolve while mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is the root and slots 1 to 5
     * hold the bound views, so views found only by ID start at 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 21 are filled here. Together with the root and the five bound views, that
        // fixes the array length at 22.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.llName, 7);
        sViewsWithIds.put(R.id.llContact, 8);
        sViewsWithIds.put(R.id.editTextCountryCode, 9);
        sViewsWithIds.put(R.id.frame_recruit_status, 10);
        sViewsWithIds.put(R.id.etRecruitStatus, 11);
        sViewsWithIds.put(R.id.frame, 12);
        sViewsWithIds.put(R.id.etNotes, 13);
        sViewsWithIds.put(R.id.rv_recruit_status, 14);
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.clSpinner, 16);
        sViewsWithIds.put(R.id.spinnerCampaign, 17);
        sViewsWithIds.put(R.id.imageArrowDown, 18);
        sViewsWithIds.put(R.id.cbSendCardLay, 19);
        sViewsWithIds.put(R.id.cbSendCard, 20);
        sViewsWithIds.put(R.id.btnAdd, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutAddNewRecruitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 passed to mapBindings is the slot count: root at 0, five bound views at 1-5 and
        // sixteen ID-only views at 6-21. Adding a view to the map without raising it would index
        // past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutAddNewRecruitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable registration slots, matching slot 0 that
        // executeBindings uses for viewModel.loading. Each cast must match the type and position
        // of the superclass parameter, or the wrong view lands in the field.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[21]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.hbb20.CountryCodePicker) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.Spinner) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.view.View) bindings[15]
            );
        // mapBindings located the bound views through these tags. Clearing them once mapping is
        // done leaves the views with no leftover binding tag.
        this.etEmail.setTag(null);
        this.etLastName.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        // The root is kept privately because it has no ID and no public field of its own.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full binding pass, which fills the text fields and attaches the text
        // watchers.
        invalidateAll();
    }

    /**
     * Sets only flag 4. Every guard in executeBindings includes that bit in its mask (0x12, 0x19
     * and 0x10), so this one bit forces every branch to run. Overwriting the other bits loses
     * nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is still set, that is, between a setter or
     * invalidation and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric ID: 17 to setData, 44 to setIsProgress and 114 to
     * setViewModel. Any other ID returns false so the caller knows the variable does not belong
     * here. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setData((com.soltanor.repcard.network.request.auth.CreateCustomerRequest) variable);
        }
        else if (44 == variableId) {
            setIsProgress((java.lang.Boolean) variable);
        }
        else if (114 == variableId) {
            setViewModel((com.soltanor.repcard.ui.recruit.RecruitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks flag 1 so the next pass re-reads the four text values, and notifies property 17 to
     * observers of this binding.
     */
    public void setData(@Nullable com.soltanor.repcard.network.request.auth.CreateCustomerRequest Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setIsProgress(@Nullable Boolean IsProgress) {
        this.mIsProgress = IsProgress;
    }
    /**
     * Marks flag 3 so the next pass fetches the view model's loading observable again and moves
     * the registration in slot 0 to it.
     */
    public void setViewModel(@Nullable com.soltanor.repcard.ui.recruit.RecruitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    /**
     * Local field 0 is the slot registered for viewModel.loading. Any other slot returns false,
     * meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean reports a change with field ID 0. That case sets flag 0 and returns true,
     * which tells the base class to schedule a rebind. Other field IDs are ignored.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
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
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass leaves its bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        // Fields are copied into locals so that a setter on another thread cannot swap the object
        // partway through this pass.
        com.soltanor.repcard.network.request.auth.CreateCustomerRequest data = mData;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        com.soltanor.repcard.ui.recruit.RecruitViewModel viewModel = mViewModel;
        java.lang.String dataEmail = null;
        java.lang.String dataPhoneNumber = null;
        java.lang.String dataFirstName = null;
        java.lang.String dataLastName = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelLoadingViewVISIBLE = false;

        // Mask 0x12 is flag 1 (data) or flag 4 (full invalidation). With a null request the four
        // strings stay null and go to setText unchanged.
        if ((dirtyFlags & 0x12L) != 0) {



                if (data != null) {
                    // read data.email
                    dataEmail = data.getEmail();
                    // read data.phoneNumber
                    dataPhoneNumber = data.getPhoneNumber();
                    // read data.firstName
                    dataFirstName = data.getFirstName();
                    // read data.lastName
                    dataLastName = data.getLastName();
                }
        }
        // Mask 0x19 is flag 0 (loading changed), flag 3 (view model replaced) or flag 4 (full
        // invalidation). For example, after only setViewModel the flags are 0x8, and 0x8 & 0x19 =
        // 0x8, so this branch runs.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading();
                }
                // Called even when viewModelLoading is null, so replacing or clearing the view
                // model drops the listener on the old observable. Slot 0 ties changes back to
                // onFieldChange case 0.
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.loading.get() ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingViewVISIBLE = viewModelLoadingGet ? true : false;
            // read viewModel.loading.get() ? View.VISIBLE : View.INVISIBLE
            viewModelLoadingViewVISIBLEViewINVISIBLE = viewModelLoadingViewVISIBLE ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // Uses the same 0x12 mask as the read above, so the strings written here are the ones just
        // read from the request.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, dataEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, dataLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, dataFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, dataPhoneNumber);
        }
        // The watchers only need attaching on a full invalidation because the listener objects
        // never change. Only email, last name and first name get one.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
        // A null view model or null observable leaves viewModelLoadingGet false, so the bar is set
        // INVISIBLE, which keeps its space in the layout. True gives VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // inverse binding implementations
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of etEmail and stores it as the request's email. With no request
        // set, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of data.email
            //         is data.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // data
            com.soltanor.repcard.network.request.auth.CreateCustomerRequest data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            // The check and the write both use the local copy, so a concurrent setData cannot null
            // the reference between them.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the email listener for etLastName, writing into the request's last name only
        // when a request is set.
        @Override
        public void onChange() {
            // Inverse of data.lastName
            //         is data.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLastName);
            // localize variables for thread safety
            // data
            com.soltanor.repcard.network.request.auth.CreateCustomerRequest data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the email listener for etName, writing into the request's first name only when a
        // request is set.
        @Override
        public void onChange() {
            // Inverse of data.firstName
            //         is data.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // data
            com.soltanor.repcard.network.request.auth.CreateCustomerRequest data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): data
        flag 2 (0x4L): isProgress
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.loading.get() ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewModel.loading.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
