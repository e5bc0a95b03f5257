/*
 * Holds the single text view of the add_new_product_textview layout, reached through inflate or
 * bind. bind looks up tvAddNewProduct under the given root and throws with its resource name if it
 * is absent; the root itself must be a LinearLayoutCompat.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class AddNewProductTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvAddNewProduct;

  private AddNewProductTextviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvAddNewProduct) {
    this.rootView = rootView;
    this.tvAddNewProduct = tvAddNewProduct;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewProductTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewProductTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind receives the inflated root rather than the parent;
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.add_new_product_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewProductTextviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.tvAddNewProduct;
      TextView tvAddNewProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewProduct == null) {
        break missingId;
      }

      // The cast runs after the child lookup, so a root that is not a LinearLayoutCompat fails
      // with ClassCastException, not with the missing-view message.
      return new AddNewProductTextviewBinding((LinearLayoutCompat) rootView, tvAddNewProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
