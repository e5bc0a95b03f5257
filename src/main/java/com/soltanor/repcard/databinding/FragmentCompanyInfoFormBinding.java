/*
 * Abstract binding for the company info form layout. It holds typed references to the header and
 * terms text, four MaterialEditText inputs, a logo frame with an image view and an add-logo label,
 * a checkbox and a next button. The inflate overloads inflate fragment_company_info_form, and bind
 * wraps an existing view of that layout. Overloads without a component fall back to
 * DataBindingUtil's default.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.soltanor.repcard.R;

public abstract class FragmentCompanyInfoFormBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatImageView cropImageView;

  /**
   * MaterialEditText comes from the com.rengwuxian.materialedittext library rather than from the
   * platform or AppCompat.
   */
  @NonNull
  public final MaterialEditText editTextCompanyName;

  @NonNull
  public final MaterialEditText editTextIndustry;

  @NonNull
  public final MaterialEditText editTextTitle;

  @NonNull
  public final MaterialEditText editTextWebsiteUrl;

  @NonNull
  public final FrameLayout frameLogo;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textTermsAndCondition;

  @NonNull
  public final AppCompatTextView tvAddLogo;

  /**
   * Parameters follow the field order; the concrete subclass maps its binding slots onto them and
   * passes _localFieldCount to the base class first.
   */
  protected FragmentCompanyInfoFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonNext, AppCompatCheckBox checkbox,
      AppCompatImageView cropImageView, MaterialEditText editTextCompanyName,
      MaterialEditText editTextIndustry, MaterialEditText editTextTitle,
      MaterialEditText editTextWebsiteUrl, FrameLayout frameLogo, TextView textHeader,
      TextView textTermsAndCondition, AppCompatTextView tvAddLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.checkbox = checkbox;
    this.cropImageView = cropImageView;
    this.editTextCompanyName = editTextCompanyName;
    this.editTextIndustry = editTextIndustry;
    this.editTextTitle = editTextTitle;
    this.editTextWebsiteUrl = editTextWebsiteUrl;
    this.frameLogo = frameLogo;
    this.textHeader = textHeader;
    this.textTermsAndCondition = textTermsAndCondition;
    this.tvAddLogo = tvAddLogo;
  }

  @NonNull
  public static FragmentCompanyInfoFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and optionally attaches it to root, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyInfoFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_company_info_form and returns the binding the library
    // creates for it.
    return ViewDataBinding.<FragmentCompanyInfoFormBinding>inflateInternal(inflater, R.layout.fragment_company_info_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyInfoFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyInfoFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompanyInfoFormBinding>inflateInternal(inflater, R.layout.fragment_company_info_form, null, false, component);
  }

  public static FragmentCompanyInfoFormBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyInfoFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from fragment_company_info_form.
    return (FragmentCompanyInfoFormBinding)bind(component, view, R.layout.fragment_company_info_form);
  }
}
