/*
 * Binds the scrollimage layout, whose root is a LinearLayout with no child views exposed. The
 * binding therefore only holds that root and returns it from getRoot.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltanor.repcard.R;

public final class ScrollimageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ScrollimageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; attaching happens through the
    // addView call below.
    View root = inflater.inflate(R.layout.scrollimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollimageBinding bind(@NonNull View rootView) {
    // The only check made, since there are no children to look up. Any non-null view is accepted
    // and then cast, which throws a ClassCastException if it is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ScrollimageBinding((LinearLayout) rootView);
  }
}
