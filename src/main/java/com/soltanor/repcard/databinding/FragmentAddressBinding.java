/*
 * Declares typed fields for every view of the fragment_address layout that carries an id. The
 * views cover a toolbar, street, suite, city, state and postal inputs, a country code picker,
 * location-picking rows, image and text rows, and a continue button. Instances come only from the
 * static inflate and bind factories, which pass R.layout.fragment_address to ViewDataBinding. The
 * library then picks the concrete binding for that id, and that binding supplies every view to the
 * protected constructor. The class itself holds no variables and no binding logic; the layout's
 * views are reached directly through the public final fields.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.soltanor.repcard.R;

public abstract class FragmentAddressBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addressLinear;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout clAddress;

  /**
   * Despite its name, this field holds a CountryCodePicker, not a text input, so reading or
   * writing text goes through the picker's own API.
   */
  @NonNull
  public final CountryCodePicker editTextCountryCode;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etPostal;

  @NonNull
  public final TextInputEditText etState;

  @NonNull
  public final TextInputEditText etSuite;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivIdCard;

  /**
   * llPickLocation and lltPickLocation are different views of different types: one is a
   * LinearLayoutCompat and the other a plain LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat llPickLocation;

  @NonNull
  public final LinearLayout lltPickLocation;

  @NonNull
  public final LinearLayout parentCityState;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextView tvIvDesc;

  @NonNull
  public final TextView tvIvShipping;

  @NonNull
  public final TextView tvShippingAddress;

  @NonNull
  public final TextView tvUploadPic;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * must arrive in exactly this order, because each is assigned to the field of the same name.
   */
  protected FragmentAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addressLinear, Button btnContinue, ConstraintLayout clAddress,
      CountryCodePicker editTextCountryCode, TextInputEditText etAddress, TextInputEditText etCity,
      TextInputEditText etPostal, TextInputEditText etState, TextInputEditText etSuite,
      AppCompatImageView ivBack, AppCompatImageView ivIdCard, LinearLayoutCompat llPickLocation,
      LinearLayout lltPickLocation, LinearLayout parentCityState, Toolbar toolbar,
      AppCompatTextView toolbarTitle, TextView tvIvDesc, TextView tvIvShipping,
      TextView tvShippingAddress, TextView tvUploadPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLinear = addressLinear;
    this.btnContinue = btnContinue;
    this.clAddress = clAddress;
    this.editTextCountryCode = editTextCountryCode;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etPostal = etPostal;
    this.etState = etState;
    this.etSuite = etSuite;
    this.ivBack = ivBack;
    this.ivIdCard = ivIdCard;
    this.llPickLocation = llPickLocation;
    this.lltPickLocation = lltPickLocation;
    this.parentCityState = parentCityState;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvIvDesc = tvIvDesc;
    this.tvIvShipping = tvIvShipping;
    this.tvShippingAddress = tvShippingAddress;
    this.tvUploadPic = tvUploadPic;
  }

  /**
   * Forwards to the deprecated four-argument overload with the default component, so callers need
   * not pass one.
   */
  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding type the library builds, so the result can be returned as
    // FragmentAddressBinding without a cast.
    return ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, R.layout.fragment_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates without a parent, so the caller must
    // attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false means no layout parameters from a parent are
    // applied during inflation.
    return ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, R.layout.fragment_address, null, false, component);
  }

  /**
   * Use this when fragment_address has already been inflated elsewhere and only the typed fields
   * are needed.
   */
  public static FragmentAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_address layout; bind is keyed by that
    // layout id.
    return (FragmentAddressBinding)bind(component, view, R.layout.fragment_address);
  }
}
