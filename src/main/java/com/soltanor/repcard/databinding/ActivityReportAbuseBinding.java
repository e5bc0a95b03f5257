/*
 * Binds the activity_report_abuse layout, a LinearLayout root holding an edit text and a text
 * view, into typed fields. The inflate overloads inflate without attaching, add the view to the
 * given parent if asked, and then call bind. bind resolves both children by id and fails with a
 * NullPointerException that names the absent id.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class ActivityReportAbuseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etReportAbuse;

  @NonNull
  public final TextView textReportAbuse;

  private ActivityReportAbuseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etReportAbuse, @NonNull TextView textReportAbuse) {
    this.rootView = rootView;
    this.etReportAbuse = etReportAbuse;
    this.textReportAbuse = textReportAbuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportAbuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportAbuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the next step, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_report_abuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportAbuseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // etReportAbuse is checked before textReportAbuse, so when both are absent the message names
      // et_report_abuse.
      id = R.id.et_report_abuse;
      AppCompatEditText etReportAbuse = ViewBindings.findChildViewById(rootView, id);
      if (etReportAbuse == null) {
        break missingId;
      }

      id = R.id.text_report_abuse;
      TextView textReportAbuse = ViewBindings.findChildViewById(rootView, id);
      if (textReportAbuse == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityReportAbuseBinding((LinearLayout) rootView, etReportAbuse,
          textReportAbuse);
    }
    // Reached only through break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
