/*
 * Wraps the see-more text layout, whose root view is its single TextView, giving typed access to
 * it without data binding.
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

public final class CompSeeMoreTextLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvText;

  private CompSeeMoreTextLayoutBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompSeeMoreTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompSeeMoreTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout params; attaching is done
    // below only when asked.
    View root = inflater.inflate(R.layout.comp_see_more_text_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompSeeMoreTextLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Fails fast with a NullPointerException that names the missing argument.
      throw new NullPointerException("rootView");
    }

    // The root is the text view, so both fields hold the same view.
    TextView tvText = (TextView) rootView;

    return new CompSeeMoreTextLayoutBinding((TextView) rootView, tvText);
  }
}
