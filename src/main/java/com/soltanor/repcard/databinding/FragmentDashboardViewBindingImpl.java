/*
 * Builds the concrete dashboard binding. A static table assigns 66 view ids to slots 1 to 66, and
 * mapBindings collects the inflated views into a 67-slot array. The private constructor then casts
 * each slot and passes it to the parent constructor in that class's parameter order. One variable,
 * the fragment, can be set through setVariable. No expressions are bound, so executeBindings only
 * clears the dirty flags that invalidateAll sets.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class FragmentDashboardViewBindingImpl extends FragmentDashboardViewBinding  {

    /**
     * Null because this layout has no included layouts whose views need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of the views in the layout and are read back in the
        // private constructor. For example, R.id.badgeCardLayout goes to slot 40, which is cast to
        // CardView and becomes the first argument, the badgeCardLayout field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.groupUpdate, 1);
        sViewsWithIds.put(R.id.viewUpdate, 2);
        sViewsWithIds.put(R.id.tvMessage, 3);
        sViewsWithIds.put(R.id.tvDismiss, 4);
        sViewsWithIds.put(R.id.tvWhatNew, 5);
        sViewsWithIds.put(R.id.spaceUpdate, 6);
        sViewsWithIds.put(R.id.userLogo, 7);
        sViewsWithIds.put(R.id.tvPlaceHolder, 8);
        sViewsWithIds.put(R.id.txtUserName, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.tvCompany, 11);
        sViewsWithIds.put(R.id.ivShare, 12);
        sViewsWithIds.put(R.id.flNotification, 13);
        sViewsWithIds.put(R.id.notificationBell, 14);
        sViewsWithIds.put(R.id.ivNotificationIndicator, 15);
        sViewsWithIds.put(R.id.nestedScroll, 16);
        sViewsWithIds.put(R.id.llScan, 17);
        sViewsWithIds.put(R.id.businessCardLayout, 18);
        sViewsWithIds.put(R.id.cardIcon, 19);
        sViewsWithIds.put(R.id.businessTxt, 20);
        sViewsWithIds.put(R.id.view1, 21);
        sViewsWithIds.put(R.id.businessNotificationIcon, 22);
        sViewsWithIds.put(R.id.txtPercentage, 23);
        sViewsWithIds.put(R.id.llReview, 24);
        sViewsWithIds.put(R.id.reviewScoreCardLayout, 25);
        sViewsWithIds.put(R.id.rating, 26);
        sViewsWithIds.put(R.id.ratingTxt, 27);
        sViewsWithIds.put(R.id.view2, 28);
        sViewsWithIds.put(R.id.reviewNotificationIcon, 29);
        sViewsWithIds.put(R.id.txtRating, 30);
        sViewsWithIds.put(R.id.txtRatingCount, 31);
        sViewsWithIds.put(R.id.linearFirst, 32);
        sViewsWithIds.put(R.id.campaignCardLayout, 33);
        sViewsWithIds.put(R.id.campaignIcon, 34);
        sViewsWithIds.put(R.id.campaignNotificationIcon, 35);
        sViewsWithIds.put(R.id.cardBuilderLayout, 36);
        sViewsWithIds.put(R.id.cardBuilderIcon, 37);
        sViewsWithIds.put(R.id.cardNotificationIcon, 38);
        sViewsWithIds.put(R.id.linearSecond, 39);
        sViewsWithIds.put(R.id.badgeCardLayout, 40);
        sViewsWithIds.put(R.id.badgeIcon, 41);
        sViewsWithIds.put(R.id.badgeNotificationIcon, 42);
        sViewsWithIds.put(R.id.cvMyQR, 43);
        sViewsWithIds.put(R.id.ivMyQR, 44);
        sViewsWithIds.put(R.id.leaderBoardCardLayout, 45);
        sViewsWithIds.put(R.id.leaderBoardIcon, 46);
        // The view id text_recruit goes to slot 47, which the constructor passes as textRecruit.
        sViewsWithIds.put(R.id.text_recruit, 47);
        sViewsWithIds.put(R.id.view4, 48);
        sViewsWithIds.put(R.id.leaderBoardNotificationIcon, 49);
        sViewsWithIds.put(R.id.text1, 50);
        sViewsWithIds.put(R.id.text2, 51);
        sViewsWithIds.put(R.id.linearThird, 52);
        sViewsWithIds.put(R.id.cvNfc, 53);
        sViewsWithIds.put(R.id.ivNFC, 54);
        sViewsWithIds.put(R.id.guideline13, 55);
        sViewsWithIds.put(R.id.ivScanone, 56);
        sViewsWithIds.put(R.id.cvScan, 57);
        sViewsWithIds.put(R.id.ivScan, 58);
        sViewsWithIds.put(R.id.nfcNewIcon, 59);
        sViewsWithIds.put(R.id.linearfourth, 60);
        sViewsWithIds.put(R.id.tutorialCardLayout, 61);
        sViewsWithIds.put(R.id.tutorialIcon, 62);
        sViewsWithIds.put(R.id.tutorialNotificationIcon, 63);
        sViewsWithIds.put(R.id.cvStore, 64);
        sViewsWithIds.put(R.id.ivStore, 65);
        sViewsWithIds.put(R.id.cardSubscribeNow, 66);
    }

    public FragmentDashboardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 67 because slot 0 is the root SwipeRefreshLayout and slots 1 to 66 hold the
        // ids in the table. Adding a view means adding a table entry, raising this count and
        // inserting a cast at the right argument position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes srlParent, and every other cast takes the slot its id received
        // in the table. For example, the argument for flNotification reads bindings[13] because
        // R.id.flNotification is assigned 13.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatButton) bindings[66]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[53]
            , (androidx.cardview.widget.CardView) bindings[57]
            , (androidx.cardview.widget.CardView) bindings[64]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[65]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.RatingBar) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.Space) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[47]
            , (androidx.cardview.widget.CardView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[63]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[2]
            );
        // Clears the root's plain tag, and setRootTag then stores this binding on the root so the
        // binding can be found from the view.
        this.srlParent.setTag(null);
        setRootTag(root);
        // Called last, after every field is set. It overwrites the all-ones starting value of
        // mDirtyFlags with 0x2 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value here keeps hasPendingBindings true until executeBindings sets
                // the flags back to zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use when they
            // write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only when the id matches the fragment variable, so callers can tell whether
        // this binding accepted the value.
        boolean variableSet = true;
        // 29 is the generated binding id of the "fragment" variable
        if (29 == variableId) {
            // A null value passes the cast and is stored as null. An object of another type throws
            // ClassCastException here.
            setFragment((com.soltanor.repcard.ui.campaign.CampaignListFragment) variable);
        }
        else {
            // Any other id leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.soltanor.repcard.ui.campaign.CampaignListFragment Fragment) {
        // Only stores the reference. The dirty flags stay the same and no rebind is requested, so
        // nothing in the views changes when the fragment is set.
        this.mFragment = Fragment;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions read the fragment or any field, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding watches no observable fields; the parent constructor
        // got a local field count of 0.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
