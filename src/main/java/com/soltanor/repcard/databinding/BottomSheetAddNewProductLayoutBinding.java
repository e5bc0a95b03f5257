/*
 * Typed handle for the add-new-product bottom sheet layout. It holds one final reference per
 * identified view, a nested binding for the empty-state part and the bindable selected prize type,
 * and it leaves the actual rebinding to BottomSheetAddNewProductLayoutBindingImpl. Callers get an
 * instance in one of two ways: the static inflate overloads, which inflate
 * R.layout.bottom_sheet_add_new_product_layout, or bind, which wraps a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component to the
 * overload that takes one. After creation, each setSelectedPrizeType call decides how the three
 * prize tabs look on the next binding pass.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.gamification.utils.SelectedPrizeType;

public abstract class BottomSheetAddNewProductLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  /**
   * This is a binding object, not a View, so its child views are reached through its own fields.
   * The subclass builds it from the view in array slot 6 of the mapped bindings.
   */
  @NonNull
  public final EmptyProductPriceViewBinding emptyView;

  @NonNull
  public final EditText etProductDescription;

  @NonNull
  public final EditText etProductName;

  @NonNull
  public final AppCompatEditText etPunishmentText;

  @NonNull
  public final ConstraintLayout layoutAddNewProduct;

  @NonNull
  public final ConstraintLayout layoutParentSections;

  @NonNull
  public final LinearLayout llGallaryView;

  @NonNull
  public final LinearLayout llPhoneGallary;

  @NonNull
  public final LinearLayout llPunishmentLayout;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAddProducts;

  @NonNull
  public final TextView tvGiftCard;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final AppCompatImageView tvImageView;

  @NonNull
  public final TextView tvPhoneGallary;

  @NonNull
  public final TextView tvPrizeTypeText;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvPunishments;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSeparator;

  /**
   * Current tab, read by the subclass's executeBindings on each pass. It is null until set, and
   * null matches none of the three types, so all tabs then render unselected and the punishment
   * section is hidden.
   */
  @Bindable
  protected SelectedPrizeType mSelectedPrizeType;

  /**
   * Receives views the subclass has already looked up, in a fixed order matching the field list.
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0.
   */
  protected BottomSheetAddNewProductLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAction, EmptyProductPriceViewBinding emptyView,
      EditText etProductDescription, EditText etProductName, AppCompatEditText etPunishmentText,
      ConstraintLayout layoutAddNewProduct, ConstraintLayout layoutParentSections,
      LinearLayout llGallaryView, LinearLayout llPhoneGallary, LinearLayout llPunishmentLayout,
      ConstraintLayout parentLayout, ProgressBar progressBar, RecyclerView rvAddProducts,
      TextView tvGiftCard, TextView tvIcon, AppCompatImageView tvImageView,
      TextView tvPhoneGallary, TextView tvPrizeTypeText, TextView tvProduct, TextView tvPunishments,
      TextView tvTitle, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.emptyView = emptyView;
    this.etProductDescription = etProductDescription;
    this.etProductName = etProductName;
    this.etPunishmentText = etPunishmentText;
    this.layoutAddNewProduct = layoutAddNewProduct;
    this.layoutParentSections = layoutParentSections;
    this.llGallaryView = llGallaryView;
    this.llPhoneGallary = llPhoneGallary;
    this.llPunishmentLayout = llPunishmentLayout;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.rvAddProducts = rvAddProducts;
    this.tvGiftCard = tvGiftCard;
    this.tvIcon = tvIcon;
    this.tvImageView = tvImageView;
    this.tvPhoneGallary = tvPhoneGallary;
    this.tvPrizeTypeText = tvPrizeTypeText;
    this.tvProduct = tvProduct;
    this.tvPunishments = tvPunishments;
    this.tvTitle = tvTitle;
    this.viewSeparator = viewSeparator;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies listeners of the property change
   * and schedules a rebind. Merely assigning mSelectedPrizeType would not refresh the views.
   */
  public abstract void setSelectedPrizeType(@Nullable SelectedPrizeType selectedPrizeType);

  @Nullable
  public SelectedPrizeType getSelectedPrizeType() {
    return mSelectedPrizeType;
  }

  @NonNull
  public static BottomSheetAddNewProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddNewProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the base class and wraps it in the matching binding. root and
    // attachToRoot keep their LayoutInflater meaning: the new view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<BottomSheetAddNewProductLayoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_new_product_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAddNewProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddNewProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated tree stands alone and the caller
    // must add binding.getRoot() to a container itself.
    return ViewDataBinding.<BottomSheetAddNewProductLayoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_new_product_layout, null, false, component);
  }

  public static BottomSheetAddNewProductLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAddNewProductLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from bottom_sheet_add_new_product_layout. The cast assumes the
    // base class returns this layout's binding type for that layout id.
    return (BottomSheetAddNewProductLayoutBinding)bind(component, view, R.layout.bottom_sheet_add_new_product_layout);
  }
}
