/*
 * Declares the view handles for the main dashboard layout as one public final field per view with
 * an id: ConstraintLayout containers, image views, text views, guidelines and a circular progress
 * indicator. A subclass looks up each view in the inflated tree and passes it to the protected
 * constructor, which only stores it. No binding variables are declared here. Callers get an
 * instance through the static inflate or bind methods, and each of them goes through
 * ViewDataBinding with R.layout.main_items_dashboard.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.soltanor.repcard.R;

/**
 * The layout's root view, a HorizontalScrollView in MainItemsDashboardBindingImpl, has no field
 * here; getRoot() returns it.
 */
public abstract class MainItemsDashboardBinding extends ViewDataBinding {

    /**
     * Every field is final and set exactly once in the constructor. If the layout holds a view of
     * a different type under one of these ids, the subclass's cast throws ClassCastException when
     * the binding is built.
     */
    @NonNull
    public final ConstraintLayout IdBadge;

    /**
     * MainItemsDashboardBindingImpl fills IdBadge, its image view, its text view and its guideline
     * from slots 38, 39, 41 and 40.
     */
    @NonNull
    public final AppCompatImageView IdBadgeImageView;

    @NonNull
    public final AppCompatTextView IdBadgeappCompatTextView;

    @NonNull
    public final Guideline IdBadgeguide;

    /**
     * appCompatImageView1 to 6 come from slots 21, 31, 35, 43, 47 and 52, and appCompatTextView1
     * to 6 come from slots 23, 33, 37, 45, 49 and 53 of the implementation's bindings array.
     */
    @NonNull
    public final AppCompatImageView appCompatImageView1;

    @NonNull
    public final AppCompatImageView appCompatImageView2;

    @NonNull
    public final AppCompatImageView appCompatImageView3;

    @NonNull
    public final AppCompatImageView appCompatImageView4;

    @NonNull
    public final AppCompatImageView appCompatImageView5;

    @NonNull
    public final AppCompatImageView appCompatImageView6;

    @NonNull
    public final AppCompatTextView appCompatTextView1;

    @NonNull
    public final AppCompatTextView appCompatTextView2;

    @NonNull
    public final AppCompatTextView appCompatTextView3;

    @NonNull
    public final AppCompatTextView appCompatTextView4;

    @NonNull
    public final AppCompatTextView appCompatTextView5;

    @NonNull
    public final AppCompatTextView appCompatTextView6;

    @NonNull
    public final ConstraintLayout appointment;

    @NonNull
    public final ConstraintLayout cardEditor;

    @NonNull
    public final ConstraintLayout cvScan;

    @NonNull
    public final ConstraintLayout cvStore;

    @NonNull
    public final ConstraintLayout gamesLayout;

    /**
     * The guide numbers do not follow slot order: guide0 comes from slot 10 and guide1 from slot
     * 5.
     */
    @NonNull
    public final Guideline guide0;

    @NonNull
    public final Guideline guide1;

    @NonNull
    public final Guideline guide2;

    @NonNull
    public final Guideline guide3;

    @NonNull
    public final Guideline guide4;

    @NonNull
    public final Guideline guide5;

    @NonNull
    public final Guideline guide6;

    @NonNull
    public final Guideline guide7;

    @NonNull
    public final Guideline guideAppointment;

    @NonNull
    public final Guideline guideGames;

    @NonNull
    public final Guideline guideTutorial;

    /**
     * imgBestDeal and imgProfile are typed as TextView, so only TextView methods are available on
     * them without a cast.
     */
    @NonNull
    public final TextView imgBestDeal;

    @NonNull
    public final TextView imgProfile;

    @NonNull
    public final ConstraintLayout incompleteProfile;

    @NonNull
    public final AppCompatImageView ivAppointment;

    @NonNull
    public final AppCompatImageView ivGames;

    @NonNull
    public final AppCompatImageView ivLeaderboard;

    @NonNull
    public final AppCompatImageView ivTutorial;

    @NonNull
    public final ConstraintLayout leaderBoard;

    @NonNull
    public final ConstraintLayout manageCampain;

    @NonNull
    public final AppCompatImageView nfcNewIcon;

    @NonNull
    public final ConstraintLayout nfcPrroduct;

    @NonNull
    public final ConstraintLayout obj4;

    @NonNull
    public final ConstraintLayout pofileEditor;

    @NonNull
    public final CircularProgressIndicator progressBarProfile;

    @NonNull
    public final AppCompatTextView textAppointment;

    @NonNull
    public final AppCompatTextView textCompleteProfile;

    @NonNull
    public final AppCompatTextView textGames;

    @NonNull
    public final AppCompatTextView textLeaderBoard;

    @NonNull
    public final AppCompatTextView textProfile;

    @NonNull
    public final AppCompatTextView textTutorial;

    @NonNull
    public final ConstraintLayout tutorialLayout;

