/*
 * Wraps the tool_tip_drop_a_pin layout, a LinearLayout root with a message and a title text view,
 * and no data binding variables. inflate creates the tree detached, adds it to the parent only
 * when asked and hands it to bind. bind finds tvMessage and then tvTitle by id, returning a
 * binding with both or throwing a NullPointerException that names the first missing one.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class ToolTipDropAPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private ToolTipDropAPinBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolTipDropAPinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolTipDropAPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the root by hand keeps bind working on the layout's own
    // LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.tool_tip_drop_a_pin, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolTipDropAPinBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to the exception naming its ID.
    int id;
    missingId: {
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ToolTipDropAPinBinding((LinearLayout) rootView, tvMessage, tvTitle);
    }
    // id holds the failed lookup, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
