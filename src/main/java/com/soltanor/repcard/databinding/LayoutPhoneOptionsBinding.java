/*
 * Binds the layout_phone_options layout to typed fields without any data-binding variables.
 * inflate loads the layout, and bind looks up the call option, the line container and the message
 * option by id under the root. If any lookup fails, bind throws with the resource name of the
 * first id it could not find, so a returned binding always holds all three views.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class LayoutPhoneOptionsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the supplied root to ConstraintLayout
   * before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callOption;

  @NonNull
  public final LinearLayoutCompat llLine;

  @NonNull
  public final TextView messageOption;

  private LayoutPhoneOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView callOption, @NonNull LinearLayoutCompat llLine,
      @NonNull TextView messageOption) {
    this.rootView = rootView;
    this.callOption = callOption;
    this.llLine = llLine;
    this.messageOption = messageOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhoneOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the view can be added explicitly below. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_phone_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout passes through the same id checks as a
    // view bound directly.
    return bind(root);
  }

  @NonNull
  public static LayoutPhoneOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.callOption;
      TextView callOption = ViewBindings.findChildViewById(rootView, id);
      if (callOption == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayoutCompat llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.messageOption;
      TextView messageOption = ViewBindings.findChildViewById(rootView, id);
      if (messageOption == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout, even when all three
      // children were found.
      return new LayoutPhoneOptionsBinding((ConstraintLayout) rootView, callOption, llLine,
          messageOption);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if callOption
    // is found but the line is not, the message names R.id.ll_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
