/*
 * Binds the timezone dialogue layout without data binding. inflate creates the view tree, and bind
 * looks up a search icon, a linear container, a recycler and a search bar by id, then keeps them
 * together with the ConstraintLayout root. A missing view stops binding at the first gap and
 * throws an exception that names that view's resource.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class LayoutDialogueTimezomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayoutCompat mLinear;

  @NonNull
  public final RecyclerView recyclerProposalLinks;

  @NonNull
  public final RelativeLayout rlSearch;

  private LayoutDialogueTimezomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearch, @NonNull LinearLayoutCompat mLinear,
      @NonNull RecyclerView recyclerProposalLinks, @NonNull RelativeLayout rlSearch) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.mLinear = mLinear;
    this.recyclerProposalLinks = recyclerProposalLinks;
    this.rlSearch = rlSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogueTimezomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogueTimezomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and then added by hand. This way the returned root
    // is the layout itself, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.layout_dialogue_timezome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogueTimezomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so after a break the id names the view that was
    // missing. For example, if mLinear is absent, id holds R.id.mLinear and the later lookups are
    // skipped.
    missingId: {
      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.mLinear;
      LinearLayoutCompat mLinear = ViewBindings.findChildViewById(rootView, id);
      if (mLinear == null) {
        break missingId;
      }

      id = R.id.recyclerProposalLinks;
      RecyclerView recyclerProposalLinks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProposalLinks == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws a
      // ClassCastException here.
      return new LayoutDialogueTimezomeBinding((ConstraintLayout) rootView, ivSearch, mLinear,
          recyclerProposalLinks, rlSearch);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
