/*
 * Binds the layout_comming_soon layout with plain view binding. bind looks up eight required child
 * views by id and, if all of them exist, wraps them with the RelativeLayout root in an immutable
 * holder. The inflate overloads only inflate the layout and pass the root to bind, so every way of
 * creating this class goes through the same lookup. Nothing here is observed or rebinds: the
 * references are fixed once bind succeeds, and getRoot hands back the root for the caller to
 * display.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class LayoutCommingSoonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ImageView imgSecond;

  @NonNull
  public final ImageView imgfirst;

  @NonNull
  public final ImageView imgfourth;

  @NonNull
  public final ImageView imgthird;

  /**
   * Refers to the view whose id is R.id.some_id.
   */
  @NonNull
  public final ImageView someId;

  @NonNull
  public final TextView tvComingSoon;

  @NonNull
  public final TextView tvSubTitleComing;

  /**
   * Private, so instances only come from bind, which has already checked that none of these views
   * is null.
   */
  private LayoutCommingSoonBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull ImageView imgSecond,
      @NonNull ImageView imgfirst, @NonNull ImageView imgfourth, @NonNull ImageView imgthird,
      @NonNull ImageView someId, @NonNull TextView tvComingSoon,
      @NonNull TextView tvSubTitleComing) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.imgSecond = imgSecond;
    this.imgfirst = imgfirst;
    this.imgfourth = imgfourth;
    this.imgthird = imgthird;
    this.someId = someId;
    this.tvComingSoon = tvComingSoon;
    this.tvSubTitleComing = tvSubTitleComing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are dropped and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params for the root.
    // Attaching is then done by hand, so bind always receives the layout's own root rather than
    // parent. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_comming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommingSoonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, and the first null result breaks out of
    // this labelled block. After the block, id therefore names the first missing view in
    // declaration order; for example, if imgfirst and imgthird are both absent, the error names
    // imgfirst.
    missingId: {
      id = R.id.btnAction;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and finds nothing if the root is not a ViewGroup.
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.imgSecond;
      ImageView imgSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgSecond == null) {
        break missingId;
      }

      id = R.id.imgfirst;
      ImageView imgfirst = ViewBindings.findChildViewById(rootView, id);
      if (imgfirst == null) {
        break missingId;
      }

      id = R.id.imgfourth;
      ImageView imgfourth = ViewBindings.findChildViewById(rootView, id);
      if (imgfourth == null) {
        break missingId;
      }

      id = R.id.imgthird;
      ImageView imgthird = ViewBindings.findChildViewById(rootView, id);
      if (imgthird == null) {
        break missingId;
      }

      id = R.id.some_id;
      ImageView someId = ViewBindings.findChildViewById(rootView, id);
      if (someId == null) {
        break missingId;
      }

      id = R.id.tvComingSoon;
      TextView tvComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (tvComingSoon == null) {
        break missingId;
      }

      id = R.id.tvSubTitleComing;
      TextView tvSubTitleComing = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleComing == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LayoutCommingSoonBinding((RelativeLayout) rootView, btnAction, imgSecond, imgfirst,
          imgfourth, imgthird, someId, tvComingSoon, tvSubTitleComing);
    }
    // The message carries the full resource name, such as "Missing required view with ID:
    // com.soltanor.repcard:id/imgthird".
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than a partial binding returned, because every field is
    // declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
