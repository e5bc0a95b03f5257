/*
 * Binds the settings screen: a ConstraintLayout root, a LinearLayout in it that holds twenty
 * included item layouts, and ten more views that are found by id. The two static tables tell
 * mapBindings which slot of a 32-slot array each include and each id-tagged view goes to. The
 * constructor hands those slots to the parent class and registers every include as a contained
 * child. A 64-bit dirty mask keeps one bit per child (bits 0–19) plus bit 20 for a full refresh.
 * onFieldChange sets child bits, hasPendingBindings reads the mask, and executeBindings clears it
 * before running every child's bindings.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ActivitySettingsKotlinBindingImpl extends ActivitySettingsKotlinBinding {

    /**
     * Describes the includes nested under slot 1, the LinearLayout. The i-th layout tag, binding
     * index and layout resource line up, so item_settings_one lands in slot 2 and
     * item_settings_new in slot 7, while plain item_settings fills slots 3–6 and 8–21.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to slots 22–31, which come right after
     * the include slots, so mapBindings can place these views in the same array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the bindings array, the outer ConstraintLayout; it is kept so its tag can be
     * cleared in the constructor.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 1, the LinearLayout that hosts all twenty includes.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Pending-work mask, read and written only under this object's lock. Bit n (1L << n) marks a
     * change reported by the child with local field id n, and 0x100000 marks a full refresh. It
     * starts with every bit set, and the constructor's invalidateAll replaces that with 0x100000.
     */
    private long mDirtyFlags = -1L;

    static {
        // 32 is the total slot count: root (0), LinearLayout (1), 20 includes (2–21) and 10
        // id-tagged views (22–31). It must equal the size passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The first argument, 1, is the slot of the view that contains these includes. The three
        // arrays that follow must have the same length, twenty here.
        sIncludes.setIncludes(1,
                new String[]{"item_settings_one", "item_settings", "item_settings", "item_settings", "item_settings", "item_settings_new", "item_settings", "item_settings", "item_settings", "item_settings", "item_settings", "item_settings", "item_settings", "item_settings", "item_settings", "item_settings", "item_settings", "item_settings", "item_settings", "item_settings"},
                new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21},
                new int[]{R.layout.item_settings_one, R.layout.item_settings, R.layout.item_settings, R.layout.item_settings, R.layout.item_settings, R.layout.item_settings_new, R.layout.item_settings, R.layout.item_settings, R.layout.item_settings, R.layout.item_settings, R.layout.item_settings, R.layout.item_settings, R.layout.item_settings, R.layout.item_settings, R.layout.item_settings, R.layout.item_settings, R.layout.item_settings, R.layout.item_settings, R.layout.item_settings, R.layout.item_settings});
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a view id with its slot, and the private constructor reads exactly these
        // indices. For example, iv_back at 23 becomes the first view argument and textVersion at
        // 31 becomes a TextView argument.
        sViewsWithIds.put(R.id.rlToolbar, 22);
        sViewsWithIds.put(R.id.iv_back, 23);
        sViewsWithIds.put(R.id.toolbar_title, 24);
        sViewsWithIds.put(R.id.view_location_update, 25);
        sViewsWithIds.put(R.id.tvSettingsItem, 26);
        sViewsWithIds.put(R.id.switch_location, 27);
        sViewsWithIds.put(R.id.viewAutoSyncContacts, 28);
        sViewsWithIds.put(R.id.tvSyncPhoneContacts, 29);
        sViewsWithIds.put(R.id.switchContactSync, 30);
        sViewsWithIds.put(R.id.textVersion, 31);
    }

    /**
     * mapBindings walks the inflated tree under root and fills a 32-element array using sIncludes
     * and sViewsWithIds. The private constructor then unpacks that array.
     */
    public ActivitySettingsKotlinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    /**
     * The 20 passed to super is the number of observable local fields. It matches the twenty child
     * bindings, whose changes arrive in onFieldChange with ids 0–19.
     */
    private ActivitySettingsKotlinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot layout. Include slots 2–21 become the Item*Binding arguments: slot
        // 2 as ItemSettingsOneBinding, slot 7 as ItemSettingsNewBinding, and the rest as
        // ItemSettingsBinding. Slots 22–31 become the plain views. Changing either static table
        // therefore means changing these indices too.
        super(bindingComponent, root, 20
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23], (com.soltanor.repcard.databinding.ItemSettingsBinding) bindings[13], (com.soltanor.repcard.databinding.ItemSettingsBinding) bindings[9], (com.soltanor.repcard.databinding.ItemSettingsBinding) bindings[19], (com.soltanor.repcard.databinding.ItemSettingsOneBinding) bindings[2], (com.soltanor.repcard.databinding.ItemSettingsBinding) bindings[8], (com.soltanor.repcard.databinding.ItemSettingsBinding) bindings[20], (com.soltanor.repcard.databinding.ItemSettingsBinding) bindings[21], (com.soltanor.repcard.databinding.ItemSettingsBinding) bindings[18], (com.soltanor.repcard.databinding.ItemSettingsBinding) bindings[3], (com.soltanor.repcard.databinding.ItemSettingsBinding) bindings[15], (com.soltanor.repcard.databinding.ItemSettingsBinding) bindings[11], (com.soltanor.repcard.databinding.ItemSettingsBinding) bindings[10], (com.soltanor.repcard.databinding.ItemSettingsBinding) bindings[14], (com.soltanor.repcard.databinding.ItemSettingsBinding) bindings[6], (com.soltanor.repcard.databinding.ItemSettingsBinding) bindings[4], (com.soltanor.repcard.databinding.ItemSettingsBinding) bindings[17], (com.soltanor.repcard.databinding.ItemSettingsNewBinding) bindings[7], (com.soltanor.repcard.databinding.ItemSettingsBinding) bindings[12], (com.soltanor.repcard.databinding.ItemSettingsBinding) bindings[5], (com.soltanor.repcard.databinding.ItemSettingsBinding) bindings[16], (android.widget.RelativeLayout) bindings[22], (androidx.appcompat.widget.SwitchCompat) bindings[30], (androidx.appcompat.widget.SwitchCompat) bindings[27], (android.widget.TextView) bindings[31], (androidx.appcompat.widget.AppCompatTextView) bindings[24], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[29], (androidx.constraintlayout.widget.ConstraintLayout) bindings[28], (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]);
        // Attaches each include to this binding as its containing binding, so a rebind the child
        // requests is scheduled through this binding. It is done before invalidateAll below, so
        // the children's first invalidation already goes through here.
        setContainedBinding(this.layoutChangePassword);
        setContainedBinding(this.layoutContactUs);
        setContainedBinding(this.layoutDeleteAccount);
        setContainedBinding(this.layoutFbPixel);
        setContainedBinding(this.layoutFeedback);
        setContainedBinding(this.layoutIdBadge);
        setContainedBinding(this.layoutLatestUpdate);
        setContainedBinding(this.layoutLogout);
        setContainedBinding(this.layoutNotifications);
        setContainedBinding(this.layoutPaymentMethods);
        setContainedBinding(this.layoutPrivacyPolicy);
        setContainedBinding(this.layoutReportAbuse);
        setContainedBinding(this.layoutReward);
        setContainedBinding(this.layoutShareMessages);
        setContainedBinding(this.layoutShowQr);
        setContainedBinding(this.layoutSwitchAccount);
        setContainedBinding(this.layoutSyncWithCalendar);
        setContainedBinding(this.layoutTnc);
        setContainedBinding(this.layoutTutorial);
        setContainedBinding(this.layoutUnsubscribe);
        // Slots 0 and 1 carry the data binding tags set at inflation; they are cleared once the
        // array has been mapped.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Sets the full-refresh bit, invalidates every child and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with only the full-refresh bit 0x100000 (bit 20, just above the
     * child bits 0x1–0x80000). Child bits can be dropped because each child is invalidated
     * directly here. It then schedules one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100000L;
        }
        layoutFbPixel.invalidateAll();
        layoutNotifications.invalidateAll();
        layoutShowQr.invalidateAll();
        layoutTutorial.invalidateAll();
        layoutShareMessages.invalidateAll();
        layoutSyncWithCalendar.invalidateAll();
        layoutFeedback.invalidateAll();
        layoutContactUs.invalidateAll();
        layoutReportAbuse.invalidateAll();
        layoutPrivacyPolicy.invalidateAll();
        layoutTnc.invalidateAll();
        layoutChangePassword.invalidateAll();
        layoutReward.invalidateAll();
        layoutPaymentMethods.invalidateAll();
        layoutUnsubscribe.invalidateAll();
        layoutSwitchAccount.invalidateAll();
        layoutLogout.invalidateAll();
        layoutDeleteAccount.invalidateAll();
        layoutIdBadge.invalidateAll();
        layoutLatestUpdate.invalidateAll();
        // Called after the children are invalidated, so the pass it schedules finds all of them
        // dirty.
        requestRebind();
    }

    /**
     * Returns true when this binding's own mask is non-zero or when any child reports pending
     * work. Children are asked in the same order they are executed, and the first true answer ends
     * the scan.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock covers only the mask read; the children are queried outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutFbPixel.hasPendingBindings()) {
            return true;
        }
        if (layoutNotifications.hasPendingBindings()) {
            return true;
        }
        if (layoutShowQr.hasPendingBindings()) {
            return true;
        }
        if (layoutTutorial.hasPendingBindings()) {
            return true;
        }
        if (layoutShareMessages.hasPendingBindings()) {
            return true;
        }
        if (layoutSyncWithCalendar.hasPendingBindings()) {
            return true;
        }
        if (layoutFeedback.hasPendingBindings()) {
            return true;
        }
        if (layoutContactUs.hasPendingBindings()) {
            return true;
        }
        if (layoutReportAbuse.hasPendingBindings()) {
            return true;
        }
        if (layoutPrivacyPolicy.hasPendingBindings()) {
            return true;
        }
        if (layoutTnc.hasPendingBindings()) {
            return true;
        }
        if (layoutChangePassword.hasPendingBindings()) {
            return true;
        }
        if (layoutReward.hasPendingBindings()) {
            return true;
        }
        if (layoutPaymentMethods.hasPendingBindings()) {
            return true;
        }
        if (layoutUnsubscribe.hasPendingBindings()) {
            return true;
        }
        if (layoutSwitchAccount.hasPendingBindings()) {
            return true;
        }
        if (layoutLogout.hasPendingBindings()) {
            return true;
        }
        if (layoutDeleteAccount.hasPendingBindings()) {
            return true;
        }
        if (layoutIdBadge.hasPendingBindings()) {
            return true;
        }
        if (layoutLatestUpdate.hasPendingBindings()) {
            return true;
        }
        // Reached only when the own mask is 0 and all twenty children report nothing pending.
        return false;
    }

    /**
     * Sets the owner on super first, then on all twenty children, so observable data inside an
     * included item follows the same lifecycle as this screen. A null owner is forwarded the same
     * way.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutFbPixel.setLifecycleOwner(lifecycleOwner);
        layoutNotifications.setLifecycleOwner(lifecycleOwner);
        layoutShowQr.setLifecycleOwner(lifecycleOwner);
        layoutTutorial.setLifecycleOwner(lifecycleOwner);
        layoutShareMessages.setLifecycleOwner(lifecycleOwner);
        layoutSyncWithCalendar.setLifecycleOwner(lifecycleOwner);
        layoutFeedback.setLifecycleOwner(lifecycleOwner);
        layoutContactUs.setLifecycleOwner(lifecycleOwner);
        layoutReportAbuse.setLifecycleOwner(lifecycleOwner);
        layoutPrivacyPolicy.setLifecycleOwner(lifecycleOwner);
        layoutTnc.setLifecycleOwner(lifecycleOwner);
        layoutChangePassword.setLifecycleOwner(lifecycleOwner);
        layoutReward.setLifecycleOwner(lifecycleOwner);
        layoutPaymentMethods.setLifecycleOwner(lifecycleOwner);
        layoutUnsubscribe.setLifecycleOwner(lifecycleOwner);
        layoutSwitchAccount.setLifecycleOwner(lifecycleOwner);
        layoutLogout.setLifecycleOwner(lifecycleOwner);
        layoutDeleteAccount.setLifecycleOwner(lifecycleOwner);
        layoutIdBadge.setLifecycleOwner(lifecycleOwner);
        layoutLatestUpdate.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change reported by a child to the handler for its local field id. Each handler sets
     * bit 1L << id; for example, id 4 (layoutSyncWithCalendar) sets 0x10 and id 19
     * (layoutPrivacyPolicy) sets 0x80000. Any other id falls through to false, which tells the
     * base class that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutNotifications((com.soltanor.repcard.databinding.ItemSettingsBinding) object, fieldId);
            case 1:
                return onChangeLayoutSwitchAccount((com.soltanor.repcard.databinding.ItemSettingsBinding) object, fieldId);
            case 2:
                return onChangeLayoutContactUs((com.soltanor.repcard.databinding.ItemSettingsBinding) object, fieldId);
            case 3:
                return onChangeLayoutReward((com.soltanor.repcard.databinding.ItemSettingsBinding) object, fieldId);
            case 4:
                // Id 4 is the only ItemSettingsNewBinding child, the item_settings_new include in
                // slot 7, so its cast differs from the neighbouring cases.
                return onChangeLayoutSyncWithCalendar((com.soltanor.repcard.databinding.ItemSettingsNewBinding) object, fieldId);
            case 5:
                return onChangeLayoutFeedback((com.soltanor.repcard.databinding.ItemSettingsBinding) object, fieldId);
            case 6:
                return onChangeLayoutReportAbuse((com.soltanor.repcard.databinding.ItemSettingsBinding) object, fieldId);
            case 7:
                return onChangeLayoutTutorial((com.soltanor.repcard.databinding.ItemSettingsBinding) object, fieldId);
            case 8:
                return onChangeLayoutDeleteAccount((com.soltanor.repcard.databinding.ItemSettingsBinding) object, fieldId);
            case 9:
                return onChangeLayoutShowQr((com.soltanor.repcard.databinding.ItemSettingsBinding) object, fieldId);
            case 10:
                return onChangeLayoutUnsubscribe((com.soltanor.repcard.databinding.ItemSettingsBinding) object, fieldId);
            case 11:
                return onChangeLayoutLogout((com.soltanor.repcard.databinding.ItemSettingsBinding) object, fieldId);
            case 12:
                return onChangeLayoutChangePassword((com.soltanor.repcard.databinding.ItemSettingsBinding) object, fieldId);
            case 13:
                return onChangeLayoutShareMessages((com.soltanor.repcard.databinding.ItemSettingsBinding) object, fieldId);
            case 14:
                return onChangeLayoutIdBadge((com.soltanor.repcard.databinding.ItemSettingsBinding) object, fieldId);
            case 15:
                return onChangeLayoutLatestUpdate((com.soltanor.repcard.databinding.ItemSettingsBinding) object, fieldId);
            case 16:
                return onChangeLayoutTnc((com.soltanor.repcard.databinding.ItemSettingsBinding) object, fieldId);
            case 17:
                // Id 17 is the only ItemSettingsOneBinding child, the item_settings_one include in
                // slot 2.
                return onChangeLayoutFbPixel((com.soltanor.repcard.databinding.ItemSettingsOneBinding) object, fieldId);
            case 18:
                return onChangeLayoutPaymentMethods((com.soltanor.repcard.databinding.ItemSettingsBinding) object, fieldId);
            case 19:
                return onChangeLayoutPrivacyPolicy((com.soltanor.repcard.databinding.ItemSettingsBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all, meaning the whole child changed, counts; any narrower field id returns false
     * and sets nothing. The bit is set under the lock so it cannot interleave with the clear in
     * executeBindings. Every handler below follows this pattern with its own bit.
     */
    private boolean onChangeLayoutNotifications(com.soltanor.repcard.databinding.ItemSettingsBinding LayoutNotifications, int fieldId) {
        if (fieldId == com.soltanor.repcard.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 1, so the bit is 1L << 1 = 0x2.
     */
    private boolean onChangeLayoutSwitchAccount(com.soltanor.repcard.databinding.ItemSettingsBinding LayoutSwitchAccount, int fieldId) {
        if (fieldId == com.soltanor.repcard.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutContactUs(com.soltanor.repcard.databinding.ItemSettingsBinding LayoutContactUs, int fieldId) {
        if (fieldId == com.soltanor.repcard.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutReward(com.soltanor.repcard.databinding.ItemSettingsBinding LayoutReward, int fieldId) {
        if (fieldId == com.soltanor.repcard.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 4, bit 0x10. The parameter type is ItemSettingsNewBinding, unlike the ItemSettingsBinding
     * handlers around it.
     */
    private boolean onChangeLayoutSyncWithCalendar(com.soltanor.repcard.databinding.ItemSettingsNewBinding LayoutSyncWithCalendar, int fieldId) {
        if (fieldId == com.soltanor.repcard.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutFeedback(com.soltanor.repcard.databinding.ItemSettingsBinding LayoutFeedback, int fieldId) {
        if (fieldId == com.soltanor.repcard.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutReportAbuse(com.soltanor.repcard.databinding.ItemSettingsBinding LayoutReportAbuse, int fieldId) {
        if (fieldId == com.soltanor.repcard.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutTutorial(com.soltanor.repcard.databinding.ItemSettingsBinding LayoutTutorial, int fieldId) {
        if (fieldId == com.soltanor.repcard.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 8, so the bit is 1L << 8 = 0x100.
     */
    private boolean onChangeLayoutDeleteAccount(com.soltanor.repcard.databinding.ItemSettingsBinding LayoutDeleteAccount, int fieldId) {
        if (fieldId == com.soltanor.repcard.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutShowQr(com.soltanor.repcard.databinding.ItemSettingsBinding LayoutShowQr, int fieldId) {
        if (fieldId == com.soltanor.repcard.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutUnsubscribe(com.soltanor.repcard.databinding.ItemSettingsBinding LayoutUnsubscribe, int fieldId) {
        if (fieldId == com.soltanor.repcard.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutLogout(com.soltanor.repcard.databinding.ItemSettingsBinding LayoutLogout, int fieldId) {
        if (fieldId == com.soltanor.repcard.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 12, so the bit is 1L << 12 = 0x1000.
     */
    private boolean onChangeLayoutChangePassword(com.soltanor.repcard.databinding.ItemSettingsBinding LayoutChangePassword, int fieldId) {
        if (fieldId == com.soltanor.repcard.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutShareMessages(com.soltanor.repcard.databinding.ItemSettingsBinding LayoutShareMessages, int fieldId) {
        if (fieldId == com.soltanor.repcard.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutIdBadge(com.soltanor.repcard.databinding.ItemSettingsBinding LayoutIdBadge, int fieldId) {
        if (fieldId == com.soltanor.repcard.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutLatestUpdate(com.soltanor.repcard.databinding.ItemSettingsBinding LayoutLatestUpdate, int fieldId) {
        if (fieldId == com.soltanor.repcard.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutTnc(com.soltanor.repcard.databinding.ItemSettingsBinding LayoutTnc, int fieldId) {
        if (fieldId == com.soltanor.repcard.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 17, bit 0x20000. The parameter is the ItemSettingsOneBinding child.
     */
    private boolean onChangeLayoutFbPixel(com.soltanor.repcard.databinding.ItemSettingsOneBinding LayoutFbPixel, int fieldId) {
        if (fieldId == com.soltanor.repcard.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutPaymentMethods(com.soltanor.repcard.databinding.ItemSettingsBinding LayoutPaymentMethods, int fieldId) {
        if (fieldId == com.soltanor.repcard.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 19 gives the highest child bit, 0x80000. The full-refresh bit 0x100000 sits just above
     * it, so the child bits and the refresh bit never overlap.
     */
    private boolean onChangeLayoutPrivacyPolicy(com.soltanor.repcard.databinding.ItemSettingsBinding LayoutPrivacyPolicy, int fieldId) {
        if (fieldId == com.soltanor.repcard.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the whole mask under the lock, then runs each child's pending bindings. This binding
     * has no expressions of its own, so the bits are not read here, and every child is visited
     * whichever bit was set.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Each call has one child apply its own pending changes. The order matches invalidateAll
        // and hasPendingBindings.
        executeBindingsOn(this.layoutFbPixel);
        executeBindingsOn(this.layoutNotifications);
        executeBindingsOn(this.layoutShowQr);
        executeBindingsOn(this.layoutTutorial);
        executeBindingsOn(this.layoutShareMessages);
        executeBindingsOn(this.layoutSyncWithCalendar);
        executeBindingsOn(this.layoutFeedback);
        executeBindingsOn(this.layoutContactUs);
        executeBindingsOn(this.layoutReportAbuse);
        executeBindingsOn(this.layoutPrivacyPolicy);
        executeBindingsOn(this.layoutTnc);
        executeBindingsOn(this.layoutChangePassword);
        executeBindingsOn(this.layoutReward);
        executeBindingsOn(this.layoutPaymentMethods);
        executeBindingsOn(this.layoutUnsubscribe);
        executeBindingsOn(this.layoutSwitchAccount);
        executeBindingsOn(this.layoutLogout);
        executeBindingsOn(this.layoutDeleteAccount);
        executeBindingsOn(this.layoutIdBadge);
        executeBindingsOn(this.layoutLatestUpdate);
    }

    // Reports every variable as set without binding anything.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
