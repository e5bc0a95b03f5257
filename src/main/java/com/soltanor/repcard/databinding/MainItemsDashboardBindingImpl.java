/*
 * Concrete binding for the dashboard layout. The constructor calls mapBindings to collect 54 views
 * into an array indexed by slot, with slot 0 holding the HorizontalScrollView root and slots 1 to
 * 53 taken from sViewsWithIds. It then hands them to MainItemsDashboardBinding in that class's
 * parameter order. No variables or expressions are bound, so the dirty flag only records whether
 * the first pass is still pending.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class MainItemsDashboardBindingImpl extends MainItemsDashboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null, so mapBindings creates no nested bindings for included layouts.
        sIncludes = null;
        // Maps each view id to its slot. Slots run from 1 to 53, each used once with no gaps.
        // Adding a view therefore means appending slot 54, raising the 54 passed to mapBindings,
        // and adding a matching cast and parent parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pofileEditor, 1);
        sViewsWithIds.put(R.id.incompleteProfile, 2);
        sViewsWithIds.put(R.id.progressBarProfile, 3);
        sViewsWithIds.put(R.id.textCompleteProfile, 4);
        sViewsWithIds.put(R.id.guide1, 5);
        sViewsWithIds.put(R.id.textProfile, 6);
        sViewsWithIds.put(R.id.imgProfile, 7);
        sViewsWithIds.put(R.id.leaderBoard, 8);
        sViewsWithIds.put(R.id.ivLeaderboard, 9);
        sViewsWithIds.put(R.id.guide0, 10);
        sViewsWithIds.put(R.id.textLeaderBoard, 11);
        sViewsWithIds.put(R.id.gamesLayout, 12);
        sViewsWithIds.put(R.id.ivGames, 13);
        sViewsWithIds.put(R.id.guideGames, 14);
        sViewsWithIds.put(R.id.textGames, 15);
        sViewsWithIds.put(R.id.tutorialLayout, 16);
        sViewsWithIds.put(R.id.ivTutorial, 17);
        sViewsWithIds.put(R.id.guideTutorial, 18);
        sViewsWithIds.put(R.id.textTutorial, 19);
        sViewsWithIds.put(R.id.cardEditor, 20);
        sViewsWithIds.put(R.id.appCompatImageView1, 21);
        sViewsWithIds.put(R.id.guide2, 22);
        sViewsWithIds.put(R.id.appCompatTextView1, 23);
        sViewsWithIds.put(R.id.appointment, 24);
        sViewsWithIds.put(R.id.ivAppointment, 25);
        sViewsWithIds.put(R.id.guideAppointment, 26);
        sViewsWithIds.put(R.id.textAppointment, 27);
        sViewsWithIds.put(R.id.imgBestDeal, 28);
        sViewsWithIds.put(R.id.nfcNewIcon, 29);
        sViewsWithIds.put(R.id.manageCampain, 30);
        sViewsWithIds.put(R.id.appCompatImageView2, 31);
        sViewsWithIds.put(R.id.guide3, 32);
        sViewsWithIds.put(R.id.appCompatTextView2, 33);
        sViewsWithIds.put(R.id.obj4, 34);
        sViewsWithIds.put(R.id.appCompatImageView3, 35);
        sViewsWithIds.put(R.id.guide4, 36);
        sViewsWithIds.put(R.id.appCompatTextView3, 37);
        // The IdBadge views take slots 38 to 41, but the constructor passes them as 38, 39, 41, 40
        // because the parent lists the text view before the guideline.
        sViewsWithIds.put(R.id.IdBadge, 38);
        sViewsWithIds.put(R.id.IdBadgeImageView, 39);
        sViewsWithIds.put(R.id.IdBadgeguide, 40);
        sViewsWithIds.put(R.id.IdBadgeappCompatTextView, 41);
        sViewsWithIds.put(R.id.nfcPrroduct, 42);
        sViewsWithIds.put(R.id.appCompatImageView4, 43);
        sViewsWithIds.put(R.id.guide5, 44);
        sViewsWithIds.put(R.id.appCompatTextView4, 45);
        sViewsWithIds.put(R.id.cvScan, 46);
        sViewsWithIds.put(R.id.appCompatImageView5, 47);
        sViewsWithIds.put(R.id.guide6, 48);
        sViewsWithIds.put(R.id.appCompatTextView5, 49);
        sViewsWithIds.put(R.id.cvStore, 50);
        sViewsWithIds.put(R.id.guide7, 51);
        sViewsWithIds.put(R.id.appCompatImageView6, 52);
        sViewsWithIds.put(R.id.appCompatTextView6, 53);
    }
    /**
     * The root is held privately because the parent exposes no field for it.
     */
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;
    /**
     * All bits are set at first, so the binding counts as pending until invalidateAll narrows the
     * value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public MainItemsDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 54 is the root's slot 0 plus the 53 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private MainItemsDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type, or construction throws ClassCastException.
        // Example: sViewsWithIds puts pofileEditor in slot 1, and bindings[1] is passed in the
        // pofileEditor position, between obj4 (slot 34) and progressBarProfile (slot 3).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[51]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            );
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup on that view returns this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses; it marks that a pass is still owed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Once executeBindings has cleared the flag, this stays false until invalidateAll runs
            // again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here, so the value is dropped and true is returned for any id,
        // unlike the list-item binding, which returns false for ids it does not know.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout; only clear the dirty state
        synchronized(this) {
            // The flag is cleared under the same lock that invalidateAll and hasPendingBindings
            // use, so they always read a consistent value.
            mDirtyFlags = 0;
        }
    }
}
