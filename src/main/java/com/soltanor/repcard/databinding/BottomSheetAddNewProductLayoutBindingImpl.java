/*
 * Concrete binding that puts the inflated view tree into the fields of
 * BottomSheetAddNewProductLayoutBinding and keeps the three prize tabs in step with
 * mSelectedPrizeType. The constructor collects views into an array through mapBindings and then
 * calls invalidateAll, which marks the state dirty and requests a rebind. setSelectedPrizeType,
 * called directly or through setVariable with id 83, sets its own dirty bit and requests a rebind
 * too. executeBindings later takes and clears the dirty flags under the object lock. When either
 * bit was set, it recolours tvGiftCard, tvProduct and tvPunishments and shows llPunishmentLayout
 * only for the punishments tab. mDirtyFlags is the state these methods share, and it is always
 * touched inside synchronized(this).
 */
package com.soltanor.repcard.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.soltanor.repcard.R;
import com.soltanor.repcard.gamification.utils.SelectedPrizeType;

public class BottomSheetAddNewProductLayoutBindingImpl extends BottomSheetAddNewProductLayoutBinding {

    /**
     * No layouts are registered here for inclusion. The empty-state view is found through its id
     * in slot 6 and wrapped by EmptyProductPriceViewBinding.bind in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 0 to 5 are
        // absent from this table; the constructor reads those for the root and for the views whose
        // tags it clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 6);
        sViewsWithIds.put(R.id.layoutAddNewProduct, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.etProductName, 9);
        sViewsWithIds.put(R.id.etProductDescription, 10);
        sViewsWithIds.put(R.id.llPhoneGallary, 11);
        sViewsWithIds.put(R.id.llGallaryView, 12);
        sViewsWithIds.put(R.id.tvPhoneGallary, 13);
        sViewsWithIds.put(R.id.tvImageView, 14);
        sViewsWithIds.put(R.id.tvPrizeTypeText, 15);
        sViewsWithIds.put(R.id.viewSeparator, 16);
        sViewsWithIds.put(R.id.tvIcon, 17);
        sViewsWithIds.put(R.id.etPunishmentText, 18);
        sViewsWithIds.put(R.id.rvAddProducts, 19);
        sViewsWithIds.put(R.id.progressBar, 20);
        sViewsWithIds.put(R.id.btnAction, 21);
    }

    public BottomSheetAddNewProductLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length: the highest slot used is 21 (btnAction), so slots 0 to 21 need
        // 22 entries. Adding a slot above 21 requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private BottomSheetAddNewProductLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array slot is cast to its field's view type in constructor order. emptyView is
        // bound only when slot 6 was found and is otherwise passed as null.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (bindings[6] != null) ? com.soltanor.repcard.databinding.EmptyProductPriceViewBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[16]
            );
        // The six views in slots 0 to 5 were located by their tags during mapping; this leaves
        // those tags empty afterwards.
        this.layoutParentSections.setTag(null);
        this.llPunishmentLayout.setTag(null);
        this.parentLayout.setTag(null);
        this.tvGiftCard.setTag(null);
        this.tvProduct.setTag(null);
        this.tvPunishments.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Forces a first binding pass even if no prize type is ever set. With the type still null,
        // all three tabs appear unselected and the punishment section is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "everything". It is assigned rather than OR-ed, but
                // executeBindings checks the mask 0x3, so either bit triggers a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still set, that is, between a setter or invalidateAll call
        // and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 83, so generic callers can tell that this layout has no
     * such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (83 == variableId) {
            setSelectedPrizeType((com.soltanor.repcard.gamification.utils.SelectedPrizeType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock is taken. Only the dirty bit is guarded, and
     * executeBindings reads the field after it clears the flags.
     */
    public void setSelectedPrizeType(@Nullable com.soltanor.repcard.gamification.utils.SelectedPrizeType SelectedPrizeType) {
        this.mSelectedPrizeType = SelectedPrizeType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (local field count 0), so no field change ever needs a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. If a setter runs after this, it sets a
        // fresh bit and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.gamification.utils.SelectedPrizeType selectedPrizeType = mSelectedPrizeType;
        int punishmentVisibility = View.VISIBLE;
        int punishmentsTextColor = 0;
        Drawable punishmentsBackground = null;
        int giftCardTextColor = 0;
        Drawable giftCardBackground = null;
        int productTextColor = 0;
        Drawable productBackground = null;

        // Mask 0x3 covers 0x1 from setSelectedPrizeType and 0x2 from invalidateAll. For example,
        // right after construction the flags are 0x2, and 0x2 & 0x3 = 2, which is non-zero, so the
        // styles are computed.
        if ((dirtyFlags & 0x3L) != 0) {
            // Enum constants are compared by reference. At most one of the three flags can be
            // true, and a null type leaves all three false.
            boolean isPunishments = selectedPrizeType == SelectedPrizeType.PUNISHMENTS;
            boolean isGiftCard = selectedPrizeType == SelectedPrizeType.GIFT_CARD;
            boolean isProduct = selectedPrizeType == SelectedPrizeType.PRODUCT;

            // the selected tab is highlighted, the others are shown greyed out
            punishmentsTextColor = isPunishments ? getColorFromResource(this.tvPunishments, R.color.orange_dark_500)
                    : getColorFromResource(this.tvPunishments, R.color.gray_500);
            // Only PUNISHMENTS keeps the punishment input section visible. For example, GIFT_CARD
            // sets it to GONE, and it stays GONE until a pass with PUNISHMENTS sets it back to
            // VISIBLE.
            if (!isPunishments) {
                punishmentVisibility = View.GONE;
            }
            // text_bg_v2 marks the selected tab and text_bg_v1 the others. Drawables are loaded
            // through AppCompatResources using each view's own context.
            punishmentsBackground = isPunishments ? AppCompatResources.getDrawable(this.tvPunishments.getContext(), R.drawable.text_bg_v2)
                    : AppCompatResources.getDrawable(this.tvPunishments.getContext(), R.drawable.text_bg_v1);
            giftCardTextColor = isGiftCard ? getColorFromResource(this.tvGiftCard, R.color.orange_dark_500)
                    : getColorFromResource(this.tvGiftCard, R.color.gray_500);
            giftCardBackground = isGiftCard ? AppCompatResources.getDrawable(this.tvGiftCard.getContext(), R.drawable.text_bg_v2)
                    : AppCompatResources.getDrawable(this.tvGiftCard.getContext(), R.drawable.text_bg_v1);
            productBackground = isProduct ? AppCompatResources.getDrawable(this.tvProduct.getContext(), R.drawable.text_bg_v2)
                    : AppCompatResources.getDrawable(this.tvProduct.getContext(), R.drawable.text_bg_v1);
            productTextColor = isProduct ? getColorFromResource(this.tvProduct, R.color.orange_dark_500)
                    : getColorFromResource(this.tvProduct, R.color.gray_500);
        }
        // Applies the computed values under the same mask, so the views are touched only in a pass
        // where a dirty bit was set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llPunishmentLayout.setVisibility(punishmentVisibility);
            this.tvGiftCard.setTextColor(giftCardTextColor);
            ViewBindingAdapter.setBackground(this.tvGiftCard, giftCardBackground);
            this.tvProduct.setTextColor(productTextColor);
            ViewBindingAdapter.setBackground(this.tvProduct, productBackground);
            this.tvPunishments.setTextColor(punishmentsTextColor);
            ViewBindingAdapter.setBackground(this.tvPunishments, punishmentsBackground);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2. It is
     * read and written only inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
