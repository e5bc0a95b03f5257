package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.data.ChatReactionPojo;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A data binding for chat_msg_reactions_list_single_item_layout
 */
public abstract class ChatMsgReactionsListSingleItemLayoutBinding extends ViewDataBinding {
  /**
   * Field order follows the generated constructor; the implementation assigns each view from its
   * binding slot.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clIcon;

  /**
   * Circular image view from the hdodenhof CircleImageView library.
   */
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final LinearLayoutCompat llUserDetails;

  @NonNull
  public final TextView tvEmoji;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final TextView tvTapToRemove;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewDivider;

  /**
   * Written only through setUserData; the getter returns the stored reference.
   */
  @Bindable
  protected ChatReactionPojo mUserData;

  protected ChatMsgReactionsListSingleItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ConstraintLayout clIcon,
      CircleImageView ivImage, LinearLayoutCompat llUserDetails, TextView tvEmoji,
      TextView tvFirstLetter, TextView tvTapToRemove, TextView tvUserName, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clIcon = clIcon;
    this.ivImage = ivImage;
    this.llUserDetails = llUserDetails;
    this.tvEmoji = tvEmoji;
    this.tvFirstLetter = tvFirstLetter;
    this.tvTapToRemove = tvTapToRemove;
    this.tvUserName = tvUserName;
    this.viewDivider = viewDivider;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind, or the row keeps showing the
   * previous reaction.
   */
  public abstract void setUserData(@Nullable ChatReactionPojo userData);

  @Nullable
  public ChatReactionPojo getUserData() {
    return mUserData;
  }

  /**
   * Inflates the layout using the default data-binding component.
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout
   * @param parent {@link ViewGroup} (Optional) The parent into which the
   * layout is to be attached.
   * @param attachToParent Whether the inflated layout should be attached to the
   * parent
   * @return ChatMsgReactionsListSingleItemLayoutBinding
   * @throws InflateException The layout was not a View
   */
  @NonNull
  public static ChatMsgReactionsListSingleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default data-binding component; parent must be non-null when attachToParent is
    // true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the given data-binding component.
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout
   * @param parent {@link ViewGroup} (Optional) The parent into which the
   * layout is to be attached.
   * @param attachToParent Whether the inflated layout should be attached to the
   * parent
   * @param dataBindingComponent The DataBindingComponent or null
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * @return ChatMsgReactionsListSingleItemLayoutBinding
   * @throws InflateException The layout was not a View
   */
  @Deprecated
  @NonNull
  public static ChatMsgReactionsListSingleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object dataBindingComponent) {
    // Fails when the resource is not a data-binding layout, because inflateInternal needs the
    // generated mapping to create the binding.
    return ViewDataBinding.<ChatMsgReactionsListSingleItemLayoutBinding>inflateInternal(inflater, R.layout.chat_msg_reactions_list_single_item_layout, parent, attachToParent, dataBindingComponent);
  }

  /**
   * Inflates the layout without a parent, using the default data-binding component.
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout
   * @return ChatMsgReactionsListSingleItemLayoutBinding
   * @throws InflateException The layout was not a View
   */
  @NonNull
  public static ChatMsgReactionsListSingleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters cannot be resolved against one until the
    // view is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   * @return ChatMsgReactionsListSingleItemLayoutBinding
   */
  @Deprecated
  @NonNull
  public static ChatMsgReactionsListSingleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
    // Always inflates unattached and without a parent, whatever component is passed.
    return ViewDataBinding.<ChatMsgReactionsListSingleItemLayoutBinding>inflateInternal(inflater, R.layout.chat_msg_reactions_list_single_item_layout, null, false, dataBindingComponent);
  }

  /**
   * Binds an already inflated view, using the default data-binding component.
   * @param view The view elements that makes this layout
   * @return ChatMsgReactionsListSingleItemLayoutBinding
   * @throws RuntimeException when view does not have a valid tag.
   */
  @NonNull
  public static ChatMsgReactionsListSingleItemLayoutBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, for example a recycled list row, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view, using the given data-binding component.
   * @deprecated use {@link #bind(View)}
   * @param view The view elements that makes this layout
   * @param dataBindingComponent The DataBindingComponent or null
   * @return ChatMsgReactionsListSingleItemLayoutBinding
   * @throws RuntimeException when view does not have a valid tag.
   */
  @Deprecated
  @NonNull
  public static ChatMsgReactionsListSingleItemLayoutBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The view must carry this layout's binding tag, or the call throws; the cast relies on the
    // tag matching this layout.
    return (ChatMsgReactionsListSingleItemLayoutBinding)bind(dataBindingComponent, view, R.layout.chat_msg_reactions_list_single_item_layout);
  }
}
