/*
 * Binds a contact-detail layout to a Customer, a CustomerViewModel and several RecyclerListener
 * callbacks. Each setter stores its variable, may set a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * groups of views whose bits are set. The view model's attachment list is observed through local
 * field slot 0, so changes to the list also mark the attachment recycler for rebinding. Text typed
 * into the email and phone fields flows back into the bound Customer through two inverse
 * listeners, which are installed only on a full rebind.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.listener.RecyclerListener;
import com.soltanor.repcard.model.ContactAttachment;
import com.soltanor.repcard.model.Customer;
import com.soltanor.repcard.model.Solo;
import com.soltanor.repcard.network.response.recruitstatus.Status;
import com.soltanor.repcard.ui.customer.CustomerViewModel;

/**
 * Concrete binding for the contact-detail screen. The view fields and variable fields it assigns
 * belong to ActivityContactDetailBinding; this class adds the dirty-bit bookkeeping, the two-way
 * text listeners and the code that copies model values into views.
 */
public class ActivityContactDetailBindingImpl extends ActivityContactDetailBinding  {

    /**
     * Always null: this layout pulls in no included layouts, so mapBindings has no include entries
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array for views that carry no binding
     * expression and are found by id alone. Slots 31 to 158 are filled here; slots 0 to 30 belong
     * to views located by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so nothing is registered for includes.
        sIncludes = null;
        // Built once per class load and shared by every instance, because the id-to-slot layout is
        // the same for every inflation.
        sViewsWithIds = new SparseIntArray();
        // The header bar goes into slot 31, the first slot after the tag-located views. The
        // constructor later casts bindings[31] to the header RelativeLayout.
        sViewsWithIds.put(R.id.headerBar, 31);
        sViewsWithIds.put(R.id.ivEdit, 32);
        sViewsWithIds.put(R.id.ivBack, 33);
        sViewsWithIds.put(R.id.tvTitle, 34);
        sViewsWithIds.put(R.id.btnContinue, 35);
        sViewsWithIds.put(R.id.profileHeader, 36);
        sViewsWithIds.put(R.id.ivProfilePic, 37);
        sViewsWithIds.put(R.id.ivWebProfile, 38);
        sViewsWithIds.put(R.id.rlInfo, 39);
        sViewsWithIds.put(R.id.ivConnector, 40);
        sViewsWithIds.put(R.id.ivShare, 41);
        sViewsWithIds.put(R.id.rel_save, 42);
        sViewsWithIds.put(R.id.tvAddContact, 43);
        sViewsWithIds.put(R.id.rel_appt, 44);
        sViewsWithIds.put(R.id.tvAddAppt, 45);
        sViewsWithIds.put(R.id.rel_attach, 46);
        sViewsWithIds.put(R.id.tvAddAttachment, 47);
        sViewsWithIds.put(R.id.rel_send_card, 48);
        sViewsWithIds.put(R.id.tvOpenSendCard, 49);
        sViewsWithIds.put(R.id.contactNestedScroll, 50);
        sViewsWithIds.put(R.id.tvExperience, 51);
        sViewsWithIds.put(R.id.tvLastContacted, 52);
        sViewsWithIds.put(R.id.clstatus, 53);
        sViewsWithIds.put(R.id.llCustomerType, 54);
        sViewsWithIds.put(R.id.ivDropdown, 55);
        sViewsWithIds.put(R.id.separator_vertical, 56);
        sViewsWithIds.put(R.id.llCurrentStatusValue, 57);
        sViewsWithIds.put(R.id.separator0, 58);
        sViewsWithIds.put(R.id.rlPhone, 59);
        sViewsWithIds.put(R.id.editTextCountryCode, 60);
        sViewsWithIds.put(R.id.ivCallEvent, 61);
        sViewsWithIds.put(R.id.ivMsg, 62);
        sViewsWithIds.put(R.id.viewPhone, 63);
        sViewsWithIds.put(R.id.separator1, 64);
        sViewsWithIds.put(R.id.rlEmail, 65);
        sViewsWithIds.put(R.id.emailBtn, 66);
        sViewsWithIds.put(R.id.separator21, 67);
        sViewsWithIds.put(R.id.separator2, 68);
        sViewsWithIds.put(R.id.llAddressInfo, 69);
        sViewsWithIds.put(R.id.rlAddress, 70);
        sViewsWithIds.put(R.id.tvAddress, 71);
        sViewsWithIds.put(R.id.llPickLocation, 72);
        sViewsWithIds.put(R.id.progress_address, 73);
        sViewsWithIds.put(R.id.iv_navigation, 74);
        sViewsWithIds.put(R.id.separator3, 75);
        sViewsWithIds.put(R.id.separato4, 76);
        sViewsWithIds.put(R.id.separator5, 77);
        sViewsWithIds.put(R.id.separator24, 78);
        sViewsWithIds.put(R.id.notesContainer, 79);
        sViewsWithIds.put(R.id.etInternalNotesRelative, 80);
        sViewsWithIds.put(R.id.etNotes, 81);
        sViewsWithIds.put(R.id.tvNotes, 82);
        sViewsWithIds.put(R.id.notesAvailableRelative, 83);
        sViewsWithIds.put(R.id.actionLinear, 84);
        sViewsWithIds.put(R.id.ivAdd, 85);
        sViewsWithIds.put(R.id.tvNotesViewAll, 86);
        sViewsWithIds.put(R.id.notesRecycler, 87);
        sViewsWithIds.put(R.id.tvSendCard, 88);
        sViewsWithIds.put(R.id.tvSoloUsage, 89);
        sViewsWithIds.put(R.id.tvSoloProposal, 90);
        sViewsWithIds.put(R.id.textInputUtilityCompanyName, 91);
        sViewsWithIds.put(R.id.chooseUsageTypeLayout, 92);
        sViewsWithIds.put(R.id.tvChooseUsageType, 93);
        sViewsWithIds.put(R.id.ivChooseUsageTypeDropdown, 94);
        sViewsWithIds.put(R.id.yearlyUsageLayout, 95);
        sViewsWithIds.put(R.id.tvYearlyUsage, 96);
        sViewsWithIds.put(R.id.averageMonthlyBillLayout, 97);
        sViewsWithIds.put(R.id.tvAverageMonthlyBill, 98);
        sViewsWithIds.put(R.id.uploadBillLayout, 99);
        sViewsWithIds.put(R.id.tvUploadBill, 100);
        sViewsWithIds.put(R.id.ivUpload, 101);
        sViewsWithIds.put(R.id.imageLayout, 102);
        sViewsWithIds.put(R.id.ivBill, 103);
        sViewsWithIds.put(R.id.ivBillDelete, 104);
        sViewsWithIds.put(R.id.tvProposalLinks, 105);
        sViewsWithIds.put(R.id.tvViewAll, 106);
        sViewsWithIds.put(R.id.proposalLinksLayout, 107);
        sViewsWithIds.put(R.id.noProposalLinksLayout, 108);
        sViewsWithIds.put(R.id.tvNoProposalLinks, 109);
        sViewsWithIds.put(R.id.recyclerProposalLinks, 110);
        sViewsWithIds.put(R.id.tvEverBrightLinks, 111);
        sViewsWithIds.put(R.id.ebViewAll, 112);
        sViewsWithIds.put(R.id.everBrightLinksLayout, 113);
        sViewsWithIds.put(R.id.noEverBrightLinksLayout, 114);
        sViewsWithIds.put(R.id.tvNoEverbrightLinks, 115);
        sViewsWithIds.put(R.id.recyclerEverBrightLinks, 116);
        sViewsWithIds.put(R.id.separator4, 117);
        sViewsWithIds.put(R.id.tvAroraLinks, 118);
        sViewsWithIds.put(R.id.eAViewAll, 119);
        sViewsWithIds.put(R.id.aroraLinksLayout, 120);
        sViewsWithIds.put(R.id.noAroraLinksLayout, 121);
        sViewsWithIds.put(R.id.tvNoAroraLinks, 122);
        sViewsWithIds.put(R.id.recyclerAroraLinks, 123);
        sViewsWithIds.put(R.id.textLabelReminderNew, 124);
        sViewsWithIds.put(R.id.ivAddReminderNew, 125);
        sViewsWithIds.put(R.id.ivAddReminderLayoutNew, 126);
        sViewsWithIds.put(R.id.ivAddReminder2LayoutNew, 127);
        sViewsWithIds.put(R.id.ivAddReminder2New, 128);
        sViewsWithIds.put(R.id.recyclerReminderTextsNew, 129);
        sViewsWithIds.put(R.id.textLabelSchedule, 130);
        sViewsWithIds.put(R.id.ivAddSchedule, 131);
        sViewsWithIds.put(R.id.ivAddScheduleLayout, 132);
        sViewsWithIds.put(R.id.ivAddSchedule2Layout, 133);
        sViewsWithIds.put(R.id.ivAddSchedule2, 134);
        sViewsWithIds.put(R.id.recyclerScheduledTexts, 135);
        sViewsWithIds.put(R.id.textLabelReminder, 136);
        sViewsWithIds.put(R.id.ivAddReminder, 137);
        sViewsWithIds.put(R.id.ivAddReminderLayout, 138);
        sViewsWithIds.put(R.id.ivAddReminder2Layout, 139);
        sViewsWithIds.put(R.id.ivAddReminder2, 140);
        sViewsWithIds.put(R.id.recyclerReminders, 141);
        sViewsWithIds.put(R.id.llAttachments, 142);
        sViewsWithIds.put(R.id.tvAttachments, 143);
        sViewsWithIds.put(R.id.ivAttachments, 144);
        sViewsWithIds.put(R.id.ivAddAttachments, 145);
        sViewsWithIds.put(R.id.ivAddAttachments2Layout, 146);
        sViewsWithIds.put(R.id.ivAttachments2, 147);
        sViewsWithIds.put(R.id.textCampaignsLayout, 148);
        sViewsWithIds.put(R.id.tvTextCampaigns, 149);
        sViewsWithIds.put(R.id.ivTextCampaigns, 150);
        sViewsWithIds.put(R.id.tvTextCampaignsViewAll, 151);
        sViewsWithIds.put(R.id.ivTextCampaignsLayout, 152);
        sViewsWithIds.put(R.id.ivAddTextCampaigns2Layout, 153);
        sViewsWithIds.put(R.id.ivTextCampaigns2, 154);
        sViewsWithIds.put(R.id.rvCampaigns, 155);
        sViewsWithIds.put(R.id.tvOwnerName, 156);
        sViewsWithIds.put(R.id.clPreview, 157);
        // The preview image takes slot 158, the highest slot used, which is why the constructor
        // asks mapBindings for an array of 159 entries.
        sViewsWithIds.put(R.id.ivPreview, 158);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Two-way listener for the email field. When the text changes it reads the current string and
     * stores it in the bound Customer through setEmail. It sets no dirty bit, so the write by
     * itself does not schedule a rebind.
     */
    private androidx.databinding.InverseBindingListener tvEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings installs on tvEmail once a full rebind
        // has run.
        @Override
        public void onChange() {
            // Inverse of data.email
            String dataEmail = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvEmail);
            // data
            Customer data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            // Reads mData again on every change, so an edit goes to whichever Customer is bound at
            // that moment, not to the one bound when the listener was created.
            dataJavaLangObjectNull = (data) != (null);
            // With no Customer bound the edit is dropped and the typed text stays only in the
            // view.
            if (dataJavaLangObjectNull) {




                // The field text is passed through as is; an empty field becomes an empty email
                // string, not null.
                data.setEmail(((String) (dataEmail)));
            }
        }
    };
    /**
     * Two-way listener for the phone field. It works like the email listener but writes through
     * setPhoneNumber, and it too sets no dirty bit.
     */
    private androidx.databinding.InverseBindingListener tvPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.phoneNumber
            String dataPhoneNumber = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhoneNumber);
            // data
            Customer data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            // Fetched fresh from mData on each change, so after setData replaces the Customer,
            // later edits go to the new object.
            dataJavaLangObjectNull = (data) != (null);
            // If no Customer is bound, the typed number is not saved anywhere.
            if (dataJavaLangObjectNull) {




                // Stores the raw field text, so any formatting the user types reaches the model
                // unchanged.
                data.setPhoneNumber(((String) (dataPhoneNumber)));
            }
        }
    };

    /**
     * Pending-change bits: 0x1 means the attachment list changed, 0x4 the attachment listener was
     * set, 0x8 the view model was set, 0x20 the customer was set and 0x80 a full invalidate. The
     * field starts at -1L (all bits) until the constructor's invalidateAll replaces it with 0x80.
     * Every later read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. It runs one mapBindings pass over the root, then hands the filled array
     * to the private constructor.
     */
    public ActivityContactDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 159 is the array size: slots 0 to 158 cover both the tag-located views and the
        // id-located views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 159, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already-mapped bindings array, so each view is found only once and each cast below
     * picks its slot by index.
     */
    private ActivityContactDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local observable slot, which is slot 0, later used for the attachment
        // list by updateRegistration and onFieldChange. The views that follow must stay in the
        // exact order of the base class constructor parameters; reordering any of them would put a
        // view of the wrong type into a field or throw ClassCastException. Slots below 31, such as
        // bindings[5] and bindings[14], are views that carry binding expressions.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[84]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[120]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[97]
                , (android.widget.TextView) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[92]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[157]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
                , (androidx.core.widget.NestedScrollView) bindings[50]
                , (android.widget.TextView) bindings[119]
                , (android.widget.TextView) bindings[112]
                , (com.hbb20.CountryCodePicker) bindings[60]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[66]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
                , (android.widget.EditText) bindings[26]
                , (android.widget.RelativeLayout) bindings[80]
                , (android.widget.EditText) bindings[81]
                , (android.widget.EditText) bindings[27]
                , (com.google.android.material.textfield.TextInputEditText) bindings[24]
                , (android.widget.EditText) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[113]
                , (android.widget.RelativeLayout) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[102]
                , (android.widget.ImageView) bindings[85]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[145]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[146]
                , (android.widget.ImageView) bindings[137]
                , (android.widget.TextView) bindings[140]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[139]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[127]
                , (android.widget.TextView) bindings[128]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[138]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[126]
                , (android.widget.ImageView) bindings[125]
                , (android.widget.ImageView) bindings[131]
                , (android.widget.TextView) bindings[134]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[133]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[132]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[153]
                , (android.widget.ImageView) bindings[144]
                , (android.widget.TextView) bindings[147]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[103]
                , (android.widget.ImageView) bindings[104]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
                , (android.widget.ImageView) bindings[94]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
                , (android.widget.ImageView) bindings[55]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
                , (android.widget.ImageView) bindings[74]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[158]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[37]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
                , (android.widget.ImageView) bindings[150]
                , (android.widget.TextView) bindings[154]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[152]
                , (android.widget.ImageView) bindings[101]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.LinearLayout) bindings[69]
                , (android.widget.LinearLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[142]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[57]
                , (android.widget.LinearLayout) bindings[54]
                , (android.widget.LinearLayout) bindings[28]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[72]
                , (android.widget.LinearLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[121]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[114]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[108]
                , (android.widget.RelativeLayout) bindings[83]
                , (android.widget.RelativeLayout) bindings[79]
                , (androidx.recyclerview.widget.RecyclerView) bindings[87]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
                , (android.widget.ProgressBar) bindings[73]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[107]
                , (androidx.recyclerview.widget.RecyclerView) bindings[123]
                , (androidx.recyclerview.widget.RecyclerView) bindings[116]
                , (androidx.recyclerview.widget.RecyclerView) bindings[110]
                , (androidx.recyclerview.widget.RecyclerView) bindings[129]
                , (androidx.recyclerview.widget.RecyclerView) bindings[141]
                , (androidx.recyclerview.widget.RecyclerView) bindings[135]
                , (android.widget.RelativeLayout) bindings[44]
                , (android.widget.RelativeLayout) bindings[46]
                , (android.widget.RelativeLayout) bindings[42]
                , (android.widget.RelativeLayout) bindings[48]
                , (android.widget.RelativeLayout) bindings[70]
                , (android.widget.RelativeLayout) bindings[65]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
                , (android.widget.RelativeLayout) bindings[59]
                , (androidx.recyclerview.widget.RecyclerView) bindings[30]
                , (androidx.recyclerview.widget.RecyclerView) bindings[155]
                , (android.view.View) bindings[76]
                , (android.view.View) bindings[58]
                , (android.view.View) bindings[64]
                , (android.view.View) bindings[68]
                , (android.view.View) bindings[67]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[78]
                , (android.view.View) bindings[75]
                , (android.view.View) bindings[117]
                , (android.view.View) bindings[77]
                , (android.view.View) bindings[56]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[148]
                , (com.google.android.material.textfield.TextInputLayout) bindings[91]
                , (android.widget.TextView) bindings[136]
                , (android.widget.TextView) bindings[124]
                , (android.widget.TextView) bindings[130]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[43]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[71]
                , (android.widget.TextView) bindings[118]
                , (android.widget.TextView) bindings[143]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[98]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[93]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
                , (android.widget.TextView) bindings[111]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (android.widget.TextView) bindings[122]
                , (android.widget.TextView) bindings[115]
                , (android.widget.TextView) bindings[109]
                , (android.widget.TextView) bindings[82]
                , (android.widget.TextView) bindings[86]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[156]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
                , (android.widget.TextView) bindings[105]
                , (android.widget.TextView) bindings[88]
                , (android.widget.TextView) bindings[90]
                , (android.widget.TextView) bindings[89]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
                , (android.widget.TextView) bindings[149]
                , (android.widget.TextView) bindings[151]
                , (android.widget.TextView) bindings[34]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[100]
                , (android.widget.TextView) bindings[106]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[96]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[99]
                , (android.view.View) bindings[63]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[95]
                );
        // Clears the tags that mapBindings used to place each expression-bound view in its slot,
        // so that a later lookup does not see these views as unbound binding targets.
        this.clTop.setTag(null);
        this.editTextManageBy.setTag(null);
        this.editTextOfficeLocation.setTag(null);
        this.etAddress.setTag(null);
        this.etAverageMonthlyBill.setTag(null);
        this.etSoloNotes.setTag(null);
        this.etUtilityCompanyName.setTag(null);
        this.etYearlyUsage.setTag(null);
        this.llArora.setTag(null);
        this.llCompanyInfo.setTag(null);
        this.llEverbright.setTag(null);
        this.llSolo.setTag(null);
        // Slot 0 is always the layout root. It is kept in a private field because the base class
        // exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's binding tag is cleared like the others, before setRootTag attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.rvAttachments.setTag(null);
        this.separator22.setTag(null);
        this.separator23.setTag(null);
        this.tvCity.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvCreatedAt.setTag(null);
        this.tvCurrentStatusValue.setTag(null);
        this.tvCustomerType.setTag(null);
        this.tvDesignation.setTag(null);
        this.tvEmail.setTag(null);
        this.tvExperienceValue.setTag(null);
        this.tvFirstLetter.setTag(null);
        this.tvLastContactedValue.setTag(null);
        this.tvName.setTag(null);
        this.tvPhoneNumber.setTag(null);
        this.tvState.setTag(null);
        this.tvUpdatedAt.setTag(null);
        this.tvZip.setTag(null);
        // Links the root view to this binding, so code that holds only the inflated view can find
        // this binding again.
        setRootTag(root);
        // Marks everything dirty with 0x80 and schedules the first executeBindings, which also
        // installs the two inverse text watchers.
        invalidateAll();
    }

    /**
     * Forces every group of views to rebind on the next pass, whatever changes were pending
     * before.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with executeBindings taking and clearing the bits.
        synchronized(this) {
                // Plain assignment, not OR: any earlier bits are replaced. Nothing is lost,
                // because 0x80 is present in both masks, 0x8d and 0xa0, and it also drives the
                // text watcher setup, so it covers every earlier bit.
                mDirtyFlags = 0x80L;
        }
        // Runs outside the lock. It only schedules executeBindings and does not run it here.
        requestRebind();
    }

    /**
     * Reports whether any change is still waiting; executeBindings sets mDirtyFlags back to 0 as
     * soon as it starts a pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including 0x80 from a full invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id. It returns true if the id belongs to one of this
     * layout's six variables and false otherwise, and an unknown id changes no state. The passed
     * object must match the variable's type, otherwise the cast throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 74 goes to the reminder text listener, which is only stored and starts no rebind.
        if (74 == variableId) {
            setReminderTextListener((RecyclerListener) variable);
        }
        else if (4 == variableId) {
            setAttachmentRecyclerListener((RecyclerListener) variable);
        }
        else if (114 == variableId) {
            setViewModel((CustomerViewModel) variable);
        }
        else if (78 == variableId) {
            setScheduleTextListener((RecyclerListener) variable);
        }
        else if (17 == variableId) {
            setData((Customer) variable);
        }
        else if (111 == variableId) {
            setUserCampaignRecyclerListener((RecyclerListener) variable);
        }
        else {
            // For an unmatched id, false lets the caller know this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. No dirty bit is set, no rebind is requested and executeBindings
     * never reads this field.
     */
    @Override
    public void setReminderTextListener(@Nullable RecyclerListener ReminderTextListener) {
        this.mReminderTextListener = ReminderTextListener;
    }
    /**
     * Replacing the attachment listener sets bit 0x4. Because 0x4 falls inside mask 0x8d, the next
     * pass rebuilds the attachment recycler adapter with the new listener.
     */
    @Override
    public void setAttachmentRecyclerListener(@Nullable RecyclerListener AttachmentRecyclerListener) {
        this.mAttachmentRecyclerListener = AttachmentRecyclerListener;
        // The bit is set under the lock, but the notification and the rebind request run after the
        // lock is released, so observers called back are not run while this binding's monitor is
        // held.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Setting the view model sets bit 0x8. On the next pass the attachment list is read from the
     * new model, and observation moves to that list.
     */
    @Override
    public void setViewModel(@Nullable CustomerViewModel ViewModel) {
        // The field is assigned before the dirty bit is set, so the pass triggered by this bit
        // always sees the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    /**
     * Stores the reference only. It neither marks anything dirty nor triggers a rebind.
     */
    @Override
    public void setScheduleTextListener(@Nullable RecyclerListener ScheduleTextListener) {
        this.mScheduleTextListener = ScheduleTextListener;
    }
    /**
     * Setting the Customer sets bit 0x20, which falls inside mask 0xa0. The next pass rereads
     * every customer field and refreshes all text and visibility bound to it. Passing null is
     * allowed: the next pass then fills the views with null text and default visibilities.
     */
    @Override
    public void setData(@Nullable Customer Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setUserCampaignRecyclerListener(@Nullable RecyclerListener UserCampaignRecyclerListener) {
        // Stores the reference only. Like the reminder and schedule listeners, it sets no dirty
        // bit.
        this.mUserCampaignRecyclerListener = UserCampaignRecyclerListener;
    }

    /**
     * Called by the base class when an observable registered through updateRegistration reports a
     * change. Slot 0 is the only slot registered, so any other localFieldId returns false and
     * triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number here must match the 0 passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContactAttachmentList((androidx.databinding.ObservableArrayList<ContactAttachment>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles a change on the observed attachment list by marking bit 0x1. Returning true tells
     * the base class to request a rebind.
     */
    private boolean onChangeViewModelContactAttachmentList(androidx.databinding.ObservableArrayList<ContactAttachment> ViewModelContactAttachmentList,
    int fieldId) {
        // List change events arrive with field id 0, so only those events mark the attachment
        // recycler as dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Rebinds the views whose groups are marked dirty. It takes a snapshot of the bits, reads the
     * bound variables once into locals, derives values for display and writes them into the views.
     * Sections that are not dirty are skipped, so, for example, a change to the attachment list
     * alone does not touch any customer text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset in one locked step, so a setter that runs during this pass
        // sets fresh bits that lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals, so a setter running on another thread cannot swap
        // a value halfway through this pass.
        RecyclerListener attachmentRecyclerListener = mAttachmentRecyclerListener;
        CustomerViewModel viewModel = mViewModel;
        Customer data = mData;
        // Stays null when the view model is null or its section is not dirty; the recycler adapter
        // then receives null.
        androidx.databinding.ObservableArrayList<ContactAttachment> viewModelContactAttachmentList = null;
        java.lang.String dataOfficeLocation = null;
        java.lang.String dataTimeAgo = null;
        boolean dataRecruiter = false;
        java.lang.String dataTitle = null;
        java.lang.String dataTypeValue = null;
        boolean dataRecruiter1 = false;
        java.lang.String dataZip = null;
        boolean dataShowEverbrightLinks = false;
        java.lang.String dataPhoneNumber = null;
        java.lang.String dataCompanyName = null;
        java.lang.String dataExperienceName = null;
        java.lang.String dataUpdatedTime = null;
        java.lang.String dataManager = null;
        boolean dataShowSoloField = false;
        Solo dataSolo = null;
        boolean dataShowAuroraProjectLinks = false;
        java.lang.String dataCreatedTime = null;
        java.lang.String dataNameCombined = null;
        java.lang.String dataExperienceColor = null;
        java.lang.String dataEmail = null;
        java.lang.String dataState = null;
        java.lang.String dataName = null;
        Status dataStatus = null;
        java.lang.String dataCity = null;
        java.lang.String dataAddress = null;
        java.lang.String dataSoloUtilityCompany = null;
        java.lang.Integer dataSoloAnnualUsage = null;
        java.lang.Integer dataSoloAverageMonthlyCost = null;
        java.lang.String dataSoloNotes = null;
        java.lang.String dataStatusColour = null;
        java.lang.String dataStatusStatusName = null;
        java.lang.String stringValueOfDataAnnualUsage = null;
        java.lang.String stringValueOfDataAverageMonthlyCost = null;
        // The visibility results start at 0, which is View.VISIBLE; the customer section replaces
        // them whenever its mask matches.
        int dataRecruiterAndroidVisibilityVisibleAndroidVisibilityGone = 0;
        int dataRecruiterAndroidVisibilityGoneAndroidVisibilityVisible = 0;
        int dataRecruiter1AndroidVisibilityVisibleAndroidVisibilityGone = 0;
        int dataShowEverbrightLinksAndroidVisibilityVisibleAndroidVisibilityGone = 0;
        int dataShowSoloFieldAndroidVisibilityVisibleAndroidVisibilityGone = 0;
        int dataShowAuroraProjectLinksAndroidVisibilityVisibleAndroidVisibilityGone = 0;

        // 0x8d combines 0x80 (full invalidate), 0x8 (view model), 0x4 (attachment listener) and
        // 0x1 (list mutation). Any one of them sends control here.
        if ((dirtyFlags & 0x8dL) != 0) {

                // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.getContactAttachmentList()
                    viewModelContactAttachmentList = viewModel.getContactAttachmentList();
                }
                // Registers the current list in slot 0, which replaces any earlier registration.
                // If the view model is null, the slot is unregistered, so later changes to an old
                // list no longer reach onFieldChange.
                updateRegistration(0, viewModelContactAttachmentList);
        }
        // 0xa0 combines 0x80 and 0x20, so every customer-driven view is refreshed both on a full
        // invalidate and whenever a new Customer is set.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read data != null
                if (data != null) {
                    // When data is null, none of these reads happen: every string stays null and
                    // every flag false, so the views built from them get null text and default
                    // visibilities.
                    dataOfficeLocation = data.getOfficeLocation();
                    dataTimeAgo = data.getTimeAgo();
                    dataRecruiter = data.isRecruiter();
                    dataTitle = data.getTitle();
                    // Needs the root's Context, presumably to look up a localized label, so this
                    // read happens after the views are attached to the binding.
                    dataTypeValue = data.getTypeValue(getRoot().getContext());
                    dataRecruiter1 = data.isRecruiter();
                    dataZip = data.getZip();
                    dataShowEverbrightLinks = data.getShowEverbrightLinks();
                    dataPhoneNumber = data.getPhoneNumber();
                    dataCompanyName = data.getCompanyName();
                    dataExperienceName = data.getExperienceName();
                    dataUpdatedTime = data.getUpdatedTime();
                    dataManager = data.getManager();
                    dataShowSoloField = data.getShowSoloField();
                    // Solo and Status are nested objects read here and unpacked below. Either may
                    // be null even when data is not.
                    dataSolo = data.getSolo();
                    dataShowAuroraProjectLinks = data.getShowAuroraProjectLinks();
                    dataCreatedTime = data.getCreatedTime();
                    // The combined name fills tvName, while the plain name, read a few lines
                    // below, feeds the initials badge.
                    dataNameCombined = data.nameCombined();
                    dataExperienceColor = data.getExperienceColor();
                    dataEmail = data.getEmail();
                    dataState = data.getState();
                    dataName = data.getName();
                    dataStatus = data.getStatus();
                    dataCity = data.getCity();
                    dataAddress = data.getAddress();
                }
                if ((dirtyFlags & 0xa0L) != 0) {
                        if (dataRecruiter) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x4000L;
                        }
                }
                if ((dirtyFlags & 0xa0L) != 0) {
                        if (dataRecruiter1) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                }
                if ((dirtyFlags & 0xa0L) != 0) {
                        if (dataShowEverbrightLinks) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                }
                if ((dirtyFlags & 0xa0L) != 0) {
                        if (dataShowSoloField) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }
                if ((dirtyFlags & 0xa0L) != 0) {
                        if (dataShowAuroraProjectLinks) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                }

                // read data.isRecruiter() ? View.VISIBLE : View.GONE
                dataRecruiterAndroidVisibilityVisibleAndroidVisibilityGone = ((dataRecruiter) ? (0) : (8));
                // read data.isRecruiter() ? View.GONE : View.VISIBLE
                dataRecruiterAndroidVisibilityGoneAndroidVisibilityVisible = ((dataRecruiter) ? (8) : (0));
                // read data.isRecruiter() ? View.VISIBLE : View.GONE
                dataRecruiter1AndroidVisibilityVisibleAndroidVisibilityGone = ((dataRecruiter1) ? (0) : (8));
                // read data.getShowEverbrightLinks() ? View.VISIBLE : View.GONE
                dataShowEverbrightLinksAndroidVisibilityVisibleAndroidVisibilityGone = ((dataShowEverbrightLinks) ? (0) : (8));
                // read data.getShowSoloField() ? View.VISIBLE : View.GONE
                dataShowSoloFieldAndroidVisibilityVisibleAndroidVisibilityGone = ((dataShowSoloField) ? (0) : (8));
                // read data.getShowAuroraProjectLinks() ? View.VISIBLE : View.GONE
                dataShowAuroraProjectLinksAndroidVisibilityVisibleAndroidVisibilityGone = ((dataShowAuroraProjectLinks) ? (0) : (8));

                // With no Solo, the utility company and notes stay null, and usage and cost stay
                // null before being unboxed below.
                if (dataSolo != null) {
                        dataSoloUtilityCompany = dataSolo.getUtility_company();
                        dataSoloAnnualUsage = dataSolo.getAnnual_usage();
                        dataSoloAverageMonthlyCost = dataSolo.getAverage_monthly_cost();
                        dataSoloNotes = dataSolo.getNotes();
                }
                // With no Status, both the status name and its colour stay null when passed to the
                // status view.
                if (dataStatus != null) {
                        dataStatusColour = dataStatus.getColour();
                        dataStatusStatusName = dataStatus.getStatusName();
                }

                // a missing usage or cost is shown as "0"
                stringValueOfDataAnnualUsage = java.lang.String.valueOf(safeUnbox(dataSoloAnnualUsage));
                // For example, an average monthly cost of 150 gives "150".
                stringValueOfDataAverageMonthlyCost = java.lang.String.valueOf(safeUnbox(dataSoloAverageMonthlyCost));
        }

        // The same mask as the read section, so views are written only when their values were just
        // recomputed; otherwise their locals still hold defaults.
        if ((0xa0L & dirtyFlags) != 0) {
                // clTop follows isRecruiter: it is shown for a recruiter and hidden otherwise.
                this.clTop.setVisibility(dataRecruiter1AndroidVisibilityVisibleAndroidVisibilityGone);
                // Text setting goes through the library adapter, which skips the write when the
                // text is unchanged, so the cursor and selection in editable fields are kept.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextManageBy, dataManager);
                // Manager, office location and separators 22 and 23 are shown only for recruiters.
                // For a non-recruiter, or with data null, they get 8 (View.GONE).
                this.editTextManageBy.setVisibility(dataRecruiterAndroidVisibilityVisibleAndroidVisibilityGone);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextOfficeLocation, dataOfficeLocation);
                this.editTextOfficeLocation.setVisibility(dataRecruiterAndroidVisibilityVisibleAndroidVisibilityGone);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, dataAddress);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAverageMonthlyBill, stringValueOfDataAverageMonthlyCost);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSoloNotes, dataSoloNotes);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUtilityCompanyName, dataSoloUtilityCompany);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etYearlyUsage, stringValueOfDataAnnualUsage);
                this.llArora.setVisibility(dataShowAuroraProjectLinksAndroidVisibilityVisibleAndroidVisibilityGone);
                // Uses the inverse mapping: company info is shown when isRecruiter is false. With
                // data null, dataRecruiter is false, so this block is VISIBLE while the recruiter
                // fields are hidden.
                this.llCompanyInfo.setVisibility(dataRecruiterAndroidVisibilityGoneAndroidVisibilityVisible);
                this.llEverbright.setVisibility(dataShowEverbrightLinksAndroidVisibilityVisibleAndroidVisibilityGone);
                this.llSolo.setVisibility(dataShowSoloFieldAndroidVisibilityVisibleAndroidVisibilityGone);
                this.separator22.setVisibility(dataRecruiterAndroidVisibilityVisibleAndroidVisibilityGone);
                this.separator23.setVisibility(dataRecruiterAndroidVisibilityVisibleAndroidVisibilityGone);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, dataCity);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, dataCompanyName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreatedAt, dataCreatedTime);
                // The status name becomes the text, and the next line hands the status colour
                // string to the app's own binding adapter for the same view.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentStatusValue, dataStatusStatusName);
                // The colour passed here is null when the Customer has no Status.
                com.soltanor.repcard.util.ChatAppBindingKt.setImageDrawable(this.tvCurrentStatusValue, dataStatusColour);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerType, dataTypeValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesignation, dataTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, dataEmail);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExperienceValue, dataExperienceName);
                com.soltanor.repcard.util.ChatAppBindingKt.setImageDrawable(this.tvExperienceValue, dataExperienceColor);
                // The initials view gets the plain name, not the combined one used for tvName.
                com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setNameInitials(this.tvFirstLetter, dataName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastContactedValue, dataTimeAgo);
                // The email and phone fields in this block are also the two-way fields. Setting
                // their text here fires their watchers, which write the same value back into data.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataNameCombined);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumber, dataPhoneNumber);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, dataState);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdatedAt, dataUpdatedTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZip, dataZip);
        }
        // The recycler adapter is rebuilt whenever the list, the attachment listener or the view
        // model changes, or on a full invalidate. It uses the row layout row_contact_attachment
        // with the current listener.
        if ((dirtyFlags & 0x8dL) != 0) {
                // A null list or a null listener from the locals above is passed on unchanged to
                // the app's adapter.
                com.soltanor.repcard.util.ChatAppBindingKt.setRecyclerAdapter(this.rvAttachments, viewModelContactAttachmentList, R.layout.row_contact_attachment, attachmentRecyclerListener);
        }
        // The watchers are installed only on a full invalidate, which includes the first pass
        // after construction. Later passes keep the watchers already in place.
        if ((dirtyFlags & 0x80L) != 0) {
                // Only the after-change hook is supplied, so edits are written back once the text
                // has changed; the before-change and on-change callbacks are left null.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEmail, null, null, null, tvEmailandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhoneNumber, null, null, null, tvPhoneNumberandroidTextAttrChanged);
        }
    }
}
