/*
 * Declares the typed handle for the dashboard layout. It has one final field per view, a fragment
 * variable, and static factories that inflate or bind R.layout.fragment_dashboard_view. The class
 * is abstract, and the factories go through ViewDataBinding to get a concrete binding such as
 * FragmentDashboardViewBindingImpl. That subclass fills every field through the constructor below,
 * in the exact order its parameters are listed. Callers get an instance from inflate or bind,
 * reach views through the public fields, and may attach a CampaignListFragment with setFragment.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.campaign.CampaignListFragment;

public abstract class FragmentDashboardViewBinding extends ViewDataBinding {
    /**
     * Filled from slot 40 of the mapped view array in FragmentDashboardViewBindingImpl. Like every
     * view field here, it is final, annotated non-null and assigned once in the constructor.
     */
    @NonNull
    public final CardView badgeCardLayout;

    @NonNull
    public final AppCompatImageView badgeIcon;

    @NonNull
    public final AppCompatImageView badgeNotificationIcon;

    /**
     * Filled from slot 18. The fields are declared in alphabetical order, not in slot order, so
     * the slot numbers jump around.
     */
    @NonNull
    public final CardView businessCardLayout;

    @NonNull
    public final AppCompatImageView businessNotificationIcon;

    @NonNull
    public final TextView businessTxt;

    @NonNull
    public final CardView campaignCardLayout;

    @NonNull
    public final AppCompatImageView campaignIcon;

    @NonNull
    public final AppCompatImageView campaignNotificationIcon;

    @NonNull
    public final AppCompatImageView cardBuilderIcon;

    @NonNull
    public final CardView cardBuilderLayout;

    @NonNull
    public final AppCompatImageView cardIcon;

    @NonNull
    public final AppCompatImageView cardNotificationIcon;

    /**
     * Typed as AppCompatButton, so the subclass must cast slot 66 to that type or construction
     * throws ClassCastException.
     */
    @NonNull
    public final AppCompatButton cardSubscribeNow;

    @NonNull
    public final CardView cvMyQR;

    @NonNull
    public final CardView cvNfc;

    @NonNull
    public final CardView cvScan;

    @NonNull
    public final CardView cvStore;

    @NonNull
    public final FrameLayout flNotification;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references. Showing or
     * hiding this one field therefore toggles a whole set of views at once.
     */
    @NonNull
    public final Group groupUpdate;

    /**
     * A Guideline only positions other views and is never drawn. It is held here like the other
     * views, but it has nothing to display.
     */
    @NonNull
    public final Guideline guideline13;

    @NonNull
    public final AppCompatImageView ivMyQR;

    @NonNull
    public final AppCompatImageView ivNFC;

    @NonNull
    public final AppCompatImageView ivNotificationIndicator;

    @NonNull
    public final AppCompatImageView ivScan;

    @NonNull
    public final AppCompatImageView ivScanone;

    @NonNull
    public final AppCompatImageView ivShare;

    @NonNull
    public final AppCompatImageView ivStore;

    @NonNull
    public final CardView leaderBoardCardLayout;

    @NonNull
    public final AppCompatImageView leaderBoardIcon;

    @NonNull
    public final AppCompatImageView leaderBoardNotificationIcon;

    @NonNull
    public final LinearLayout linearFirst;

    @NonNull
    public final LinearLayout linearSecond;

    /**
     * Declared as a ConstraintLayout, not a LinearLayout like the fields around it. The cast of
     * slot 52 in the subclass must match this type.
     */
    @NonNull
    public final ConstraintLayout linearThird;

    @NonNull
    public final LinearLayout linearfourth;

    @NonNull
    public final LinearLayout llReview;

    @NonNull
    public final LinearLayout llScan;

    @NonNull
    public final NestedScrollView nestedScroll;

    @NonNull
    public final AppCompatImageView nfcNewIcon;

    @NonNull
    public final AppCompatImageView notificationBell;

    @NonNull
    public final RatingBar rating;

    @NonNull
    public final TextView ratingTxt;

    @NonNull
    public final AppCompatImageView reviewNotificationIcon;

    @NonNull
    public final CardView reviewScoreCardLayout;

    /**
     * A Space takes up layout room without drawing anything. It is filled from slot 6.
     */
    @NonNull
    public final Space spaceUpdate;

    /**
     * Filled from slot 0, the root of the inflated layout. It is the same view that getRoot
     * returns.
     */
    @NonNull
    public final SwipeRefreshLayout srlParent;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    /**
     * Bound from the view id text_recruit. The field name is the camel-case form of that id.
     */
    @NonNull
    public final TextView textRecruit;

    @NonNull
    public final CardView tutorialCardLayout;

    @NonNull
    public final AppCompatImageView tutorialIcon;

    @NonNull
    public final AppCompatImageView tutorialNotificationIcon;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final AppCompatTextView tvDismiss;

    @NonNull
    public final AppCompatTextView tvMessage;

    @NonNull
    public final TextView tvPlaceHolder;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final AppCompatTextView tvWhatNew;

    @NonNull
    public final TextView txtPercentage;

    @NonNull
    public final TextView txtRating;

    @NonNull
    public final TextView txtRatingCount;

    @NonNull
    public final TextView txtUserName;

    @NonNull
    public final AppCompatImageView userLogo;

    /**
     * Typed as a plain View, so only the methods common to all views are available on it without a
     * cast.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view4;

    @NonNull
    public final View viewUpdate;

    @Bindable
    protected CampaignListFragment mFragment;

    /**
     * Parameters are listed alphabetically, and the subclass passes its casts in exactly this
     * order. If two neighbours of the same type were swapped, the fields would silently hold the
     * wrong views. A type mismatch would fail with ClassCastException.
     */
    protected FragmentDashboardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView badgeCardLayout, AppCompatImageView badgeIcon, AppCompatImageView badgeNotificationIcon,
        CardView businessCardLayout, AppCompatImageView businessNotificationIcon, TextView businessTxt,
        CardView campaignCardLayout, AppCompatImageView campaignIcon, AppCompatImageView campaignNotificationIcon,
        AppCompatImageView cardBuilderIcon, CardView cardBuilderLayout, AppCompatImageView cardIcon,
        AppCompatImageView cardNotificationIcon, AppCompatButton cardSubscribeNow, CardView cvMyQR, CardView cvNfc,
        CardView cvScan, CardView cvStore, FrameLayout flNotification, Group groupUpdate, Guideline guideline13,
        AppCompatImageView ivMyQR, AppCompatImageView ivNFC, AppCompatImageView ivNotificationIndicator,
        AppCompatImageView ivScan, AppCompatImageView ivScanone, AppCompatImageView ivShare, AppCompatImageView ivStore,
        CardView leaderBoardCardLayout, AppCompatImageView leaderBoardIcon,
        AppCompatImageView leaderBoardNotificationIcon, LinearLayout linearFirst, LinearLayout linearSecond,
        ConstraintLayout linearThird, LinearLayout linearfourth, LinearLayout llReview, LinearLayout llScan,
        NestedScrollView nestedScroll, AppCompatImageView nfcNewIcon, AppCompatImageView notificationBell,
        RatingBar rating, TextView ratingTxt, AppCompatImageView reviewNotificationIcon,
        CardView reviewScoreCardLayout, Space spaceUpdate, SwipeRefreshLayout srlParent, TextView text1,
        TextView text2, TextView textRecruit, CardView tutorialCardLayout, AppCompatImageView tutorialIcon,
        AppCompatImageView tutorialNotificationIcon, TextView tvCompany, AppCompatTextView tvDismiss,
        AppCompatTextView tvMessage, TextView tvPlaceHolder, TextView tvTitle, AppCompatTextView tvWhatNew,
        TextView txtPercentage, TextView txtRating, TextView txtRatingCount, TextView txtUserName,
        AppCompatImageView userLogo, View view1, View view2, View view4, View viewUpdate) {
        // The local field count is the number of observable fields this binding watches. The
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeCardLayout = badgeCardLayout;
        this.badgeIcon = badgeIcon;
        this.badgeNotificationIcon = badgeNotificationIcon;
        this.businessCardLayout = businessCardLayout;
        this.businessNotificationIcon = businessNotificationIcon;
        this.businessTxt = businessTxt;
        this.campaignCardLayout = campaignCardLayout;
        this.campaignIcon = campaignIcon;
        this.campaignNotificationIcon = campaignNotificationIcon;
        this.cardBuilderIcon = cardBuilderIcon;
        this.cardBuilderLayout = cardBuilderLayout;
        this.cardIcon = cardIcon;
        this.cardNotificationIcon = cardNotificationIcon;
        this.cardSubscribeNow = cardSubscribeNow;
        this.cvMyQR = cvMyQR;
        this.cvNfc = cvNfc;
        this.cvScan = cvScan;
        this.cvStore = cvStore;
        this.flNotification = flNotification;
        this.groupUpdate = groupUpdate;
        this.guideline13 = guideline13;
        this.ivMyQR = ivMyQR;
        this.ivNFC = ivNFC;
        this.ivNotificationIndicator = ivNotificationIndicator;
        this.ivScan = ivScan;
        this.ivScanone = ivScanone;
        this.ivShare = ivShare;
        this.ivStore = ivStore;
        this.leaderBoardCardLayout = leaderBoardCardLayout;
        this.leaderBoardIcon = leaderBoardIcon;
        this.leaderBoardNotificationIcon = leaderBoardNotificationIcon;
        this.linearFirst = linearFirst;
        this.linearSecond = linearSecond;
        this.linearThird = linearThird;
        this.linearfourth = linearfourth;
        this.llReview = llReview;
        this.llScan = llScan;
        this.nestedScroll = nestedScroll;
        this.nfcNewIcon = nfcNewIcon;
        this.notificationBell = notificationBell;
        this.rating = rating;
        this.ratingTxt = ratingTxt;
        this.reviewNotificationIcon = reviewNotificationIcon;
        this.reviewScoreCardLayout = reviewScoreCardLayout;
        this.spaceUpdate = spaceUpdate;
        this.srlParent = srlParent;
        this.text1 = text1;
        this.text2 = text2;
        this.textRecruit = textRecruit;
        this.tutorialCardLayout = tutorialCardLayout;
        this.tutorialIcon = tutorialIcon;
        this.tutorialNotificationIcon = tutorialNotificationIcon;
        this.tvCompany = tvCompany;
        this.tvDismiss = tvDismiss;
        this.tvMessage = tvMessage;
        this.tvPlaceHolder = tvPlaceHolder;
        this.tvTitle = tvTitle;
        this.tvWhatNew = tvWhatNew;
        this.txtPercentage = txtPercentage;
        this.txtRating = txtRating;
        this.txtRatingCount = txtRatingCount;
        this.txtUserName = txtUserName;
        this.userLogo = userLogo;
        this.view1 = view1;
        this.view2 = view2;
        this.view4 = view4;
        this.viewUpdate = viewUpdate;
    }

    /**
     * Implemented by the subclass. In FragmentDashboardViewBindingImpl it only stores the
     * reference and schedules no rebind.
     */
    public abstract void setFragment(@Nullable CampaignListFragment Fragment);

    /**
     * Returns whatever setFragment last stored, including null.
     */
    @Nullable
    public CampaignListFragment getFragment() {
        return mFragment;
    }

    /**
     * Uses the default component from DataBindingUtil, which may be null, and inflates into root
     * only when attachToRoot is true.
     */
    @NonNull
    public static FragmentDashboardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the dashboard layout and returns the binding attached to it. The
     * cast narrows that binding to this type.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static FragmentDashboardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (FragmentDashboardViewBinding)ViewDataBinding.<FragmentDashboardViewBinding>inflateInternal(inflater, R.layout.fragment_dashboard_view, root, attachToRoot, component);
    }

    /**
     * Delegates to the overload below with the default component.
     */
    @NonNull
    public static FragmentDashboardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attaching. The root view's layout parameters are
     * therefore not resolved against any parent until the caller adds it somewhere.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static FragmentDashboardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentDashboardViewBinding)ViewDataBinding.<FragmentDashboardViewBinding>inflateInternal(inflater, R.layout.fragment_dashboard_view, null, false, component);
    }

    /**
     * Builds a binding for a view that was already inflated from the dashboard layout, using the
     * default component.
     */
    @NonNull
    public static FragmentDashboardViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static FragmentDashboardViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here lets ViewDataBinding check the view against
        // fragment_dashboard_view and create the matching binding.
        return (FragmentDashboardViewBinding)bind(component, view, R.layout.fragment_dashboard_view);
    }
}
