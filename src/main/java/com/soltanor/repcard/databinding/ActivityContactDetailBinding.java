/*
 * Holds typed references to the views of the contact detail screen layout, plus the variables that
 * layout binds, on top of the androidx data binding base class. Every static inflate and bind
 * method ends in a ViewDataBinding call keyed by R.layout.activity_contact_detail, which builds
 * the concrete binding and returns it as this type. That object's constructor receives each view
 * and stores it in a public final field, so callers reach views directly instead of looking them
 * up by id. The layout variables (a Customer, a CustomerViewModel and four RecyclerListener
 * callbacks) sit in protected fields that plain getters read and abstract setters write.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.soltanor.repcard.R;
import com.soltanor.repcard.listener.RecyclerListener;
import com.soltanor.repcard.model.Customer;
import com.soltanor.repcard.ui.customer.CustomerViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because the setters for the bound variables have no body here, so a concrete subclass
 * decides how a new value is stored and pushed into the views. Callers normally get an instance
 * from the static inflate or bind factories at the end rather than from the protected constructor,
 * because those factories pick the subclass that matches the layout.
 */
public abstract class ActivityContactDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionLinear;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout aroraLinksLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout averageMonthlyBillLayout;

    @NonNull
    public final TextView btnContinue;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout chooseUsageTypeLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPreview;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTop;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clstatus;

    @NonNull
    public final NestedScrollView contactNestedScroll;

    @NonNull
    public final TextView eAViewAll;

    @NonNull
    public final TextView ebViewAll;

    /**
     * Typed as the CountryCodePicker library widget, not as an EditText, so code that reads or
     * sets the dialing code must use the picker's own API on this field.
     */
    @NonNull
    public final CountryCodePicker editTextCountryCode;

    @NonNull
    public final AppCompatEditText editTextManageBy;

    @NonNull
    public final AppCompatEditText editTextOfficeLocation;

    @NonNull
    public final AppCompatImageView emailBtn;

    @NonNull
    public final AppCompatEditText etAddress;

    @NonNull
    public final android.widget.EditText etAverageMonthlyBill;

    @NonNull
    public final RelativeLayout etInternalNotesRelative;

    @NonNull
    public final android.widget.EditText etNotes;

    @NonNull
    public final android.widget.EditText etSoloNotes;

    /**
     * Typed as the material TextInputEditText, unlike the plain EditText fields around it, so code
     * that changes its text or error state uses the material text field API.
     */
    @NonNull
    public final TextInputEditText etUtilityCompanyName;

    @NonNull
    public final android.widget.EditText etYearlyUsage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout everBrightLinksLayout;

    @NonNull
    public final RelativeLayout headerBar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout imageLayout;

    @NonNull
    public final android.widget.ImageView ivAdd;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ivAddAttachments;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ivAddAttachments2Layout;

    @NonNull
    public final android.widget.ImageView ivAddReminder;

    @NonNull
    public final TextView ivAddReminder2;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ivAddReminder2Layout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ivAddReminder2LayoutNew;

    @NonNull
    public final TextView ivAddReminder2New;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ivAddReminderLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ivAddReminderLayoutNew;

    @NonNull
    public final android.widget.ImageView ivAddReminderNew;

    @NonNull
    public final android.widget.ImageView ivAddSchedule;

    @NonNull
    public final TextView ivAddSchedule2;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ivAddSchedule2Layout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ivAddScheduleLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ivAddTextCampaigns2Layout;

    @NonNull
    public final android.widget.ImageView ivAttachments;

    @NonNull
    public final TextView ivAttachments2;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivBill;

    @NonNull
    public final android.widget.ImageView ivBillDelete;

    @NonNull
    public final AppCompatImageView ivCallEvent;

    @NonNull
    public final android.widget.ImageView ivChooseUsageTypeDropdown;

    @NonNull
    public final AppCompatImageView ivConnector;

    @NonNull
    public final android.widget.ImageView ivDropdown;

    @NonNull
    public final AppCompatImageView ivEdit;

    @NonNull
    public final AppCompatImageView ivMsg;

    @NonNull
    public final android.widget.ImageView ivNavigation;

    @NonNull
    public final AppCompatImageView ivPreview;

    /**
     * CircleImageView is a third-party ImageView subclass, so the usual ImageView calls for
     * setting a bitmap or drawable apply to the profile picture held here.
     */
    @NonNull
    public final CircleImageView ivProfilePic;

    @NonNull
    public final AppCompatImageView ivShare;

    @NonNull
    public final android.widget.ImageView ivTextCampaigns;

    @NonNull
    public final TextView ivTextCampaigns2;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ivTextCampaignsLayout;

    @NonNull
    public final android.widget.ImageView ivUpload;

    @NonNull
    public final android.widget.ImageView ivWebProfile;

    @NonNull
    public final LinearLayout llAddressInfo;

    @NonNull
    public final LinearLayout llArora;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llAttachments;

    @NonNull
    public final LinearLayout llCompanyInfo;

    @NonNull
    public final LinearLayout llCurrentStatusValue;

    @NonNull
    public final LinearLayout llCustomerType;

    @NonNull
    public final LinearLayout llEverbright;

    @NonNull
    public final LinearLayoutCompat llPickLocation;

    @NonNull
    public final LinearLayout llSolo;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout noAroraLinksLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout noEverBrightLinksLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout noProposalLinksLayout;

    @NonNull
    public final RelativeLayout notesAvailableRelative;

    @NonNull
    public final RelativeLayout notesContainer;

    /**
     * The RecyclerView fields come in with no adapter set by this class. Whatever drives the
     * screen must give each one an adapter before any rows can appear.
     */
    @NonNull
    public final RecyclerView notesRecycler;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout profileHeader;

    @NonNull
    public final ProgressBar progressAddress;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout proposalLinksLayout;

    @NonNull
    public final RecyclerView recyclerAroraLinks;

    @NonNull
    public final RecyclerView recyclerEverBrightLinks;

    @NonNull
    public final RecyclerView recyclerProposalLinks;

    @NonNull
    public final RecyclerView recyclerReminderTextsNew;

    @NonNull
    public final RecyclerView recyclerReminders;

    @NonNull
    public final RecyclerView recyclerScheduledTexts;

    @NonNull
    public final RelativeLayout relAppt;

    @NonNull
    public final RelativeLayout relAttach;

    @NonNull
    public final RelativeLayout relSave;

    @NonNull
    public final RelativeLayout relSendCard;

    @NonNull
    public final RelativeLayout rlAddress;

    @NonNull
    public final RelativeLayout rlEmail;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlInfo;

    @NonNull
    public final RelativeLayout rlPhone;

    @NonNull
    public final RecyclerView rvAttachments;

    @NonNull
    public final RecyclerView rvCampaigns;

    /**
     * separato4 and separator4 are separate fields filled from separate constructor arguments.
     * Renaming either one means changing the field, the constructor parameter and its assignment
     * together, or the two will point at the wrong views.
     */
    @NonNull
    public final View separato4;

    @NonNull
    public final View separator0;

    @NonNull
    public final View separator1;

    @NonNull
    public final View separator2;

    @NonNull
    public final View separator21;

    @NonNull
    public final View separator22;

    @NonNull
    public final View separator23;

    @NonNull
    public final View separator24;

    @NonNull
    public final View separator3;

    @NonNull
    public final View separator4;

    @NonNull
    public final View separator5;

    @NonNull
    public final View separatorVertical;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout textCampaignsLayout;

    @NonNull
    public final TextInputLayout textInputUtilityCompanyName;

    @NonNull
    public final TextView textLabelReminder;

    @NonNull
    public final TextView textLabelReminderNew;

    @NonNull
    public final TextView textLabelSchedule;

    @NonNull
    public final TextView tvAddAppt;

    @NonNull
    public final TextView tvAddAttachment;

    @NonNull
    public final TextView tvAddContact;

    /**
     * Several tv-prefixed fields, including this one, are declared as AppCompatEditText and so
     * accept typed input. Check the declared type before treating a view as read-only text.
     */
    @NonNull
    public final AppCompatEditText tvAddress;

    @NonNull
    public final TextView tvAroraLinks;

    @NonNull
    public final TextView tvAttachments;

    @NonNull
    public final AppCompatTextView tvAverageMonthlyBill;

    @NonNull
    public final AppCompatTextView tvChooseUsageType;

    @NonNull
    public final AppCompatEditText tvCity;

    @NonNull
    public final AppCompatEditText tvCompanyName;

    @NonNull
    public final AppCompatTextView tvCreatedAt;

    @NonNull
    public final TextView tvCurrentStatusValue;

    @NonNull
    public final AppCompatTextView tvCustomerType;

    @NonNull
    public final AppCompatEditText tvDesignation;

    @NonNull
    public final AppCompatEditText tvEmail;

    @NonNull
    public final TextView tvEverBrightLinks;

    @NonNull
    public final TextView tvExperience;

    @NonNull
    public final TextView tvExperienceValue;

    @NonNull
    public final TextView tvFirstLetter;

    @NonNull
    public final TextView tvLastContacted;

    @NonNull
    public final TextView tvLastContactedValue;

    @NonNull
    public final AppCompatEditText tvName;

    @NonNull
    public final TextView tvNoAroraLinks;

    @NonNull
    public final TextView tvNoEverbrightLinks;

    @NonNull
    public final TextView tvNoProposalLinks;

    @NonNull
    public final TextView tvNotes;

    @NonNull
    public final TextView tvNotesViewAll;

    @NonNull
    public final TextView tvOpenSendCard;

    @NonNull
    public final TextView tvOwnerName;

    @NonNull
    public final AppCompatEditText tvPhoneNumber;

    @NonNull
    public final TextView tvProposalLinks;

    @NonNull
    public final TextView tvSendCard;

    @NonNull
    public final TextView tvSoloProposal;

    @NonNull
    public final TextView tvSoloUsage;

    @NonNull
    public final AppCompatEditText tvState;

    @NonNull
    public final TextView tvTextCampaigns;

    @NonNull
    public final TextView tvTextCampaignsViewAll;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final AppCompatTextView tvUpdatedAt;

    @NonNull
    public final AppCompatTextView tvUploadBill;

    @NonNull
    public final TextView tvViewAll;

    @NonNull
    public final AppCompatTextView tvYearlyUsage;

    @NonNull
    public final AppCompatEditText tvZip;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout uploadBillLayout;

    @NonNull
    public final View viewPhone;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout yearlyUsageLayout;

    @Bindable
    protected com.soltanor.repcard.model.Customer mData;

    /**
     * Stores the view model handed to setViewModel. Expressions in the layout that refer to the
     * view model read it from this field. Like mData, it is protected and not final, so it may
     * change several times over the binding's life.
     */
    @Bindable
    protected CustomerViewModel mViewModel;

    /**
     * The four RecyclerListener fields are separate variables of the same type. Passing a listener
     * to the wrong setter compiles without error, but it routes that list's callbacks to the wrong
     * handler.
     */
    @Bindable
    protected RecyclerListener mScheduleTextListener;

    @Bindable
    protected RecyclerListener mReminderTextListener;

    @Bindable
    protected RecyclerListener mAttachmentRecyclerListener;

    @Bindable
    protected RecyclerListener mUserCampaignRecyclerListener;

    /**
     * Takes the binding component, the root view and the count of observed local fields for the
     * base class, then one argument per view field in declaration order. Many arguments share a
     * type, such as TextView or ConstraintLayout. Swapping two of them still compiles but leaves
     * fields pointing at the wrong views, so the order must match the field list exactly.
     */
    protected ActivityContactDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout actionLinear, androidx.constraintlayout.widget.ConstraintLayout aroraLinksLayout,
        androidx.constraintlayout.widget.ConstraintLayout averageMonthlyBillLayout, TextView btnContinue,
        androidx.constraintlayout.widget.ConstraintLayout chooseUsageTypeLayout,
        androidx.constraintlayout.widget.ConstraintLayout clPreview,
        androidx.constraintlayout.widget.ConstraintLayout clTop,
        androidx.constraintlayout.widget.ConstraintLayout clstatus, NestedScrollView contactNestedScroll,
        TextView eAViewAll, TextView ebViewAll, CountryCodePicker editTextCountryCode,
        AppCompatEditText editTextManageBy, AppCompatEditText editTextOfficeLocation, AppCompatImageView emailBtn,
        AppCompatEditText etAddress, android.widget.EditText etAverageMonthlyBill,
        RelativeLayout etInternalNotesRelative, android.widget.EditText etNotes, android.widget.EditText etSoloNotes,
        TextInputEditText etUtilityCompanyName, android.widget.EditText etYearlyUsage,
        androidx.constraintlayout.widget.ConstraintLayout everBrightLinksLayout, RelativeLayout headerBar,
        androidx.constraintlayout.widget.ConstraintLayout imageLayout, android.widget.ImageView ivAdd,
        androidx.constraintlayout.widget.ConstraintLayout ivAddAttachments,
        androidx.constraintlayout.widget.ConstraintLayout ivAddAttachments2Layout,
        android.widget.ImageView ivAddReminder, TextView ivAddReminder2,
        androidx.constraintlayout.widget.ConstraintLayout ivAddReminder2Layout,
        androidx.constraintlayout.widget.ConstraintLayout ivAddReminder2LayoutNew, TextView ivAddReminder2New,
        androidx.constraintlayout.widget.ConstraintLayout ivAddReminderLayout,
        androidx.constraintlayout.widget.ConstraintLayout ivAddReminderLayoutNew,
        android.widget.ImageView ivAddReminderNew, android.widget.ImageView ivAddSchedule, TextView ivAddSchedule2,
        androidx.constraintlayout.widget.ConstraintLayout ivAddSchedule2Layout,
        androidx.constraintlayout.widget.ConstraintLayout ivAddScheduleLayout,
        androidx.constraintlayout.widget.ConstraintLayout ivAddTextCampaigns2Layout,
        android.widget.ImageView ivAttachments, TextView ivAttachments2, AppCompatImageView ivBack,
        AppCompatImageView ivBill, android.widget.ImageView ivBillDelete, AppCompatImageView ivCallEvent,
        android.widget.ImageView ivChooseUsageTypeDropdown, AppCompatImageView ivConnector,
        android.widget.ImageView ivDropdown, AppCompatImageView ivEdit, AppCompatImageView ivMsg,
        android.widget.ImageView ivNavigation, AppCompatImageView ivPreview, CircleImageView ivProfilePic,
        AppCompatImageView ivShare, android.widget.ImageView ivTextCampaigns, TextView ivTextCampaigns2,
        androidx.constraintlayout.widget.ConstraintLayout ivTextCampaignsLayout, android.widget.ImageView ivUpload,
        android.widget.ImageView ivWebProfile, LinearLayout llAddressInfo, LinearLayout llArora,
        androidx.constraintlayout.widget.ConstraintLayout llAttachments, LinearLayout llCompanyInfo,
        LinearLayout llCurrentStatusValue, LinearLayout llCustomerType, LinearLayout llEverbright,
        LinearLayoutCompat llPickLocation, LinearLayout llSolo,
        androidx.constraintlayout.widget.ConstraintLayout noAroraLinksLayout,
        androidx.constraintlayout.widget.ConstraintLayout noEverBrightLinksLayout,
        androidx.constraintlayout.widget.ConstraintLayout noProposalLinksLayout,
        RelativeLayout notesAvailableRelative, RelativeLayout notesContainer, RecyclerView notesRecycler,
        androidx.constraintlayout.widget.ConstraintLayout profileHeader, ProgressBar progressAddress,
        androidx.constraintlayout.widget.ConstraintLayout proposalLinksLayout, RecyclerView recyclerAroraLinks,
        RecyclerView recyclerEverBrightLinks, RecyclerView recyclerProposalLinks,
        RecyclerView recyclerReminderTextsNew, RecyclerView recyclerReminders, RecyclerView recyclerScheduledTexts,
        RelativeLayout relAppt, RelativeLayout relAttach, RelativeLayout relSave, RelativeLayout relSendCard,
        RelativeLayout rlAddress, RelativeLayout rlEmail, androidx.constraintlayout.widget.ConstraintLayout rlInfo,
        RelativeLayout rlPhone, RecyclerView rvAttachments, RecyclerView rvCampaigns, View separato4, View separator0,
        View separator1, View separator2, View separator21, View separator22, View separator23, View separator24,
        View separator3, View separator4, View separator5, View separatorVertical,
        androidx.constraintlayout.widget.ConstraintLayout textCampaignsLayout,
        TextInputLayout textInputUtilityCompanyName, TextView textLabelReminder, TextView textLabelReminderNew,
        TextView textLabelSchedule, TextView tvAddAppt, TextView tvAddAttachment, TextView tvAddContact,
        AppCompatEditText tvAddress, TextView tvAroraLinks, TextView tvAttachments,
        AppCompatTextView tvAverageMonthlyBill, AppCompatTextView tvChooseUsageType, AppCompatEditText tvCity,
        AppCompatEditText tvCompanyName, AppCompatTextView tvCreatedAt, TextView tvCurrentStatusValue,
        AppCompatTextView tvCustomerType, AppCompatEditText tvDesignation, AppCompatEditText tvEmail,
        TextView tvEverBrightLinks, TextView tvExperience, TextView tvExperienceValue, TextView tvFirstLetter,
        TextView tvLastContacted, TextView tvLastContactedValue, AppCompatEditText tvName, TextView tvNoAroraLinks,
        TextView tvNoEverbrightLinks, TextView tvNoProposalLinks, TextView tvNotes, TextView tvNotesViewAll,
        TextView tvOpenSendCard, TextView tvOwnerName, AppCompatEditText tvPhoneNumber, TextView tvProposalLinks,
        TextView tvSendCard, TextView tvSoloProposal, TextView tvSoloUsage, AppCompatEditText tvState,
        TextView tvTextCampaigns, TextView tvTextCampaignsViewAll, TextView tvTitle, AppCompatTextView tvUpdatedAt,
        AppCompatTextView tvUploadBill, TextView tvViewAll, AppCompatTextView tvYearlyUsage, AppCompatEditText tvZip,
        androidx.constraintlayout.widget.ConstraintLayout uploadBillLayout, View viewPhone,
        androidx.constraintlayout.widget.ConstraintLayout yearlyUsageLayout) {
        // Java requires the superclass constructor call to come first. It gives ViewDataBinding
        // the component, the root view and the number of local observable fields it must track
        // before any field of this class is set.
        super(_bindingComponent, _root, _localFieldCount);
        // The remaining statements copy each argument into its final field unchanged. Since the
        // fields are final, this constructor is the only place that can set them, and leaving one
        // out would be a compile error.
        this.actionLinear = actionLinear;
        this.aroraLinksLayout = aroraLinksLayout;
        this.averageMonthlyBillLayout = averageMonthlyBillLayout;
        this.btnContinue = btnContinue;
        this.chooseUsageTypeLayout = chooseUsageTypeLayout;
        this.clPreview = clPreview;
        this.clTop = clTop;
        this.clstatus = clstatus;
        this.contactNestedScroll = contactNestedScroll;
        this.eAViewAll = eAViewAll;
        this.ebViewAll = ebViewAll;
        this.editTextCountryCode = editTextCountryCode;
        this.editTextManageBy = editTextManageBy;
        this.editTextOfficeLocation = editTextOfficeLocation;
        this.emailBtn = emailBtn;
        this.etAddress = etAddress;
        this.etAverageMonthlyBill = etAverageMonthlyBill;
        this.etInternalNotesRelative = etInternalNotesRelative;
        this.etNotes = etNotes;
        this.etSoloNotes = etSoloNotes;
        this.etUtilityCompanyName = etUtilityCompanyName;
        this.etYearlyUsage = etYearlyUsage;
        this.everBrightLinksLayout = everBrightLinksLayout;
        this.headerBar = headerBar;
        this.imageLayout = imageLayout;
        this.ivAdd = ivAdd;
        this.ivAddAttachments = ivAddAttachments;
        this.ivAddAttachments2Layout = ivAddAttachments2Layout;
        this.ivAddReminder = ivAddReminder;
        this.ivAddReminder2 = ivAddReminder2;
        this.ivAddReminder2Layout = ivAddReminder2Layout;
        this.ivAddReminder2LayoutNew = ivAddReminder2LayoutNew;
        this.ivAddReminder2New = ivAddReminder2New;
        this.ivAddReminderLayout = ivAddReminderLayout;
        this.ivAddReminderLayoutNew = ivAddReminderLayoutNew;
        this.ivAddReminderNew = ivAddReminderNew;
        this.ivAddSchedule = ivAddSchedule;
        this.ivAddSchedule2 = ivAddSchedule2;
        this.ivAddSchedule2Layout = ivAddSchedule2Layout;
        this.ivAddScheduleLayout = ivAddScheduleLayout;
        this.ivAddTextCampaigns2Layout = ivAddTextCampaigns2Layout;
        this.ivAttachments = ivAttachments;
        this.ivAttachments2 = ivAttachments2;
        this.ivBack = ivBack;
        this.ivBill = ivBill;
        this.ivBillDelete = ivBillDelete;
        this.ivCallEvent = ivCallEvent;
        this.ivChooseUsageTypeDropdown = ivChooseUsageTypeDropdown;
        this.ivConnector = ivConnector;
        this.ivDropdown = ivDropdown;
        this.ivEdit = ivEdit;
        this.ivMsg = ivMsg;
        this.ivNavigation = ivNavigation;
        this.ivPreview = ivPreview;
        this.ivProfilePic = ivProfilePic;
        this.ivShare = ivShare;
        this.ivTextCampaigns = ivTextCampaigns;
        this.ivTextCampaigns2 = ivTextCampaigns2;
        this.ivTextCampaignsLayout = ivTextCampaignsLayout;
        this.ivUpload = ivUpload;
        this.ivWebProfile = ivWebProfile;
        this.llAddressInfo = llAddressInfo;
        this.llArora = llArora;
        this.llAttachments = llAttachments;
        this.llCompanyInfo = llCompanyInfo;
        this.llCurrentStatusValue = llCurrentStatusValue;
        this.llCustomerType = llCustomerType;
        this.llEverbright = llEverbright;
        this.llPickLocation = llPickLocation;
        this.llSolo = llSolo;
        this.noAroraLinksLayout = noAroraLinksLayout;
        this.noEverBrightLinksLayout = noEverBrightLinksLayout;
        this.noProposalLinksLayout = noProposalLinksLayout;
        this.notesAvailableRelative = notesAvailableRelative;
        this.notesContainer = notesContainer;
        this.notesRecycler = notesRecycler;
        this.profileHeader = profileHeader;
        this.progressAddress = progressAddress;
        this.proposalLinksLayout = proposalLinksLayout;
        this.recyclerAroraLinks = recyclerAroraLinks;
        this.recyclerEverBrightLinks = recyclerEverBrightLinks;
        this.recyclerProposalLinks = recyclerProposalLinks;
        this.recyclerReminderTextsNew = recyclerReminderTextsNew;
        this.recyclerReminders = recyclerReminders;
        this.recyclerScheduledTexts = recyclerScheduledTexts;
        this.relAppt = relAppt;
        this.relAttach = relAttach;
        this.relSave = relSave;
        this.relSendCard = relSendCard;
        this.rlAddress = rlAddress;
        this.rlEmail = rlEmail;
        this.rlInfo = rlInfo;
        this.rlPhone = rlPhone;
        this.rvAttachments = rvAttachments;
        this.rvCampaigns = rvCampaigns;
        this.separato4 = separato4;
        this.separator0 = separator0;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator21 = separator21;
        this.separator22 = separator22;
        this.separator23 = separator23;
        this.separator24 = separator24;
        this.separator3 = separator3;
        this.separator4 = separator4;
        this.separator5 = separator5;
        this.separatorVertical = separatorVertical;
        this.textCampaignsLayout = textCampaignsLayout;
        this.textInputUtilityCompanyName = textInputUtilityCompanyName;
        this.textLabelReminder = textLabelReminder;
        this.textLabelReminderNew = textLabelReminderNew;
        this.textLabelSchedule = textLabelSchedule;
        this.tvAddAppt = tvAddAppt;
        this.tvAddAttachment = tvAddAttachment;
        this.tvAddContact = tvAddContact;
        this.tvAddress = tvAddress;
        this.tvAroraLinks = tvAroraLinks;
        this.tvAttachments = tvAttachments;
        this.tvAverageMonthlyBill = tvAverageMonthlyBill;
        this.tvChooseUsageType = tvChooseUsageType;
        this.tvCity = tvCity;
        this.tvCompanyName = tvCompanyName;
        this.tvCreatedAt = tvCreatedAt;
        this.tvCurrentStatusValue = tvCurrentStatusValue;
        this.tvCustomerType = tvCustomerType;
        this.tvDesignation = tvDesignation;
        this.tvEmail = tvEmail;
        this.tvEverBrightLinks = tvEverBrightLinks;
        this.tvExperience = tvExperience;
        this.tvExperienceValue = tvExperienceValue;
        this.tvFirstLetter = tvFirstLetter;
        this.tvLastContacted = tvLastContacted;
        this.tvLastContactedValue = tvLastContactedValue;
        this.tvName = tvName;
        this.tvNoAroraLinks = tvNoAroraLinks;
        this.tvNoEverbrightLinks = tvNoEverbrightLinks;
        this.tvNoProposalLinks = tvNoProposalLinks;
        this.tvNotes = tvNotes;
        this.tvNotesViewAll = tvNotesViewAll;
        this.tvOpenSendCard = tvOpenSendCard;
        this.tvOwnerName = tvOwnerName;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvProposalLinks = tvProposalLinks;
        this.tvSendCard = tvSendCard;
        this.tvSoloProposal = tvSoloProposal;
        this.tvSoloUsage = tvSoloUsage;
        this.tvState = tvState;
        this.tvTextCampaigns = tvTextCampaigns;
        this.tvTextCampaignsViewAll = tvTextCampaignsViewAll;
        this.tvTitle = tvTitle;
        this.tvUpdatedAt = tvUpdatedAt;
        this.tvUploadBill = tvUploadBill;
        this.tvViewAll = tvViewAll;
        this.tvYearlyUsage = tvYearlyUsage;
        this.tvZip = tvZip;
        this.uploadBillLayout = uploadBillLayout;
        this.viewPhone = viewPhone;
        this.yearlyUsageLayout = yearlyUsageLayout;
    }

    /**
     * Abstract. The subclass stores the Customer in mData and decides how the bound views refresh.
     * Null is allowed, and the layout expressions then see no customer.
     */
    public abstract void setData(@Nullable com.soltanor.repcard.model.Customer data);

    /**
     * Returns the value last stored in mData. It does no work and raises no notification, so
     * reading it cannot change the views.
     */
    @Nullable
    public com.soltanor.repcard.model.Customer getData() {
        return mData;
    }

    /**
     * Abstract like setData. The subclass writes mViewModel and may use it to re-run expressions
     * that reference the view model. Null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable CustomerViewModel viewModel);

    /**
     * Returns mViewModel as it stands, which is null if nothing has stored a view model.
     */
    @Nullable
    public CustomerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract setter for the listener used by the scheduled texts list. The subclass is
     * responsible for storing it in mScheduleTextListener.
     */
    public abstract void setScheduleTextListener(@Nullable RecyclerListener scheduleTextListener);

    /**
     * Reads mScheduleTextListener directly. It does not check whether a listener was ever set.
     */
    @Nullable
    public RecyclerListener getScheduleTextListener() {
        return mScheduleTextListener;
    }

    /**
     * Abstract setter for the reminder texts listener, stored by the subclass in
     * mReminderTextListener. Null clears it.
     */
    public abstract void setReminderTextListener(@Nullable RecyclerListener reminderTextListener);

    @Nullable
    public RecyclerListener getReminderTextListener() {
        return mReminderTextListener;
    }

    /**
     * Abstract setter for the attachment list listener. Its type matches the other listener
     * setters, so the method name alone keeps them apart.
     */
    public abstract void setAttachmentRecyclerListener(@Nullable RecyclerListener attachmentRecyclerListener);

    @Nullable
    public RecyclerListener getAttachmentRecyclerListener() {
        return mAttachmentRecyclerListener;
    }

    /**
     * Abstract setter for the user campaign list listener, backed by
     * mUserCampaignRecyclerListener.
     */
    public abstract void setUserCampaignRecyclerListener(@Nullable RecyclerListener userCampaignRecyclerListener);

    /**
     * Like the other getters, it returns the protected field without copying it, so the caller
     * gets the same listener object the binding holds.
     */
    @Nullable
    public RecyclerListener getUserCampaignRecyclerListener() {
        return mUserCampaignRecyclerListener;
    }

    /**
     * Inflates the layout with no parent and without attaching, using the process-wide default
     * binding component. The caller must put the result on screen itself, for example by passing
     * getRoot() to setContentView.
     */
    @NonNull
    public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent and false means the root view's layout parameters are not resolved
        // against any container. The returned binding's root is detached until the caller adds it
        // somewhere.
        return ViewDataBinding.<ActivityContactDetailBinding>inflateInternal(inflater, R.layout.activity_contact_detail, null, false, component);
    }

    /**
     * Use this overload when a parent is known. The parent lets the root's layout parameters be
     * resolved, and attachToRoot decides whether the new view is added to it right away.
     */
    @NonNull
    public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passes the call on with the default component, so it behaves like the deprecated
        // overload below called with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true and root is not null, the inflated hierarchy is added to root.
        // The binding returned still wraps the inflated layout's own root view, not the parent.
        return ViewDataBinding.<ActivityContactDetailBinding>inflateInternal(inflater, R.layout.activity_contact_detail, root, attachToRoot, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, instead of inflating a new one, and
     * uses the default binding component.
     */
    public static ActivityContactDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityContactDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class looks up the binding class for this layout id and builds it around the
        // given view. The cast relies on that lookup returning a subclass of this type for
        // R.layout.activity_contact_detail.
        return (ActivityContactDetailBinding)bind(component, view, R.layout.activity_contact_detail);
    }
}
