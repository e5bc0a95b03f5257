/*
 * Builds the view binding for a notification settings screen. The screen has an outer container
 * that hosts twenty-seven copies of one setting row layout, plus a toolbar, a text view and an
 * image. The static tables tell mapBindings which of 38 slots each view or included row lands in.
 * The private constructor hands those slots to the superclass, links each row to this binding and
 * requests a first bind. The long mDirtyFlags, guarded by synchronized(this), is shared by the
 * methods: invalidateAll and the onChange handlers set bits in it, and hasPendingBindings reads
 * it. executeBindings takes and clears the flags, gives each row its icon and label when bit 27 is
 * set, and then flushes every row.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

/**
 * Supplies the slot wiring and rebind logic for the notification screen binding. Every included
 * row is a LayoutNotificationSettingBinding, and no binding variable is stored.
 */
public class ActivityNotificationBindingImpl extends ActivityNotificationBinding {

    /**
     * For each host view slot, lists the layouts inflated as includes inside it and the slots
     * their bindings occupy. It is sized 38 so that slot indices 0 through 37 are valid.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of plain views to their slots, so that mapBindings returns them even
     * though they carry no binding tag. Here the toolbar, the text and the image get slots 35 to
     * 37.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 38 is the highest slot used, 37, plus one. It must equal the count passed to mapBindings
        // in the public constructor, or a slot index would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // Slot 1, the inner LinearLayoutCompat, hosts twenty-one setting rows bound to slots 8
        // through 28 in array order. The name, slot and layout arrays must stay the same length,
        // here 21 each.
        sIncludes.setIncludes(
                1, new String[]{"layout_notification_setting", "layout_notification_setting", "layout_notification_setting", "layout_notification_setting", "layout_notification_setting", "layout_notification_setting", "layout_notification_setting", "layout_notification_setting", "layout_notification_setting", "layout_notification_setting", "layout_notification_setting", "layout_notification_setting", "layout_notification_setting", "layout_notification_setting", "layout_notification_setting", "layout_notification_setting", "layout_notification_setting", "layout_notification_setting", "layout_notification_setting", "layout_notification_setting", "layout_notification_setting"},
                new int[]{8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28},
                new int[]{R.layout.layout_notification_setting, R.layout.layout_notification_setting, R.layout.layout_notification_setting, R.layout.layout_notification_setting, R.layout.layout_notification_setting, R.layout.layout_notification_setting, R.layout.layout_notification_setting, R.layout.layout_notification_setting, R.layout.layout_notification_setting, R.layout.layout_notification_setting, R.layout.layout_notification_setting, R.layout.layout_notification_setting, R.layout.layout_notification_setting, R.layout.layout_notification_setting, R.layout.layout_notification_setting, R.layout.layout_notification_setting, R.layout.layout_notification_setting, R.layout.layout_notification_setting, R.layout.layout_notification_setting, R.layout.layout_notification_setting, R.layout.layout_notification_setting});
        // Slots 2 through 7 each hold a LinearLayout that wraps exactly one row. Slot 2 wraps the
        // row in slot 29, and so on up to slot 7, so 21 plus 6 gives 27 rows in total.
        sIncludes.setIncludes(
                2, new String[]{"layout_notification_setting"},
                new int[]{29},
                new int[]{R.layout.layout_notification_setting});
        // Slot 3 wraps the row bound to slot 30; the pattern is host n to row n plus 27.
        sIncludes.setIncludes(
                3, new String[]{"layout_notification_setting"},
                new int[]{30},
                new int[]{R.layout.layout_notification_setting});
        // Slot 4 wraps slot 31 (4 + 27).
        sIncludes.setIncludes(
                4, new String[]{"layout_notification_setting"},
                new int[]{31},
                new int[]{R.layout.layout_notification_setting});
        // Slot 5 wraps slot 32 (5 + 27).
        sIncludes.setIncludes(
                5, new String[]{"layout_notification_setting"},
                new int[]{32},
                new int[]{R.layout.layout_notification_setting});
        // Slot 6 wraps slot 33 (6 + 27).
        sIncludes.setIncludes(
                6, new String[]{"layout_notification_setting"},
                new int[]{33},
                new int[]{R.layout.layout_notification_setting});
        // Last single-row host: slot 7 wraps slot 34, the highest row slot. The next free slot,
        // 35, goes to the first id-mapped view below.
        sIncludes.setIncludes(
                7, new String[]{"layout_notification_setting"},
                new int[]{34},
                new int[]{R.layout.layout_notification_setting});
        // Views listed here are found by resource id rather than by a binding tag. Their slots
        // continue right after the last include slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar takes slot 35, which the constructor passes to the superclass as the last
        // argument.
        sViewsWithIds.put(R.id.toolbar, 35);
        sViewsWithIds.put(R.id.textNotiContactRecruit, 36);
        // Slot 37 is the top slot, so a table size of 38 leaves no spare entry. Adding a view here
        // means raising both the IncludedLayouts size and the mapBindings count.
        sViewsWithIds.put(R.id.imageContactRecruit, 37);
    }

    /**
     * Root container from slot 0. It is not among the superclass arguments, so it is held here and
     * its tag is cleared in the constructor.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Container from slot 1 that hosts the twenty-one rows declared for slot 1 in the static
     * block.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    /**
     * Binds an already inflated root. mapBindings walks the view tree under root and uses its
     * tags, sIncludes and sViewsWithIds to place each view or row binding into a 38-entry array.
     * The private constructor then reads its fields from that array.
     */
    public ActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array is indexed by the slot numbers set up in the static block, so index
        // 12 holds a row binding and index 35 the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    /**
     * Must read each slot as the type that slot holds. A cast to the wrong type, such as reading a
     * row slot as a TextView, would throw ClassCastException while the screen is built.
     */
    private ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 27 is the number of observed local fields, one per row. It matches the onFieldChange
        // cases 0 through 26 and bits 0 through 26 of mDirtyFlags. The other arguments pass the
        // image from slot 37, the row bindings from slots 8 to 34, the row hosts from slots 2 to
        // 7, the text from slot 36 and the toolbar from slot 35.
        super(bindingComponent, root, 27
                , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
                , (com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) bindings[12]
                , (com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) bindings[14]
                , (com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) bindings[25]
                , (com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) bindings[29]
                , (com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) bindings[32]
                , (com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) bindings[34]
                , (com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) bindings[9]
                , (com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) bindings[28]
                , (com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) bindings[33]
                , (com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) bindings[15]
                , (com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) bindings[26]
                , (com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) bindings[13]
                , (com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) bindings[22]
                , (com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) bindings[27]
                , (com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) bindings[11]
                , (com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) bindings[17]
                , (com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) bindings[8]
                , (com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) bindings[19]
                , (com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) bindings[18]
                , (com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) bindings[23]
                , (com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) bindings[30]
                , (com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) bindings[24]
                , (com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) bindings[16]
                , (com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) bindings[20]
                , (com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) bindings[31]
                , (com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) bindings[10]
                , (com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) bindings[21]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[36]
                , (androidx.appcompat.widget.Toolbar) bindings[35]
        );
        // Each row is registered as contained in this binding, so a rebind request from a row goes
        // through this parent's requestRebind.
        setContainedBinding(this.includeAboutYourLeadsCustomers);
        setContainedBinding(this.includeAddedToYourContactEnds);
        setContainedBinding(this.includeAppointmentAddedLeadCustomer);
        setContainedBinding(this.includeAssignsYouToMapArea);
        setContainedBinding(this.includeBasicInfo0fASharedContactChanges);
        setContainedBinding(this.includeCampaignDelete);
        setContainedBinding(this.includeClientViewCardLink);
        setContainedBinding(this.includeContactJoinsRepcard);
        setContainedBinding(this.includeContactLeavesYourColleagueReview);
        setContainedBinding(this.includeContactPlaysYourVideo);
        setContainedBinding(this.includeContactUploadFile);
        setContainedBinding(this.includeCtaOnYourProfile);
        setContainedBinding(this.includeImportantLinksToOpen);
        setContainedBinding(this.includeInfoOnYourProfileLink);
        setContainedBinding(this.includeLeadFollowUp);
        setContainedBinding(this.includeNudgesYouForRecruit);
        setContainedBinding(this.includeReview);
        setContainedBinding(this.includeScansYourQrCodeIdBadge);
        setContainedBinding(this.includeSendsYouReferral);
        setContainedBinding(this.includeSentScheduledText);
        setContainedBinding(this.includeSharesAContactWithYou);
        setContainedBinding(this.includeSocialMediaLink);
        setContainedBinding(this.includeSomeoneVerifiesYourIdBadge);
        setContainedBinding(this.includeTheirRepCrdOrPhone);
        setContainedBinding(this.includeTypeOfASharedContactChanges);
        setContainedBinding(this.includeUpdatesFromRepCard);
        // That makes twenty-seven registrations, one per row slot from 8 to 34. The same row set
        // appears in invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings, so
        // a new row must be added to every one of them.
        setContainedBinding(this.includeVisitsYourWebsite);
        // The host views carried tags so that mapBindings could locate them. Once the slots are
        // filled those tags are no longer needed, so each is reset to null.
        this.lineAssignsYouToMapArea.setTag(null);
        this.lineBasicInfoContactChanges.setTag(null);
        this.lineCampaignDelete.setTag(null);
        this.lineColleagueReview.setTag(null);
        this.lineSharesAContactWithYou.setTag(null);
        this.lineTypeOfASharedContactChanges.setTag(null);
        // Slots 0 and 1 get no superclass field, so they are kept in the private fields above and
        // their tags are cleared the same way.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Requests the first full bind. Without it no row would receive its icon or label until
        // something else invalidated the binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8000000 is 1 shifted left by 27, the bit executeBindings tests before setting
            // icons and labels. Flags of 0x8000000 give a non-zero AND there, so all 27 labels are
            // reloaded.
            mDirtyFlags = 0x8000000L;
        }
        // These calls run after the synchronized block ends, so this binding's monitor is not held
        // while each row takes its own lock.
        includeReview.invalidateAll();
        includeClientViewCardLink.invalidateAll();
        includeUpdatesFromRepCard.invalidateAll();
        includeLeadFollowUp.invalidateAll();
        includeAboutYourLeadsCustomers.invalidateAll();
        includeCtaOnYourProfile.invalidateAll();
        includeAddedToYourContactEnds.invalidateAll();
        includeContactPlaysYourVideo.invalidateAll();
        includeSomeoneVerifiesYourIdBadge.invalidateAll();
        includeNudgesYouForRecruit.invalidateAll();
        includeSendsYouReferral.invalidateAll();
        includeScansYourQrCodeIdBadge.invalidateAll();
        includeTheirRepCrdOrPhone.invalidateAll();
        includeVisitsYourWebsite.invalidateAll();
        includeImportantLinksToOpen.invalidateAll();
        includeSentScheduledText.invalidateAll();
        includeSocialMediaLink.invalidateAll();
        includeAppointmentAddedLeadCustomer.invalidateAll();
        includeContactUploadFile.invalidateAll();
        includeInfoOnYourProfileLink.invalidateAll();
        includeContactJoinsRepcard.invalidateAll();
        includeAssignsYouToMapArea.invalidateAll();
        includeSharesAContactWithYou.invalidateAll();
        includeTypeOfASharedContactChanges.invalidateAll();
        includeBasicInfo0fASharedContactChanges.invalidateAll();
        includeContactLeavesYourColleagueReview.invalidateAll();
        includeCampaignDelete.invalidateAll();
        // The binding work itself happens later, in executeBindings, rather than inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including row bits 0 to 26 that executeBindings does not act on.
            // For instance, flags of 0x1 after a change from local field 0 make this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row checks run outside the lock and stop at the first row with pending work, so
        // later rows are not asked.
        if (includeReview.hasPendingBindings()) {
            return true;
        }
        if (includeClientViewCardLink.hasPendingBindings()) {
            return true;
        }
        if (includeUpdatesFromRepCard.hasPendingBindings()) {
            return true;
        }
        if (includeLeadFollowUp.hasPendingBindings()) {
            return true;
        }
        if (includeAboutYourLeadsCustomers.hasPendingBindings()) {
            return true;
        }
        if (includeCtaOnYourProfile.hasPendingBindings()) {
            return true;
        }
        if (includeAddedToYourContactEnds.hasPendingBindings()) {
            return true;
        }
        if (includeContactPlaysYourVideo.hasPendingBindings()) {
            return true;
        }
        if (includeSomeoneVerifiesYourIdBadge.hasPendingBindings()) {
            return true;
        }
        if (includeNudgesYouForRecruit.hasPendingBindings()) {
            return true;
        }
        if (includeSendsYouReferral.hasPendingBindings()) {
            return true;
        }
        if (includeScansYourQrCodeIdBadge.hasPendingBindings()) {
            return true;
        }
        if (includeTheirRepCrdOrPhone.hasPendingBindings()) {
            return true;
        }
        if (includeVisitsYourWebsite.hasPendingBindings()) {
            return true;
        }
        if (includeImportantLinksToOpen.hasPendingBindings()) {
            return true;
        }
        if (includeSentScheduledText.hasPendingBindings()) {
            return true;
        }
        if (includeSocialMediaLink.hasPendingBindings()) {
            return true;
        }
        if (includeAppointmentAddedLeadCustomer.hasPendingBindings()) {
            return true;
        }
        if (includeContactUploadFile.hasPendingBindings()) {
            return true;
        }
        if (includeInfoOnYourProfileLink.hasPendingBindings()) {
            return true;
        }
        if (includeContactJoinsRepcard.hasPendingBindings()) {
            return true;
        }
        if (includeAssignsYouToMapArea.hasPendingBindings()) {
            return true;
        }
        if (includeSharesAContactWithYou.hasPendingBindings()) {
            return true;
        }
        if (includeTypeOfASharedContactChanges.hasPendingBindings()) {
            return true;
        }
        if (includeBasicInfo0fASharedContactChanges.hasPendingBindings()) {
            return true;
        }
        if (includeContactLeavesYourColleagueReview.hasPendingBindings()) {
            return true;
        }
        // The last of the 27 row checks, in the same order as invalidateAll.
        if (includeCampaignDelete.hasPendingBindings()) {
            return true;
        }
        // Reached only when the flags were zero and every one of the 27 rows reported no pending
        // work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeReview.setLifecycleOwner(lifecycleOwner);
        includeClientViewCardLink.setLifecycleOwner(lifecycleOwner);
        includeUpdatesFromRepCard.setLifecycleOwner(lifecycleOwner);
        includeLeadFollowUp.setLifecycleOwner(lifecycleOwner);
        includeAboutYourLeadsCustomers.setLifecycleOwner(lifecycleOwner);
        includeCtaOnYourProfile.setLifecycleOwner(lifecycleOwner);
        includeAddedToYourContactEnds.setLifecycleOwner(lifecycleOwner);
        includeContactPlaysYourVideo.setLifecycleOwner(lifecycleOwner);
        includeSomeoneVerifiesYourIdBadge.setLifecycleOwner(lifecycleOwner);
        includeNudgesYouForRecruit.setLifecycleOwner(lifecycleOwner);
        includeSendsYouReferral.setLifecycleOwner(lifecycleOwner);
        includeScansYourQrCodeIdBadge.setLifecycleOwner(lifecycleOwner);
        includeTheirRepCrdOrPhone.setLifecycleOwner(lifecycleOwner);
        includeVisitsYourWebsite.setLifecycleOwner(lifecycleOwner);
        includeImportantLinksToOpen.setLifecycleOwner(lifecycleOwner);
        includeSentScheduledText.setLifecycleOwner(lifecycleOwner);
        includeSocialMediaLink.setLifecycleOwner(lifecycleOwner);
        includeAppointmentAddedLeadCustomer.setLifecycleOwner(lifecycleOwner);
        includeContactUploadFile.setLifecycleOwner(lifecycleOwner);
        includeInfoOnYourProfileLink.setLifecycleOwner(lifecycleOwner);
        includeContactJoinsRepcard.setLifecycleOwner(lifecycleOwner);
        includeAssignsYouToMapArea.setLifecycleOwner(lifecycleOwner);
        includeSharesAContactWithYou.setLifecycleOwner(lifecycleOwner);
        includeTypeOfASharedContactChanges.setLifecycleOwner(lifecycleOwner);
        includeBasicInfo0fASharedContactChanges.setLifecycleOwner(lifecycleOwner);
        includeContactLeavesYourColleagueReview.setLifecycleOwner(lifecycleOwner);
        includeCampaignDelete.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeScansYourQrCodeIdBadge((com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) object, fieldId);
            case 1:
                return onChangeIncludeContactPlaysYourVideo((com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) object, fieldId);
            case 2:
                return onChangeIncludeVisitsYourWebsite((com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) object, fieldId);
            case 3:
                return onChangeIncludeContactUploadFile((com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) object, fieldId);
            case 4:
                return onChangeIncludeClientViewCardLink((com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) object, fieldId);
            case 5:
                return onChangeIncludeBasicInfo0fASharedContactChanges((com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) object, fieldId);
            case 6:
                return onChangeIncludeCampaignDelete((com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) object, fieldId);
            case 7:
                return onChangeIncludeAboutYourLeadsCustomers((com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) object, fieldId);
            case 8:
                return onChangeIncludeImportantLinksToOpen((com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) object, fieldId);
            case 9:
                return onChangeIncludeTheirRepCrdOrPhone((com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) object, fieldId);
            case 10:
                return onChangeIncludeSocialMediaLink((com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) object, fieldId);
            case 11:
                return onChangeIncludeUpdatesFromRepCard((com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) object, fieldId);
            case 12:
                return onChangeIncludeContactJoinsRepcard((com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) object, fieldId);
            case 13:
                return onChangeIncludeAddedToYourContactEnds((com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) object, fieldId);
            case 14:
                return onChangeIncludeNudgesYouForRecruit((com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) object, fieldId);
            case 15:
                return onChangeIncludeContactLeavesYourColleagueReview((com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) object, fieldId);
            case 16:
                return onChangeIncludeSendsYouReferral((com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) object, fieldId);
            case 17:
                return onChangeIncludeLeadFollowUp((com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) object, fieldId);
            case 18:
                return onChangeIncludeSentScheduledText((com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) object, fieldId);
            case 19:
                return onChangeIncludeCtaOnYourProfile((com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) object, fieldId);
            case 20:
                return onChangeIncludeTypeOfASharedContactChanges((com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) object, fieldId);
            case 21:
                return onChangeIncludeSharesAContactWithYou((com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) object, fieldId);
            case 22:
                return onChangeIncludeAppointmentAddedLeadCustomer((com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) object, fieldId);
            case 23:
                return onChangeIncludeInfoOnYourProfileLink((com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) object, fieldId);
            case 24:
                return onChangeIncludeReview((com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) object, fieldId);
            case 25:
                return onChangeIncludeSomeoneVerifiesYourIdBadge((com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) object, fieldId);
            case 26:
                return onChangeIncludeAssignsYouToMapArea((com.soltanor.repcard.databinding.LayoutNotificationSettingBinding) object, fieldId);
        }
        // Any other id, such as 27 or a negative value, changes no flag and reports no change.
        return false;
    }

    /**
     * Sets bit 0 (0x1) when fieldId is 0 and returns true to report the change. The row argument
     * itself is not read. Any other fieldId returns false and leaves the flags as they were.
     */
    private boolean onChangeIncludeScansYourQrCodeIdBadge(com.soltanor.repcard.databinding.LayoutNotificationSettingBinding IncludeScansYourQrCodeIdBadge, int fieldId) {
        if (fieldId == 0) {
            // The lock guards mDirtyFlags against executeBindings, which reads and clears the same
            // field under this monitor.
            synchronized (this) {
                // OR keeps bits already pending from other rows, so 0x8000000 | 0x1 gives
                // 0x8000001.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for local field 1, setting bit 1 (0x2) on fieldId 0 only.
     */
    private boolean onChangeIncludeContactPlaysYourVideo(com.soltanor.repcard.databinding.LayoutNotificationSettingBinding IncludeContactPlaysYourVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 sets bit 2 (0x4).
     */
    private boolean onChangeIncludeVisitsYourWebsite(com.soltanor.repcard.databinding.LayoutNotificationSettingBinding IncludeVisitsYourWebsite, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3 sets bit 3 (0x8).
     */
    private boolean onChangeIncludeContactUploadFile(com.soltanor.repcard.databinding.LayoutNotificationSettingBinding IncludeContactUploadFile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4 sets bit 4 (0x10).
     */
    private boolean onChangeIncludeClientViewCardLink(com.soltanor.repcard.databinding.LayoutNotificationSettingBinding IncludeClientViewCardLink, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5 sets bit 5 (0x20).
     */
    private boolean onChangeIncludeBasicInfo0fASharedContactChanges(com.soltanor.repcard.databinding.LayoutNotificationSettingBinding IncludeBasicInfo0fASharedContactChanges, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6 sets bit 6 (0x40).
     */
    private boolean onChangeIncludeCampaignDelete(com.soltanor.repcard.databinding.LayoutNotificationSettingBinding IncludeCampaignDelete, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7 sets bit 7 (0x80).
     */
    private boolean onChangeIncludeAboutYourLeadsCustomers(com.soltanor.repcard.databinding.LayoutNotificationSettingBinding IncludeAboutYourLeadsCustomers, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 8 sets bit 8 (0x100).
     */
    private boolean onChangeIncludeImportantLinksToOpen(com.soltanor.repcard.databinding.LayoutNotificationSettingBinding IncludeImportantLinksToOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 9 sets bit 9 (0x200).
     */
    private boolean onChangeIncludeTheirRepCrdOrPhone(com.soltanor.repcard.databinding.LayoutNotificationSettingBinding IncludeTheirRepCrdOrPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 10 sets bit 10 (0x400).
     */
    private boolean onChangeIncludeSocialMediaLink(com.soltanor.repcard.databinding.LayoutNotificationSettingBinding IncludeSocialMediaLink, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 11 sets bit 11 (0x800).
     */
    private boolean onChangeIncludeUpdatesFromRepCard(com.soltanor.repcard.databinding.LayoutNotificationSettingBinding IncludeUpdatesFromRepCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 12 sets bit 12 (0x1000).
     */
    private boolean onChangeIncludeContactJoinsRepcard(com.soltanor.repcard.databinding.LayoutNotificationSettingBinding IncludeContactJoinsRepcard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 13 sets bit 13 (0x2000).
     */
    private boolean onChangeIncludeAddedToYourContactEnds(com.soltanor.repcard.databinding.LayoutNotificationSettingBinding IncludeAddedToYourContactEnds, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 14 sets bit 14 (0x4000).
     */
    private boolean onChangeIncludeNudgesYouForRecruit(com.soltanor.repcard.databinding.LayoutNotificationSettingBinding IncludeNudgesYouForRecruit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 15 sets bit 15 (0x8000).
     */
    private boolean onChangeIncludeContactLeavesYourColleagueReview(com.soltanor.repcard.databinding.LayoutNotificationSettingBinding IncludeContactLeavesYourColleagueReview, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 16 sets bit 16 (0x10000).
     */
    private boolean onChangeIncludeSendsYouReferral(com.soltanor.repcard.databinding.LayoutNotificationSettingBinding IncludeSendsYouReferral, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 17 sets bit 17 (0x20000).
     */
    private boolean onChangeIncludeLeadFollowUp(com.soltanor.repcard.databinding.LayoutNotificationSettingBinding IncludeLeadFollowUp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 18 sets bit 18 (0x40000).
     */
    private boolean onChangeIncludeSentScheduledText(com.soltanor.repcard.databinding.LayoutNotificationSettingBinding IncludeSentScheduledText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 19 sets bit 19 (0x80000).
     */
    private boolean onChangeIncludeCtaOnYourProfile(com.soltanor.repcard.databinding.LayoutNotificationSettingBinding IncludeCtaOnYourProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 20 sets bit 20 (0x100000).
     */
    private boolean onChangeIncludeTypeOfASharedContactChanges(com.soltanor.repcard.databinding.LayoutNotificationSettingBinding IncludeTypeOfASharedContactChanges, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 21 sets bit 21 (0x200000).
     */
    private boolean onChangeIncludeSharesAContactWithYou(com.soltanor.repcard.databinding.LayoutNotificationSettingBinding IncludeSharesAContactWithYou, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 22 sets bit 22 (0x400000).
     */
    private boolean onChangeIncludeAppointmentAddedLeadCustomer(com.soltanor.repcard.databinding.LayoutNotificationSettingBinding IncludeAppointmentAddedLeadCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 23 sets bit 23 (0x800000).
     */
    private boolean onChangeIncludeInfoOnYourProfileLink(com.soltanor.repcard.databinding.LayoutNotificationSettingBinding IncludeInfoOnYourProfileLink, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 24 sets bit 24 (0x1000000).
     */
    private boolean onChangeIncludeReview(com.soltanor.repcard.databinding.LayoutNotificationSettingBinding IncludeReview, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 25 sets bit 25 (0x2000000).
     */
    private boolean onChangeIncludeSomeoneVerifiesYourIdBadge(com.soltanor.repcard.databinding.LayoutNotificationSettingBinding IncludeSomeoneVerifiesYourIdBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 26 sets bit 26 (0x4000000), the highest row bit. Bit 27 is set only by
     * invalidateAll.
     */
    private boolean onChangeIncludeAssignsYouToMapArea(com.soltanor.repcard.databinding.LayoutNotificationSettingBinding IncludeAssignsYouToMapArea, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen in one locked step. A change that arrives during the
        // rest of this method therefore sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // invalidateAll sets bit 27, so icons and labels are applied on the first bind and after
        // any full invalidation. A pass triggered only by a row change, for example flags
        // 0x1000000, gives zero here and skips the whole block.
        if ((dirtyFlags & 0x8000000L) != 0) {
            // Each row gets a drawable id and a string loaded from the root view's resources, so
            // the text follows the resource configuration in effect at bind time.
            this.includeAboutYourLeadsCustomers.setIcon(R.drawable.ic_chat);
            this.includeAboutYourLeadsCustomers.setLabel(getRoot().getResources().getString(R.string.be_notified_of_reminders_added_by_you_about_your_leads_customers));
            this.includeAddedToYourContactEnds.setIcon(R.drawable.ic_chat);
            this.includeAddedToYourContactEnds.setLabel(getRoot().getResources().getString(R.string.be_notified_when_the_text_campaign_added_to_your_contact_ends));
            // Several rows share the same drawable, such as the bell icon; only their strings
            // differ.
            this.includeAppointmentAddedLeadCustomer.setIcon(R.drawable.ic_notification_bell);
            this.includeAppointmentAddedLeadCustomer.setLabel(getRoot().getResources().getString(R.string.be_notified_of_appointment_added_by_you_about_your_leads_customers));
            this.includeAssignsYouToMapArea.setIcon(R.drawable.ic_map_map);
            this.includeAssignsYouToMapArea.setLabel(getRoot().getResources().getString(R.string.be_notified_when_someone_assigns_you_to_a_map_area));
            this.includeBasicInfo0fASharedContactChanges.setIcon(R.drawable.ic_notification_bell);
            this.includeBasicInfo0fASharedContactChanges.setLabel(getRoot().getResources().getString(R.string.be_notified_when_basic_info_of_a_shared_contact_changes));
            this.includeCampaignDelete.setIcon(R.drawable.ic_notification_bell);
            this.includeCampaignDelete.setLabel(getRoot().getResources().getString(R.string.be_notified_when_someone_deletes_your_campaign_in_contact));
            this.includeClientViewCardLink.setIcon(R.drawable.ic_view_new);
            this.includeClientViewCardLink.setLabel(getRoot().getResources().getString(R.string.be_notified_when_a_contact_views_your_card_link));
            this.includeContactJoinsRepcard.setIcon(R.drawable.ic_notification_bell);
            this.includeContactJoinsRepcard.setLabel(getRoot().getResources().getString(R.string.be_notified_when_your_contact_joins_repcard));
            this.includeContactLeavesYourColleagueReview.setIcon(R.drawable.ic_notification_bell);
            this.includeContactLeavesYourColleagueReview.setLabel(getRoot().getResources().getString(R.string.be_notified_when_a_contact_leaves_your_colleague_a_review));
            this.includeContactPlaysYourVideo.setIcon(R.drawable.ic_video);
            this.includeContactPlaysYourVideo.setLabel(getRoot().getResources().getString(R.string.be_notified_when_a_contact_plays_your_video));
            this.includeContactUploadFile.setIcon(R.drawable.ic_notification_bell);
            this.includeContactUploadFile.setLabel(getRoot().getResources().getString(R.string.be_notified_when_a_contact_recruit_uploads_a_file));
            this.includeCtaOnYourProfile.setIcon(R.drawable.ic_attachment_new);
            this.includeCtaOnYourProfile.setLabel(getRoot().getResources().getString(R.string.be_notified_when_someone_clicks_a_cta_on_your_profile));
            this.includeImportantLinksToOpen.setIcon(R.drawable.ic_notification_bell);
            this.includeImportantLinksToOpen.setLabel(getRoot().getResources().getString(R.string.be_notified_when_repcard_sends_you_important_links_to_open));
            this.includeInfoOnYourProfileLink.setIcon(R.drawable.ic_notification_bell);
            this.includeInfoOnYourProfileLink.setLabel(getRoot().getResources().getString(R.string.be_notified_when_someone_submits_their_info_on_your_profile_link));
            this.includeLeadFollowUp.setIcon(R.drawable.ic_chat);
            this.includeLeadFollowUp.setLabel(getRoot().getResources().getString(R.string.be_notified_when_a_lead_client_gets_a_follow_up_text));
            this.includeNudgesYouForRecruit.setIcon(R.drawable.ic_nudge_new);
            this.includeNudgesYouForRecruit.setLabel(getRoot().getResources().getString(R.string.be_notified_when_someone_nudges_you_for_a_recruit));
            this.includeReview.setIcon(R.drawable.ic_star_new);
            this.includeReview.setLabel(getRoot().getResources().getString(R.string.be_notified_when_a_contact_leaves_you_a_review));
            this.includeScansYourQrCodeIdBadge.setIcon(R.drawable.ic_scan);
            this.includeScansYourQrCodeIdBadge.setLabel(getRoot().getResources().getString(R.string.be_notified_when_someone_scans_your_qr_code_id_badge));
            this.includeSendsYouReferral.setIcon(R.drawable.ic_referral);
            this.includeSendsYouReferral.setLabel(getRoot().getResources().getString(R.string.be_notified_when_someone_sends_you_a_referral));
            this.includeSentScheduledText.setIcon(R.drawable.ic_notification_bell);
            this.includeSentScheduledText.setLabel(getRoot().getResources().getString(R.string.be_notified_when_a_user_was_sent_a_scheduled_text));
            this.includeSharesAContactWithYou.setIcon(R.drawable.ic_notification_bell);
            this.includeSharesAContactWithYou.setLabel(getRoot().getResources().getString(R.string.be_notified_when_someone_shares_a_contact_with_you));
            this.includeSocialMediaLink.setIcon(R.drawable.ic_notification_bell);
            this.includeSocialMediaLink.setLabel(getRoot().getResources().getString(R.string.be_notified_when_someone_opens_your_social_media_link));
            this.includeSomeoneVerifiesYourIdBadge.setIcon(R.drawable.ic_eye);
            this.includeSomeoneVerifiesYourIdBadge.setLabel(getRoot().getResources().getString(R.string.be_notified_when_someone_verifies_your_id_badge));
            this.includeTheirRepCrdOrPhone.setIcon(R.drawable.ic_contact_list);
            this.includeTheirRepCrdOrPhone.setLabel(getRoot().getResources().getString(R.string.be_notified_when_someone_saves_your_contact_into_their_repcard_or_phone));
            this.includeTypeOfASharedContactChanges.setIcon(R.drawable.ic_notification_bell);
            this.includeTypeOfASharedContactChanges.setLabel(getRoot().getResources().getString(R.string.be_notified_when_type_of_a_shared_contact_changes));
            this.includeUpdatesFromRepCard.setIcon(R.drawable.ic_annoucement_noti);
            this.includeUpdatesFromRepCard.setLabel(getRoot().getResources().getString(R.string.be_notified_of_any_news_updates_from_repcard));
            // Last of the 27 icon and label pairs. A row left out of this block gets no icon or
            // label from this binding.
            this.includeVisitsYourWebsite.setIcon(R.drawable.ic_notification_bell);
            this.includeVisitsYourWebsite.setLabel(getRoot().getResources().getString(R.string.be_notified_when_someone_visits_your_website));
        }
        // This runs outside the bit-27 check, so every row flushes its own pending bindings on
        // every pass, after this pass has set its icon and label.
        executeBindingsOn(includeReview);
        executeBindingsOn(includeClientViewCardLink);
        executeBindingsOn(includeUpdatesFromRepCard);
        executeBindingsOn(includeLeadFollowUp);
        executeBindingsOn(includeAboutYourLeadsCustomers);
        executeBindingsOn(includeCtaOnYourProfile);
        executeBindingsOn(includeAddedToYourContactEnds);
        executeBindingsOn(includeContactPlaysYourVideo);
        executeBindingsOn(includeSomeoneVerifiesYourIdBadge);
        executeBindingsOn(includeNudgesYouForRecruit);
        executeBindingsOn(includeSendsYouReferral);
        executeBindingsOn(includeScansYourQrCodeIdBadge);
        executeBindingsOn(includeTheirRepCrdOrPhone);
        executeBindingsOn(includeVisitsYourWebsite);
        executeBindingsOn(includeImportantLinksToOpen);
        executeBindingsOn(includeSentScheduledText);
        executeBindingsOn(includeSocialMediaLink);
        executeBindingsOn(includeAppointmentAddedLeadCustomer);
        executeBindingsOn(includeContactUploadFile);
        executeBindingsOn(includeInfoOnYourProfileLink);
        executeBindingsOn(includeContactJoinsRepcard);
        executeBindingsOn(includeAssignsYouToMapArea);
        executeBindingsOn(includeSharesAContactWithYou);
        executeBindingsOn(includeTypeOfASharedContactChanges);
        executeBindingsOn(includeBasicInfo0fASharedContactChanges);
        executeBindingsOn(includeContactLeavesYourColleagueReview);
        // Last row flushed. The order here matches invalidateAll and hasPendingBindings.
        executeBindingsOn(includeCampaignDelete);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): includeScansYourQrCodeIdBadge
        flag 1 (0x2L): includeContactPlaysYourVideo
        flag 2 (0x4L): includeVisitsYourWebsite
        flag 3 (0x8L): includeContactUploadFile
        flag 4 (0x10L): includeClientViewCardLink
        flag 5 (0x20L): includeBasicInfo0fASharedContactChanges
        flag 6 (0x40L): includeCampaignDelete
        flag 7 (0x80L): includeAboutYourLeadsCustomers
        flag 8 (0x100L): includeImportantLinksToOpen
        flag 9 (0x200L): includeTheirRepCrdOrPhone
        flag 10 (0x400L): includeSocialMediaLink
        flag 11 (0x800L): includeUpdatesFromRepCard
        flag 12 (0x1000L): includeContactJoinsRepcard
        flag 13 (0x2000L): includeAddedToYourContactEnds
        flag 14 (0x4000L): includeNudgesYouForRecruit
        flag 15 (0x8000L): includeContactLeavesYourColleagueReview
        flag 16 (0x10000L): includeSendsYouReferral
        flag 17 (0x20000L): includeLeadFollowUp
        flag 18 (0x40000L): includeSentScheduledText
        flag 19 (0x80000L): includeCtaOnYourProfile
        flag 20 (0x100000L): includeTypeOfASharedContactChanges
        flag 21 (0x200000L): includeSharesAContactWithYou
        flag 22 (0x400000L): includeAppointmentAddedLeadCustomer
        flag 23 (0x800000L): includeInfoOnYourProfileLink
        flag 24 (0x1000000L): includeReview
        flag 25 (0x2000000L): includeSomeoneVerifiesYourIdBadge
        flag 26 (0x4000000L): includeAssignsYouToMapArea
        flag 27 (0x8000000L): null
    flag mapping end*/
}
