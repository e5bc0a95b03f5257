/*
 * Binds the popup_menu_multi_item_layout layout, a LinearLayout root with twelve children in four
 * groups of three: AppCompatImageView, LinearLayout, RelativeLayout and AppCompatTextView. The
 * inflate overloads create the tree, and bind resolves every child by id in declaration order
 * before the private constructor runs, throwing on the first absent one. The name suffixes do not
 * line up across the groups, so each field has to be matched to its id by its full name.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class PopupMenuMultiItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The image fields end in Mentioned, Messages and Unread, while the text and RelativeLayout
   * fields use AllMessages in place of Messages.
   */
  @NonNull
  public final AppCompatImageView ivMentioned;

  @NonNull
  public final AppCompatImageView ivMessages;

  @NonNull
  public final AppCompatImageView ivUnread;

  /**
   * These three are LinearLayout children, distinct from the LinearLayout root returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout llMemberMessages;

  @NonNull
  public final LinearLayout llMentioned;

  @NonNull
  public final LinearLayout llUnread;

  @NonNull
  public final RelativeLayout rlAllMessages;

  @NonNull
  public final RelativeLayout rlMentioned;

  @NonNull
  public final RelativeLayout rlUnread;

  @NonNull
  public final AppCompatTextView tvAllMessages;

  @NonNull
  public final AppCompatTextView tvMentioned;

  @NonNull
  public final AppCompatTextView tvUnread;

  private PopupMenuMultiItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivMentioned, @NonNull AppCompatImageView ivMessages,
      @NonNull AppCompatImageView ivUnread, @NonNull LinearLayout llMemberMessages,
      @NonNull LinearLayout llMentioned, @NonNull LinearLayout llUnread,
      @NonNull RelativeLayout rlAllMessages, @NonNull RelativeLayout rlMentioned,
      @NonNull RelativeLayout rlUnread, @NonNull AppCompatTextView tvAllMessages,
      @NonNull AppCompatTextView tvMentioned, @NonNull AppCompatTextView tvUnread) {
    this.rootView = rootView;
    this.ivMentioned = ivMentioned;
    this.ivMessages = ivMessages;
    this.ivUnread = ivUnread;
    this.llMemberMessages = llMemberMessages;
    this.llMentioned = llMentioned;
    this.llUnread = llUnread;
    this.rlAllMessages = rlAllMessages;
    this.rlMentioned = rlMentioned;
    this.rlUnread = rlUnread;
    this.tvAllMessages = tvAllMessages;
    this.tvMentioned = tvMentioned;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuMultiItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuMultiItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of parent, giving bind the
    // view it expects; parent is still used for layout parameters when it is non-null.
    View root = inflater.inflate(R.layout.popup_menu_multi_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuMultiItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before each search is what keeps it accurate after a break. With ivUnread and
      // tvMentioned both absent, ivUnread is reported, being third of twelve.
      id = R.id.ivMentioned;
      AppCompatImageView ivMentioned = ViewBindings.findChildViewById(rootView, id);
      if (ivMentioned == null) {
        break missingId;
      }

      id = R.id.ivMessages;
      AppCompatImageView ivMessages = ViewBindings.findChildViewById(rootView, id);
      if (ivMessages == null) {
        break missingId;
      }

      id = R.id.ivUnread;
      AppCompatImageView ivUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivUnread == null) {
        break missingId;
      }

      id = R.id.llMemberMessages;
      // The variable is typed LinearLayout, so a view with this id but of another class throws
      // ClassCastException instead of reaching the null check.
      LinearLayout llMemberMessages = ViewBindings.findChildViewById(rootView, id);
      if (llMemberMessages == null) {
        break missingId;
      }

      id = R.id.llMentioned;
      LinearLayout llMentioned = ViewBindings.findChildViewById(rootView, id);
      if (llMentioned == null) {
        break missingId;
      }

      id = R.id.llUnread;
      LinearLayout llUnread = ViewBindings.findChildViewById(rootView, id);
      if (llUnread == null) {
        break missingId;
      }

      id = R.id.rlAllMessages;
      RelativeLayout rlAllMessages = ViewBindings.findChildViewById(rootView, id);
      if (rlAllMessages == null) {
        break missingId;
      }

      id = R.id.rlMentioned;
      RelativeLayout rlMentioned = ViewBindings.findChildViewById(rootView, id);
      if (rlMentioned == null) {
        break missingId;
      }

      id = R.id.rlUnread;
      RelativeLayout rlUnread = ViewBindings.findChildViewById(rootView, id);
      if (rlUnread == null) {
        break missingId;
      }

      // Nine children have been found by now; the last three text views are still required before
      // anything is returned.
      id = R.id.tvAllMessages;
      AppCompatTextView tvAllMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMessages == null) {
        break missingId;
      }

      id = R.id.tvMentioned;
      AppCompatTextView tvMentioned = ViewBindings.findChildViewById(rootView, id);
      if (tvMentioned == null) {
        break missingId;
      }

      id = R.id.tvUnread;
      AppCompatTextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; finding its children says nothing about the
      // root's own class.
      return new PopupMenuMultiItemLayoutBinding((LinearLayout) rootView, ivMentioned, ivMessages,
          ivUnread, llMemberMessages, llMentioned, llUnread, rlAllMessages, rlMentioned, rlUnread,
          tvAllMessages, tvMentioned, tvUnread);
    }
    // Reached only by a break, so id is one of the twelve child ids, and getResourceName resolves
    // it to a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
