/*
 * Binds a share screen for a group battle result, showing or hiding the first, second and third
 * winner views from three nullable Boolean flags while driving five nested avatar bindings. A
 * setter stores its flag, ORs that flag's bit into a shared dirty mask and requests a rebind.
 * executeBindings later snapshots and clears the mask, then touches only the views whose bits are
 * set. The nested bindings are invalidated, checked, given the lifecycle owner and executed
 * together with this one, so pending work in any of them counts as pending work here.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.BR;
import com.soltanor.repcard.R;

/**
 * Dirty-mask bits: 0x1 to 0x10 belong to the five nested bindings, 0x20 to showWinner2, 0x80 to
 * showWinner3, 0x100 to showWinner1, and 0x200 to a full invalidation. Each visibility block tests
 * its flag bit together with 0x200.
 */
public class GroupBattleShareBindingImpl extends GroupBattleShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 40 must match the count passed to mapBindings in the constructor. Slot 12 holds
        // a view containing five includes of the same avatar layout, which mapBindings places in
        // slots 14 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(12,
            new String[] {"single_image_user_radius_with_name_initials", "single_image_user_radius_with_name_initials", "single_image_user_radius_with_name_initials", "single_image_user_radius_with_name_initials", "single_image_user_radius_with_name_initials"},
            new int[] {14, 15, 16, 17, 18},
            new int[] {com.soltanor.repcard.R.layout.single_image_user_radius_with_name_initials,
                com.soltanor.repcard.R.layout.single_image_user_radius_with_name_initials,
                com.soltanor.repcard.R.layout.single_image_user_radius_with_name_initials,
                com.soltanor.repcard.R.layout.single_image_user_radius_with_name_initials,
                com.soltanor.repcard.R.layout.single_image_user_radius_with_name_initials});
        // Maps view ids to their slots in the bindings array so mapBindings can place each view
        // that carries an id. Slot 13 and slots 19 to 39 come from this table, while slots 0 to 12
        // have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeNoWinnersLayout, 13);
        sViewsWithIds.put(R.id.cardShare, 19);
        sViewsWithIds.put(R.id.clShareScreenParent, 20);
        sViewsWithIds.put(R.id.llHeading, 21);
        sViewsWithIds.put(R.id.tvCompetitionName, 22);
        sViewsWithIds.put(R.id.tvWinningRule, 23);
        sViewsWithIds.put(R.id.tvResult, 24);
        sViewsWithIds.put(R.id.tvCompetitonBeginDate, 25);
        sViewsWithIds.put(R.id.cl2WinnersLayout, 26);
        sViewsWithIds.put(R.id.circleImage2, 27);
        sViewsWithIds.put(R.id.tvEmoji2, 28);
        sViewsWithIds.put(R.id.tvWinner2Points, 29);
        sViewsWithIds.put(R.id.circleImage1, 30);
        sViewsWithIds.put(R.id.tvEmoji1, 31);
        sViewsWithIds.put(R.id.tvWinner1Points, 32);
        sViewsWithIds.put(R.id.circleImage3, 33);
        sViewsWithIds.put(R.id.tvEmoji3, 34);
        sViewsWithIds.put(R.id.tvWinner3Points, 35);
        sViewsWithIds.put(R.id.tvPlayerCount, 36);
        sViewsWithIds.put(R.id.llPoweredByRepCard, 37);
        sViewsWithIds.put(R.id.ivRepCardIcon, 38);
        sViewsWithIds.put(R.id.tvShare, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view tree into a 40-slot array, guided by the include and id
     * tables, and the private constructor then casts each slot to its view or binding type.
     */
    public GroupBattleShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the number of observed local fields, one per nested avatar binding,
     * matching ids 0 to 4 in onFieldChange. Slot 13 is optional: if no view landed there, the
     * no-winner field is null instead of a binding.
     */
    private GroupBattleShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[30]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[27]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , bindings[13] != null ? ViewSalesBattleCompetitionNoWinnerShareLayoutBinding.bind((android.view.View) bindings[13]) : null
            , (com.soltanor.repcard.databinding.SingleImageUserRadiusWithNameInitialsBinding) bindings[18]
            , (com.soltanor.repcard.databinding.SingleImageUserRadiusWithNameInitialsBinding) bindings[17]
            , (com.soltanor.repcard.databinding.SingleImageUserRadiusWithNameInitialsBinding) bindings[14]
            , (com.soltanor.repcard.databinding.SingleImageUserRadiusWithNameInitialsBinding) bindings[16]
            , (com.soltanor.repcard.databinding.SingleImageUserRadiusWithNameInitialsBinding) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            );
        // Views located without an id have their tags reset to null once they are assigned to
        // fields.
        this.clWinnersLayout.setTag(null);
        // Registers each nested binding as contained in this one, so its change notifications
        // arrive through onFieldChange.
        setContainedBinding(this.includePlayerFive);
        setContainedBinding(this.includePlayerFour);
        setContainedBinding(this.includePlayerOne);
        setContainedBinding(this.includePlayerThree);
        setContainedBinding(this.includePlayerTwo);
        this.ivFirstPositionBgStar.setTag(null);
        this.ivIconPrizeFirst.setTag(null);
        this.ivIconPrizeSecond.setTag(null);
        this.ivIconPrizeThird.setTag(null);
        this.llPlayersImages.setTag(null);
        // The root ConstraintLayout is kept only here rather than in the superclass fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWinnerBox1.setTag(null);
        this.tvWinnerBox2.setTag(null);
        this.tvWinnerBox3.setTag(null);
        this.tvWinnerName1.setTag(null);
        this.tvWinnerName2.setTag(null);
        this.tvWinnerName3.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that root
        // finds this instance.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass can safely touch all views.
        // With all three flags still null, safeUnbox yields false and every winner view starts
        // GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x200. That bit
                // alone satisfies the 0x220, 0x280 and 0x300 tests, so all three visibility blocks
                // run on the next pass.
                mDirtyFlags = 0x200L;
        }
        // Nested bindings are invalidated as well, so their own views refresh in the same pass.
        includePlayerOne.invalidateAll();
        includePlayerTwo.invalidateAll();
        includePlayerThree.invalidateAll();
        includePlayerFour.invalidateAll();
        includePlayerFive.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any nested binding still has pending
     * bindings. The lock is released before the children are queried.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includePlayerOne.hasPendingBindings()) {
            return true;
        }
        if (includePlayerTwo.hasPendingBindings()) {
            return true;
        }
        if (includePlayerThree.hasPendingBindings()) {
            return true;
        }
        if (includePlayerFour.hasPendingBindings()) {
            return true;
        }
        if (includePlayerFive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter. Ids 98, 99 and 97 are the same ids the
     * showWinner setters pass to notifyPropertyChanged. A value that is not a Boolean throws
     * ClassCastException at the cast, while a null value passes through as null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (98 == variableId) {
            setShowWinner2((Boolean) variable);
        }
        else if (46 == variableId) {
            setIsRepSalesBattle((Boolean) variable);
        }
        else if (99 == variableId) {
            setShowWinner3((Boolean) variable);
        }
        else if (97 == variableId) {
            setShowWinner1((Boolean) variable);
        }
        else {
            // Unknown ids change nothing and report false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setShowWinner2(true) ORs in 0x20. On the next pass 0x20 & 0x220 is nonzero, so
     * ivIconPrizeSecond, tvWinnerBox2 and tvWinnerName2 become VISIBLE. Because 0x20 & 0x300 and
     * 0x20 & 0x280 are both zero, the first and third winner views are left untouched.
     */
    @Override
    public void setShowWinner2(@Nullable Boolean ShowWinner2) {
        this.mShowWinner2 = ShowWinner2;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(98);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // before the next frame collapse into one pass.
        super.requestRebind();
    }
    @Override
    public void setIsRepSalesBattle(@Nullable Boolean IsRepSalesBattle) {
        this.mIsRepSalesBattle = IsRepSalesBattle;
    }
    /**
     * Same pattern as setShowWinner2, using bit 0x80. Passing null counts as false and hides the
     * third-winner icon, box and name.
     */
    @Override
    public void setShowWinner3(@Nullable Boolean ShowWinner3) {
        this.mShowWinner3 = ShowWinner3;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    /**
     * Uses bit 0x100. The first-winner block also covers ivFirstPositionBgStar, so four views
     * follow this flag instead of three.
     */
    @Override
    public void setShowWinner1(@Nullable Boolean ShowWinner1) {
        this.mShowWinner1 = ShowWinner1;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    /**
     * Forwards the same owner to every nested binding, so the whole screen shares one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includePlayerOne.setLifecycleOwner(lifecycleOwner);
        includePlayerTwo.setLifecycleOwner(lifecycleOwner);
        includePlayerThree.setLifecycleOwner(lifecycleOwner);
        includePlayerFour.setLifecycleOwner(lifecycleOwner);
        includePlayerFive.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field changes. localFieldId 0 to 4 selects the nested binding
     * registered in that slot, and returning true asks for a rebind; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePlayerFive((com.soltanor.repcard.databinding.SingleImageUserRadiusWithNameInitialsBinding) object, fieldId);
            case 1 :
                return onChangeIncludePlayerFour((com.soltanor.repcard.databinding.SingleImageUserRadiusWithNameInitialsBinding) object, fieldId);
            case 2 :
                return onChangeIncludePlayerTwo((com.soltanor.repcard.databinding.SingleImageUserRadiusWithNameInitialsBinding) object, fieldId);
            case 3 :
                return onChangeIncludePlayerThree((com.soltanor.repcard.databinding.SingleImageUserRadiusWithNameInitialsBinding) object, fieldId);
            case 4 :
                return onChangeIncludePlayerOne((com.soltanor.repcard.databinding.SingleImageUserRadiusWithNameInitialsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) marks bit 0x1; a notification for a single property
     * returns false and triggers no rebind here. The next four handlers follow the same rule with
     * bits 0x2, 0x8 (slot 3), 0x4 (slot 2) and 0x10.
     */
    private boolean onChangeIncludePlayerFive(com.soltanor.repcard.databinding.SingleImageUserRadiusWithNameInitialsBinding IncludePlayerFive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePlayerFour(com.soltanor.repcard.databinding.SingleImageUserRadiusWithNameInitialsBinding IncludePlayerFour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePlayerTwo(com.soltanor.repcard.databinding.SingleImageUserRadiusWithNameInitialsBinding IncludePlayerTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePlayerThree(com.soltanor.repcard.databinding.SingleImageUserRadiusWithNameInitialsBinding IncludePlayerThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePlayerOne(com.soltanor.repcard.databinding.SingleImageUserRadiusWithNameInitialsBinding IncludePlayerOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies mDirtyFlags and zeroes it inside the lock, so a setter that runs during this pass
     * marks bits for the next pass instead of losing them. mDirtyFlags starts with every bit set
     * until the constructor's invalidateAll narrows it to 0x200.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flag fields are read after the lock is released, so the pass applies whatever values
        // are stored at this moment.
        java.lang.Boolean showWinner2 = mShowWinner2;
        java.lang.Boolean showWinner3 = mShowWinner3;
        java.lang.Boolean showWinner1 = mShowWinner1;
        // Each int defaults to 0, which is View.VISIBLE. It is applied only under the same mask
        // test that computed it, so the default never reaches a view.
        int showWinner2AndroidViewViewGoneShowWinner2AndroidViewViewVisibleViewVISIBLEViewGONE = 0;
        boolean showWinner2BooleanTrue = false;
        boolean showWinner3BooleanTrue = false;
        boolean showWinner1BooleanTrue = false;
        int showWinner3AndroidViewViewGoneShowWinner3AndroidViewViewVisibleViewVISIBLEViewGONE = 0;
        int showWinner1AndroidViewViewGoneShowWinner1AndroidViewViewVisibleViewVISIBLEViewGONE = 0;

        // Mask 0x220 is showWinner2's bit 0x20 or the full-invalidation bit 0x200. safeUnbox turns
        // a null Boolean into false, so a flag that was never set hides its views with GONE
        // instead of throwing.
        if ((dirtyFlags & 0x220L) != 0) {
            // read safeUnbox(showWinner2)
            showWinner2BooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(showWinner2);
            if((dirtyFlags & 0x220L) != 0) {
                if(showWinner2BooleanTrue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


            // read showWinner2 ? View.VISIBLE : View.GONE
            showWinner2AndroidViewViewGoneShowWinner2AndroidViewViewVisibleViewVISIBLEViewGONE = ((showWinner2BooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x280 is showWinner3's bit 0x80 or the full-invalidation bit 0x200.
        if ((dirtyFlags & 0x280L) != 0) {
            // read safeUnbox(showWinner3)
            showWinner3BooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(showWinner3);
            if((dirtyFlags & 0x280L) != 0) {
                if(showWinner3BooleanTrue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read showWinner3 ? View.VISIBLE : View.GONE
            showWinner3AndroidViewViewGoneShowWinner3AndroidViewViewVisibleViewVISIBLEViewGONE = ((showWinner3BooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x300 is showWinner1's bit 0x100 or the full-invalidation bit 0x200.
        if ((dirtyFlags & 0x300L) != 0) {
            // read safeUnbox(showWinner1)
            showWinner1BooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(showWinner1);
            if((dirtyFlags & 0x300L) != 0) {
                if(showWinner1BooleanTrue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read showWinner1 ? View.VISIBLE : View.GONE
            showWinner1AndroidViewViewGoneShowWinner1AndroidViewViewVisibleViewVISIBLEViewGONE = ((showWinner1BooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility is applied only after all three values are computed, each group guarded by
        // the mask that produced its value.
        if ((dirtyFlags & 0x300L) != 0) {

            this.ivFirstPositionBgStar.setVisibility(showWinner1AndroidViewViewGoneShowWinner1AndroidViewViewVisibleViewVISIBLEViewGONE);
            this.ivIconPrizeFirst.setVisibility(showWinner1AndroidViewViewGoneShowWinner1AndroidViewViewVisibleViewVISIBLEViewGONE);
            this.tvWinnerBox1.setVisibility(showWinner1AndroidViewViewGoneShowWinner1AndroidViewViewVisibleViewVISIBLEViewGONE);
            this.tvWinnerName1.setVisibility(showWinner1AndroidViewViewGoneShowWinner1AndroidViewViewVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.ivIconPrizeSecond.setVisibility(showWinner2AndroidViewViewGoneShowWinner2AndroidViewViewVisibleViewVISIBLEViewGONE);
            this.tvWinnerBox2.setVisibility(showWinner2AndroidViewViewGoneShowWinner2AndroidViewViewVisibleViewVISIBLEViewGONE);
            this.tvWinnerName2.setVisibility(showWinner2AndroidViewViewGoneShowWinner2AndroidViewViewVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.ivIconPrizeThird.setVisibility(showWinner3AndroidViewViewGoneShowWinner3AndroidViewViewVisibleViewVISIBLEViewGONE);
            this.tvWinnerBox3.setVisibility(showWinner3AndroidViewViewGoneShowWinner3AndroidViewViewVisibleViewVISIBLEViewGONE);
            this.tvWinnerName3.setVisibility(showWinner3AndroidViewViewGoneShowWinner3AndroidViewViewVisibleViewVISIBLEViewGONE);
        }
        // Nested bindings are executed after this binding's own views on every pass, whatever bits
        // were set here.
        executeBindingsOn(includePlayerOne);
        executeBindingsOn(includePlayerTwo);
        executeBindingsOn(includePlayerThree);
        executeBindingsOn(includePlayerFour);
        executeBindingsOn(includePlayerFive);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
