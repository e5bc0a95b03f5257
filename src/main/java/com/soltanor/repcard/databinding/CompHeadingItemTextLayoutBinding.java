/*
 * Wraps the heading item layout, whose root view is itself the single TextView, giving typed
 * access to it without data binding.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltanor.repcard.R;

public final class CompHeadingItemTextLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvText;

  private CompHeadingItemTextLayoutBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompHeadingItemTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompHeadingItemTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with the parent only for layout params and then added explicitly, so
    // attachToParent decides alone whether it is attached.
    View root = inflater.inflate(R.layout.comp_heading_item_text_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompHeadingItemTextLayoutBinding bind(@NonNull View rootView) {
    // A null view is rejected here with a NullPointerException that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root of this layout is the text view, so tvText and rootView refer to the same object.
    TextView tvText = (TextView) rootView;

    return new CompHeadingItemTextLayoutBinding((TextView) rootView, tvText);
  }
}
