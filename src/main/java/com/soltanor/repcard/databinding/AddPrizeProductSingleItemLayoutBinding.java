/*
 * Binds the add_prize_product_single_item_layout views: an icon, a nested LinearLayout and two
 * text views, plus the root itself under the name llParentProduct. Callers get an instance from
 * inflate, which always ends in bind, or call bind on an existing root. bind checks the four child
 * IDs in order and throws with the resource name of the first one missing. getRoot and
 * llParentProduct return the same object.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class AddPrizeProductSingleItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivPrizeIcon;

  /**
   * Same object as rootView: the root carries this ID, so bind takes it from the root instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayoutCompat llParentProduct;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final TextView tvPrizeBy;

  @NonNull
  public final TextView tvPrizeTitle;

  private AddPrizeProductSingleItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivPrizeIcon, @NonNull LinearLayoutCompat llParentProduct,
      @NonNull LinearLayout profileLayout, @NonNull TextView tvPrizeBy,
      @NonNull TextView tvPrizeTitle) {
    this.rootView = rootView;
    this.ivPrizeIcon = ivPrizeIcon;
    this.llParentProduct = llParentProduct;
    this.profileLayout = profileLayout;
    this.tvPrizeBy = tvPrizeBy;
    this.tvPrizeTitle = tvPrizeTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPrizeProductSingleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPrizeProductSingleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout root for bind; a non-null parent only
    // supplies layout params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.add_prize_product_single_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPrizeProductSingleItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.ivPrizeIcon;
      // A view of the wrong class under this ID throws ClassCastException at the assignment,
      // because findChildViewById returns a generic type.
      AppCompatImageView ivPrizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizeIcon == null) {
        break missingId;
      }

      // No lookup and no null check here; the root is cast directly, so a root that is not a
      // LinearLayoutCompat fails with ClassCastException before profileLayout is looked up.
      LinearLayoutCompat llParentProduct = (LinearLayoutCompat) rootView;

      id = R.id.profileLayout;
      LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.tvPrizeBy;
      TextView tvPrizeBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeBy == null) {
        break missingId;
      }

      id = R.id.tvPrizeTitle;
      TextView tvPrizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeTitle == null) {
        break missingId;
      }

      // rootView and llParentProduct are the same object, so it is passed to the constructor
      // twice.
      return new AddPrizeProductSingleItemLayoutBinding((LinearLayoutCompat) rootView, ivPrizeIcon,
          llParentProduct, profileLayout, tvPrizeBy, tvPrizeTitle);
    }
    // id still holds the last ID tried, so the message names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