    /**
     * Parameter order is the contract. MainItemsDashboardBindingImpl passes its slots by position
     * in exactly this order, so adding or reordering a parameter without changing that call hands
     * views to the wrong fields or fails a cast. _localFieldCount is the number of observable
     * fields the subclass tracks; it passes 0.
     */
    protected MainItemsDashboardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout IdBadge, AppCompatImageView IdBadgeImageView,
        AppCompatTextView IdBadgeappCompatTextView, Guideline IdBadgeguide,
        AppCompatImageView appCompatImageView1, AppCompatImageView appCompatImageView2,
        AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4,
        AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6,
        AppCompatTextView appCompatTextView1, AppCompatTextView appCompatTextView2,
        AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4,
        AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6,
        ConstraintLayout appointment, ConstraintLayout cardEditor, ConstraintLayout cvScan,
        ConstraintLayout cvStore, ConstraintLayout gamesLayout, Guideline guide0, Guideline guide1,
        Guideline guide2, Guideline guide3, Guideline guide4, Guideline guide5, Guideline guide6,
        Guideline guide7, Guideline guideAppointment, Guideline guideGames, Guideline guideTutorial,
        TextView imgBestDeal, TextView imgProfile, ConstraintLayout incompleteProfile,
        AppCompatImageView ivAppointment, AppCompatImageView ivGames,
        AppCompatImageView ivLeaderboard, AppCompatImageView ivTutorial,
        ConstraintLayout leaderBoard, ConstraintLayout manageCampain, AppCompatImageView nfcNewIcon,
        ConstraintLayout nfcPrroduct, ConstraintLayout obj4, ConstraintLayout pofileEditor,
        CircularProgressIndicator progressBarProfile, AppCompatTextView textAppointment,
        AppCompatTextView textCompleteProfile, AppCompatTextView textGames,
        AppCompatTextView textLeaderBoard, AppCompatTextView textProfile,
        AppCompatTextView textTutorial, ConstraintLayout tutorialLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.IdBadge = IdBadge;
        this.IdBadgeImageView = IdBadgeImageView;
        this.IdBadgeappCompatTextView = IdBadgeappCompatTextView;
        this.IdBadgeguide = IdBadgeguide;
        this.appCompatImageView1 = appCompatImageView1;
        this.appCompatImageView2 = appCompatImageView2;
        this.appCompatImageView3 = appCompatImageView3;
        this.appCompatImageView4 = appCompatImageView4;
        this.appCompatImageView5 = appCompatImageView5;
        this.appCompatImageView6 = appCompatImageView6;
        this.appCompatTextView1 = appCompatTextView1;
        this.appCompatTextView2 = appCompatTextView2;
        this.appCompatTextView3 = appCompatTextView3;
        this.appCompatTextView4 = appCompatTextView4;
        this.appCompatTextView5 = appCompatTextView5;
        this.appCompatTextView6 = appCompatTextView6;
        this.appointment = appointment;
        this.cardEditor = cardEditor;
        this.cvScan = cvScan;
        this.cvStore = cvStore;
        this.gamesLayout = gamesLayout;
        this.guide0 = guide0;
        this.guide1 = guide1;
        this.guide2 = guide2;
        this.guide3 = guide3;
        this.guide4 = guide4;
        this.guide5 = guide5;
        this.guide6 = guide6;
        this.guide7 = guide7;
        this.guideAppointment = guideAppointment;
        this.guideGames = guideGames;
        this.guideTutorial = guideTutorial;
        this.imgBestDeal = imgBestDeal;
        this.imgProfile = imgProfile;
        this.incompleteProfile = incompleteProfile;
        this.ivAppointment = ivAppointment;
        this.ivGames = ivGames;
        this.ivLeaderboard = ivLeaderboard;
        this.ivTutorial = ivTutorial;
        this.leaderBoard = leaderBoard;
        this.manageCampain = manageCampain;
        this.nfcNewIcon = nfcNewIcon;
        this.nfcPrroduct = nfcPrroduct;
        this.obj4 = obj4;
        this.pofileEditor = pofileEditor;
        this.progressBarProfile = progressBarProfile;
        this.textAppointment = textAppointment;
        this.textCompleteProfile = textCompleteProfile;
        this.textGames = textGames;
        this.textLeaderBoard = textLeaderBoard;
        this.textProfile = textProfile;
        this.textTutorial = textTutorial;
        this.tutorialLayout = tutorialLayout;
    }

    /**
     * Uses the component set as DataBindingUtil's default, which may be null. With attachToRoot
     * false, root still supplies layout parameters to the new view without adding it as a child.
     */
    @NonNull
    public static MainItemsDashboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument form delegates to this overload; inflateInternal inflates
     * main_items_dashboard into root and returns the binding for the new tree.
     */
    @Deprecated
    @NonNull
    public static MainItemsDashboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.main_items_dashboard, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned tree is detached and has no layout parameters from
     * a container until it is added somewhere.
     */
    @NonNull
    public static MainItemsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainItemsDashboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MainItemsDashboardBinding>inflateInternal(inflater, R.layout.main_items_dashboard, null, false, component);
    }

    /**
     * Binds a view tree that was already inflated from main_items_dashboard, again using the
     * default component.
     */
    @NonNull
    public static MainItemsDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing this layout's id selects the dashboard binding; the cast narrows the ViewDataBinding
     * result to this type.
     */
    @Deprecated
    @NonNull
    public static MainItemsDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainItemsDashboardBinding)bind(component, view, R.layout.main_items_dashboard);
    }
}
