/*
 * Keeps the send-business-card screen's views and a SendCardViewModel in sync in both directions.
 * From model to views, the setters and the observable callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, reads only the values
 * whose masks are hit, and pushes them into five edit texts, the social-profile switch and the two
 * recycler lists. From views to model, six InverseBindingListener fields are attached once, on the
 * first full pass, and copy user edits back into the SendCardData held by the view model's
 * observable field. Three observable slots (0 for send-card data, 1 for the CTA list, 2 for the
 * video list) are re-registered on each matching pass, so onFieldChange can turn their change
 * events back into dirty bits.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.businessCard.SendCardViewModel;

/**
 * Adds the dirty-flag state, the two variable setters, the inverse listeners and the binding pass;
 * the view fields it writes to (editTextEmail, recyclerCta and so on) are not declared here and
 * arrive through the values the constructor passes to the superclass.
 */
public class FragmentSendBusinessCardBindingImpl extends FragmentSendBusinessCardBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the 48-entry bindings array; slots 9 to 47 are filled
        // from this table, while slots 0 to 8 are not listed and hold the root (0), the five edit
        // texts (1 to 5), the switch (6) and the two recycler views (7 and 8) that the binding
        // pass writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svParent, 9);
        sViewsWithIds.put(R.id.userNameLayout, 10);
        sViewsWithIds.put(R.id.tvUserName, 11);
        sViewsWithIds.put(R.id.cardView, 12);
        sViewsWithIds.put(R.id.viewWhiteBg, 13);
        sViewsWithIds.put(R.id.ivContacts, 14);
        sViewsWithIds.put(R.id.editTextCountryCode, 15);
        sViewsWithIds.put(R.id.tabLayout, 16);
        sViewsWithIds.put(R.id.tabLead, 17);
        sViewsWithIds.put(R.id.tabCustomer, 18);
        sViewsWithIds.put(R.id.tabRecruit, 19);
        sViewsWithIds.put(R.id.tabOther, 20);
        sViewsWithIds.put(R.id.tvLabelInitialMessage, 21);
        sViewsWithIds.put(R.id.ivInitialMessageLock, 22);
        sViewsWithIds.put(R.id.frameMessage, 23);
        sViewsWithIds.put(R.id.tvCampaignSelector, 24);
        sViewsWithIds.put(R.id.tvCampaignOptional, 25);
        sViewsWithIds.put(R.id.spinnerCampaign, 26);
        sViewsWithIds.put(R.id.viewCampaigns, 27);
        sViewsWithIds.put(R.id.imageArrowDown, 28);
        sViewsWithIds.put(R.id.viewSpinner, 29);
        sViewsWithIds.put(R.id.tvRemoveCampaign, 30);
        sViewsWithIds.put(R.id.tvLabelSocialProfile, 31);
        sViewsWithIds.put(R.id.tvLabelVideoAttach, 32);
        sViewsWithIds.put(R.id.tvLabelVideoSelector, 33);
        sViewsWithIds.put(R.id.tvAddVideo, 34);
        sViewsWithIds.put(R.id.tvRemainVideoCount, 35);
        sViewsWithIds.put(R.id.tvLabelCallToAction, 36);
        sViewsWithIds.put(R.id.tvCallToActionOptional, 37);
        sViewsWithIds.put(R.id.tvAddCTA, 38);
        sViewsWithIds.put(R.id.tvRemainCTACount, 39);
        sViewsWithIds.put(R.id.tvSendVia, 40);
        sViewsWithIds.put(R.id.llOptions, 41);
        sViewsWithIds.put(R.id.buttonSaveLocal, 42);
        sViewsWithIds.put(R.id.tvEmail, 43);
        sViewsWithIds.put(R.id.buttonSave, 44);
        sViewsWithIds.put(R.id.tvOthers, 45);
        sViewsWithIds.put(R.id.buttonSendNow, 46);
        sViewsWithIds.put(R.id.tvLabelInfo, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener editInitialMessageandroidTextAttrChanged = new InverseBindingListener() {
        // Copies each edit of the initial-message field into SendCardData.initialMessage. It only
        // writes the model: the listener itself sets no dirty bit and requests no rebind. If the
        // view model, its sendCardData field or the value held in that field is null, the typed
        // text is silently dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.getSendCardData().get().getInitialMessage()
            //         is viewModel.getSendCardData().get().setInitialMessage((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editInitialMessage);
            // localize variables for thread safety
            // viewModel.getSendCardData().get()
            com.soltanor.repcard.data.SendCardData viewModelSendCardDataGet = null;
            // viewModel
            SendCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSendCardData()
            androidx.databinding.ObservableField<com.soltanor.repcard.data.SendCardData> viewModelSendCardData = null;
            // viewModel.getSendCardData() != null
            boolean viewModelSendCardDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // getSendCardData is called fresh on every edit, so the edit lands in whatever
                // field the current view model returns, not one cached at bind time.
                viewModelSendCardData = viewModel.getSendCardData();

                viewModelSendCardDataJavaLangObjectNull = (viewModelSendCardData) != (null);
                if (viewModelSendCardDataJavaLangObjectNull) {




                    // get() can return null while the field holds no SendCardData yet; the check
                    // below then discards the edit instead of throwing.
                    viewModelSendCardDataGet = viewModelSendCardData.get();

                    if ((viewModelSendCardDataGet) != null) {
                        viewModelSendCardDataGet.setInitialMessage(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-checked chain as the initial-message listener, writing the email field's text into
     * SendCardData.email.
     */
    private InverseBindingListener editTextEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSendCardData().get().getEmail()
            //         is viewModel.getSendCardData().get().setEmail((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextEmail);
            // localize variables for thread safety
            // viewModel.getSendCardData().get()
            com.soltanor.repcard.data.SendCardData viewModelSendCardDataGet = null;
            // viewModel
            SendCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSendCardData()
            androidx.databinding.ObservableField<com.soltanor.repcard.data.SendCardData> viewModelSendCardData = null;
            // viewModel.getSendCardData() != null
            boolean viewModelSendCardDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSendCardData = viewModel.getSendCardData();

                viewModelSendCardDataJavaLangObjectNull = (viewModelSendCardData) != (null);
                if (viewModelSendCardDataJavaLangObjectNull) {




                    viewModelSendCardDataGet = viewModelSendCardData.get();

                    if ((viewModelSendCardDataGet) != null) {
                        viewModelSendCardDataGet.setEmail(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same chain, writing the first-name field's text into SendCardData.firstName.
     */
    private InverseBindingListener editTextFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSendCardData().get().getFirstName()
            //         is viewModel.getSendCardData().get().setFirstName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextFirstName);
            // localize variables for thread safety
            // viewModel.getSendCardData().get()
            com.soltanor.repcard.data.SendCardData viewModelSendCardDataGet = null;
            // viewModel
            SendCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSendCardData()
            androidx.databinding.ObservableField<com.soltanor.repcard.data.SendCardData> viewModelSendCardData = null;
            // viewModel.getSendCardData() != null
            boolean viewModelSendCardDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSendCardData = viewModel.getSendCardData();

                viewModelSendCardDataJavaLangObjectNull = (viewModelSendCardData) != (null);
                if (viewModelSendCardDataJavaLangObjectNull) {




                    viewModelSendCardDataGet = viewModelSendCardData.get();

                    if ((viewModelSendCardDataGet) != null) {
                        viewModelSendCardDataGet.setFirstName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same chain, writing the last-name field's text into SendCardData.lastName.
     */
    private InverseBindingListener editTextLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSendCardData().get().getLastName()
            //         is viewModel.getSendCardData().get().setLastName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextLastName);
            // localize variables for thread safety
            // viewModel.getSendCardData().get()
            com.soltanor.repcard.data.SendCardData viewModelSendCardDataGet = null;
            // viewModel
            SendCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSendCardData()
            androidx.databinding.ObservableField<com.soltanor.repcard.data.SendCardData> viewModelSendCardData = null;
            // viewModel.getSendCardData() != null
            boolean viewModelSendCardDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSendCardData = viewModel.getSendCardData();

                viewModelSendCardDataJavaLangObjectNull = (viewModelSendCardData) != (null);
                if (viewModelSendCardDataJavaLangObjectNull) {




                    viewModelSendCardDataGet = viewModelSendCardData.get();

                    if ((viewModelSendCardDataGet) != null) {
                        viewModelSendCardDataGet.setLastName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same chain, writing the phone-number field's text into SendCardData.phoneNumber; the text is
     * passed on exactly as typed.
     */
    private InverseBindingListener editTextPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSendCardData().get().getPhoneNumber()
            //         is viewModel.getSendCardData().get().setPhoneNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextPhoneNumber);
            // localize variables for thread safety
            // viewModel.getSendCardData().get()
            com.soltanor.repcard.data.SendCardData viewModelSendCardDataGet = null;
            // viewModel
            SendCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSendCardData()
            androidx.databinding.ObservableField<com.soltanor.repcard.data.SendCardData> viewModelSendCardData = null;
            // viewModel.getSendCardData() != null
            boolean viewModelSendCardDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSendCardData = viewModel.getSendCardData();

                viewModelSendCardDataJavaLangObjectNull = (viewModelSendCardData) != (null);
                if (viewModelSendCardDataJavaLangObjectNull) {




                    viewModelSendCardDataGet = viewModelSendCardData.get();

                    if ((viewModelSendCardDataGet) != null) {
                        viewModelSendCardDataGet.setPhoneNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same chain for the switch, except that the value is the boolean from isChecked, written to
     * SendCardData.includeSocialLinks.
     */
    private InverseBindingListener switchSocialProfileandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSendCardData().get().getIncludeSocialLinks()
            //         is viewModel.getSendCardData().get().setIncludeSocialLinks((boolean) callbackArg_0)
            boolean callbackArg_0 = switchSocialProfile.isChecked();
            // localize variables for thread safety
            // viewModel.getSendCardData().get()
            com.soltanor.repcard.data.SendCardData viewModelSendCardDataGet = null;
            // viewModel
            SendCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSendCardData()
            androidx.databinding.ObservableField<com.soltanor.repcard.data.SendCardData> viewModelSendCardData = null;
            // viewModel.getSendCardData() != null
            boolean viewModelSendCardDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSendCardData = viewModel.getSendCardData();

                viewModelSendCardDataJavaLangObjectNull = (viewModelSendCardData) != (null);
                if (viewModelSendCardDataJavaLangObjectNull) {




                    viewModelSendCardDataGet = viewModelSendCardData.get();

                    if ((viewModelSendCardDataGet) != null) {
                        viewModelSendCardDataGet.setIncludeSocialLinks(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Builds the 48-slot bindings array from the inflated root, using sViewsWithIds for slots 9 to
     * 47, and hands it to the private constructor.
     */
    public FragmentSendBusinessCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentSendBusinessCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three observable slots, 0 to 2, used by updateRegistration and
        // onFieldChange. The casts that follow decide which bindings index feeds each superclass
        // view parameter, so reordering either side miswires the views or fails a cast.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (android.widget.Button) bindings[46]
            , (com.soltanor.repcard.view.ProfileCardView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.hbb20.CountryCodePicker) bindings[15]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[4]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[1]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[2]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Spinner) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (com.google.android.material.tabs.TabItem) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (com.google.android.material.tabs.TabItem) bindings[17]
            , (com.google.android.material.tabs.TabItem) bindings[20]
            , (com.google.android.material.tabs.TabItem) bindings[19]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[13]
        );
        // The bound views' tags are reset to null after mapping, and setRootTag marks the root so
        // the binding can be found from that view.
        this.editInitialMessage.setTag(null);
        this.editTextEmail.setTag(null);
        this.editTextFirstName.setTag(null);
        this.editTextLastName.setTag(null);
        this.editTextPhoneNumber.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerCta.setTag(null);
        this.recyclerVideoList.setTag(null);
        this.switchSocialProfile.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones value of mDirtyFlags with just 0x20. Every mask in
        // executeBindings includes 0x20, so the first pass computes and applies everything,
        // including the one-time listener and row-layout setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, which loses nothing, since
                // 0x20 alone already satisfies every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x20 full-refresh bit, counts as pending; the read is locked
        // for the same reason the writers are.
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
        // Id 29 selects the fragment and 114 the view model, matching the ids each setter passes
        // to notifyPropertyChanged. Any other id changes nothing and returns false. A value of the
        // wrong type fails the cast.
        if (29 == variableId) {
            setFragment((com.soltanor.repcard.fragment.SendBusinessCardFragment) variable);
        }
        else if (114 == variableId) {
            setViewModel((com.soltanor.repcard.ui.businessCard.SendCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.soltanor.repcard.fragment.SendBusinessCardFragment Fragment) {
        // The reference is stored before the bit is set and the rebind requested, so the coming
        // pass reads the new fragment. Bit 0x8 is in masks 0x3a and 0x3c but not in 0x31, so a new
        // fragment refreshes both list click handlers but leaves the form fields alone.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SendCardViewModel ViewModel) {
        // Bit 0x10 is in all three value masks (0x31, 0x3a, 0x3c). A new view model therefore
        // makes the next pass re-read sendCardData and both lists and move all three observer
        // registrations onto the new objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Unknown slots
        // return false, meaning no dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendCardData((androidx.databinding.ObservableField<com.soltanor.repcard.data.SendCardData>) object, fieldId);
            case 1 :
                return onChangeViewModelCtaObservableList((androidx.databinding.ObservableArrayList<com.soltanor.repcard.model.CtaModel>) object, fieldId);
            case 2 :
                return onChangeViewModelVideoObservableList((androidx.databinding.ObservableArrayList<com.soltanor.repcard.network.response.cardBuilder.VideoModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSendCardData(androidx.databinding.ObservableField<com.soltanor.repcard.data.SendCardData> ViewModelSendCardData, int fieldId) {
        // Only fieldId 0 marks the data dirty; any other id returns false and sets nothing.
        // Example: a change reported with fieldId 0 sets bit 0x1, and the next pass hits mask 0x31
        // (0x1 | 0x10 | 0x20) and rewrites all six form values.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCtaObservableList(androidx.databinding.ObservableArrayList<com.soltanor.repcard.model.CtaModel> ViewModelCtaObservableList, int fieldId) {
        // Example: bit 0x2 hits masks 0x3e and 0x3a but not 0x3c, so the next pass fetches only
        // recyclerViewClick and re-applies only the CTA list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoObservableList(androidx.databinding.ObservableArrayList<com.soltanor.repcard.network.response.cardBuilder.VideoModel> ViewModelVideoObservableList, int fieldId) {
        // Example: bit 0x4 hits masks 0x3e and 0x3c, so only the video click handler and
        // recyclerVideoList are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives while this
        // pass runs sets fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSendCardDataGetFirstName = null;
        androidx.databinding.ObservableArrayList<com.soltanor.repcard.model.CtaModel> viewModelCtaObservableList = null;
        androidx.databinding.ObservableArrayList<com.soltanor.repcard.network.response.cardBuilder.VideoModel> viewModelVideoObservableList = null;
        java.lang.String viewModelSendCardDataGetEmail = null;
        com.soltanor.repcard.view.OnItemClickListener fragmentRecyclerViewVideoClick = null;
        com.soltanor.repcard.data.SendCardData viewModelSendCardDataGet = null;
        boolean viewModelSendCardDataGetIncludeSocialLinks = false;
        com.soltanor.repcard.view.OnItemClickListener fragmentRecyclerViewClick = null;
        // mFragment and mViewModel are read once, so the whole pass works from one pair even if a
        // setter replaces either meanwhile.
        com.soltanor.repcard.fragment.SendBusinessCardFragment fragment = mFragment;
        java.lang.String viewModelSendCardDataGetInitialMessage = null;
        java.lang.String viewModelSendCardDataGetLastName = null;
        java.lang.String viewModelSendCardDataGetPhoneNumber = null;
        com.soltanor.repcard.ui.businessCard.SendCardViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.soltanor.repcard.data.SendCardData> viewModelSendCardData = null;

        // 0x3e is the union of the two click masks, 0x3a and 0x3c. With a null fragment both
        // handlers stay null, and the adapters below receive null click listeners.
        if ((dirtyFlags & 0x3eL) != 0) {

                if (fragment != null) {
                    // 0x3c covers the video list, fragment, view model and full-refresh bits.
                    // Example: when only the CTA list changed (0x2), the outer test passes but
                    // this one fails, so recyclerViewVideoClick is not called.
                    if ((dirtyFlags & 0x3cL) != 0) {
                        // read fragment::recyclerViewVideoClick
                        fragmentRecyclerViewVideoClick = fragment.recyclerViewVideoClick();
                    }
                    if ((dirtyFlags & 0x3aL) != 0) {
                        // read fragment::recyclerViewClick
                        fragmentRecyclerViewClick = fragment.recyclerViewClick();
                    }
                }
        }
        // 0x31 covers sendCardData, the view model and full refresh. A null view model leaves
        // viewModelSendCardData null, so updateRegistration(0, null) leaves slot 0 watching
        // nothing.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sendCardData
                    viewModelSendCardData = viewModel.getSendCardData();
                }
                // Re-registering on every matching pass moves slot 0's observer to the field the
                // current view model returns, so a replaced view model stops reporting through the
                // old one.
                updateRegistration(0, viewModelSendCardData);


                if (viewModelSendCardData != null) {
                    // read viewModel.sendCardData.get()
                    viewModelSendCardDataGet = viewModelSendCardData.get();
                }


                // When no SendCardData is held, the five strings stay null and the flag stays
                // false, so the pass below clears the fields and unchecks the switch.
                if (viewModelSendCardDataGet != null) {
                    // read viewModel.sendCardData.get().firstName
                    viewModelSendCardDataGetFirstName = viewModelSendCardDataGet.getFirstName();
                    // read viewModel.sendCardData.get().email
                    viewModelSendCardDataGetEmail = viewModelSendCardDataGet.getEmail();
                    // read viewModel.sendCardData.get().includeSocialLinks
                    viewModelSendCardDataGetIncludeSocialLinks = viewModelSendCardDataGet.getIncludeSocialLinks();
                    // read viewModel.sendCardData.get().initialMessage
                    viewModelSendCardDataGetInitialMessage = viewModelSendCardDataGet.getInitialMessage();
                    // read viewModel.sendCardData.get().lastName
                    viewModelSendCardDataGetLastName = viewModelSendCardDataGet.getLastName();
                    // read viewModel.sendCardData.get().phoneNumber
                    viewModelSendCardDataGetPhoneNumber = viewModelSendCardDataGet.getPhoneNumber();
                }
        }
        // A null view model passes a null list here, which leaves slot 1 unobserved and hands the
        // CTA adapter a null list.
        if ((dirtyFlags & 0x3aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.ctaObservableList
                    viewModelCtaObservableList = viewModel.getCtaObservableList();
                }
                updateRegistration(1, viewModelCtaObservableList);
        }
        // Same as the CTA block, for slot 2 and the video list.
        if ((dirtyFlags & 0x3cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.videoObservableList
                    viewModelVideoObservableList = viewModel.getVideoObservableList();
                }
                updateRegistration(2, viewModelVideoObservableList);
        }
        // Applies the values read above. TextViewBindingAdapter.setText leaves a field untouched
        // when its text already matches, so text the inverse listeners just copied into the model
        // is not written back over the cursor.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editInitialMessage, viewModelSendCardDataGetInitialMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmail, viewModelSendCardDataGetEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFirstName, viewModelSendCardDataGetFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextLastName, viewModelSendCardDataGetLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPhoneNumber, viewModelSendCardDataGetPhoneNumber);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSocialProfile, viewModelSendCardDataGetIncludeSocialLinks);
        }
        // Runs only on a full refresh. Because it follows the text block, on the first pass the
        // initial values are written before the watchers and the checked listener exist, so
        // loading the form does not feed those values back through the inverse listeners.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editInitialMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editInitialMessageandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPhoneNumberandroidTextAttrChanged);
            // Row layouts are fixed per list and set only on a full refresh, before either
            // setObservableList call on that pass.
            com.soltanor.repcard.view.RecyclerViewAdapter.setRowLayout(this.recyclerCta, R.layout.inflator_card_builder_cta_horizontal);
            com.soltanor.repcard.view.RecyclerViewAdapter.setRowLayout(this.recyclerVideoList, R.layout.inflator_card_builder_video_horizontal);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSocialProfile, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchSocialProfileandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Runs when the CTA list, the fragment or the view model changes, passing the current
            // list and the fragment's click handler, either of which may be null.
            com.soltanor.repcard.view.RecyclerViewAdapter.setObservableList(this.recyclerCta, viewModelCtaObservableList, fragmentRecyclerViewClick);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // Same as the CTA call, for the video list and recyclerViewVideoClick.
            com.soltanor.repcard.view.RecyclerViewAdapter.setObservableList(this.recyclerVideoList, viewModelVideoObservableList, fragmentRecyclerViewVideoClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sendCardData
        flag 1 (0x2L): viewModel.ctaObservableList
        flag 2 (0x4L): viewModel.videoObservableList
        flag 3 (0x8L): fragment
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
