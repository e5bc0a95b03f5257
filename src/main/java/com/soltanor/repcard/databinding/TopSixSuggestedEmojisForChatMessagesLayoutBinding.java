/*
 * Wraps the top_six_suggested_emojis_for_chat_messages layout: a LinearLayout root holding six
 * emoji TextViews and a plus-icon TextView, all exposed as public fields. inflate creates the tree
 * detached, optionally adds it to a parent, then defers to bind. bind looks the seven children up
 * in the order five, four, one, six, three, two, plus. The constructor runs only if all seven are
 * found; otherwise the first missing one is reported by resource name.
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

public final class TopSixSuggestedEmojisForChatMessagesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmojiFive;

  @NonNull
  public final TextView tvEmojiFour;

  @NonNull
  public final TextView tvEmojiOne;

  @NonNull
  public final TextView tvEmojiSix;

  @NonNull
  public final TextView tvEmojiThree;

  @NonNull
  public final TextView tvEmojiTwo;

  /**
   * Looked up last, so it is reached only after all six emoji views were found.
   */
  @NonNull
  public final TextView tvPlusIcon;

  /**
   * Arguments follow the alphabetical field order rather than the numeric order of the emoji
   * names, and bind passes them in that same order; swapping two TextView arguments would still
   * compile but bind the wrong views.
   */
  private TopSixSuggestedEmojisForChatMessagesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEmojiFive, @NonNull TextView tvEmojiFour, @NonNull TextView tvEmojiOne,
      @NonNull TextView tvEmojiSix, @NonNull TextView tvEmojiThree, @NonNull TextView tvEmojiTwo,
      @NonNull TextView tvPlusIcon) {
    this.rootView = rootView;
    this.tvEmojiFive = tvEmojiFive;
    this.tvEmojiFour = tvEmojiFour;
    this.tvEmojiOne = tvEmojiOne;
    this.tvEmojiSix = tvEmojiSix;
    this.tvEmojiThree = tvEmojiThree;
    this.tvEmojiTwo = tvEmojiTwo;
    this.tvPlusIcon = tvPlusIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopSixSuggestedEmojisForChatMessagesLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopSixSuggestedEmojisForChatMessagesLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.top_six_suggested_emojis_for_chat_messages_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopSixSuggestedEmojisForChatMessagesLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being tried, and a break leaves it holding the first absent view. For example,
    // if tvEmojiOne is missing, id is R.id.tvEmojiOne and the four later lookups never run.
    int id;
    missingId: {
      id = R.id.tvEmojiFive;
      TextView tvEmojiFive = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiFive == null) {
        break missingId;
      }

      id = R.id.tvEmojiFour;
      TextView tvEmojiFour = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiFour == null) {
        break missingId;
      }

      id = R.id.tvEmojiOne;
      TextView tvEmojiOne = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiOne == null) {
        break missingId;
      }

      id = R.id.tvEmojiSix;
      TextView tvEmojiSix = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiSix == null) {
        break missingId;
      }

      id = R.id.tvEmojiThree;
      TextView tvEmojiThree = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiThree == null) {
        break missingId;
      }

      id = R.id.tvEmojiTwo;
      TextView tvEmojiTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiTwo == null) {
        break missingId;
      }

      id = R.id.tvPlusIcon;
      TextView tvPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise a ClassCastException is
      // thrown here.
      return new TopSixSuggestedEmojisForChatMessagesLayoutBinding((LinearLayout) rootView,
          tvEmojiFive, tvEmojiFour, tvEmojiOne, tvEmojiSix, tvEmojiThree, tvEmojiTwo, tvPlusIcon);
    }
    // Converts the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
