package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.data.ChatReactionPojo;

import java.util.ArrayList;

/**
 * A data binding for chat_msg_emoji_reactions_layout
 */
public abstract class ChatMsgEmojiReactionsLayoutBinding extends ViewDataBinding {
  /**
   * Root of the layout: the implementation maps it from binding slot 0.
   */
  @NonNull
  public final CardView cvReactionsCard;

  @NonNull
  public final LinearLayoutCompat llEmojisContainer;

  /**
   * Visible only when there are four or more reactions, where it shows how many exceed the three
   * emoji slots.
   */
  @NonNull
  public final TextView tvEmojiCount;

  @NonNull
  public final AppCompatTextView tvEmojiOne;

  @NonNull
  public final TextView tvEmojiThree;

  @NonNull
  public final TextView tvEmojiTwo;

  /**
   * Written only through setReactionsList; the getter returns this same reference, so changing the
   * list in place does not schedule a rebind.
   */
  @Bindable
  protected ArrayList<ChatReactionPojo> mReactionsList;

  protected ChatMsgEmojiReactionsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvReactionsCard, LinearLayoutCompat llEmojisContainer,
      TextView tvEmojiCount, AppCompatTextView tvEmojiOne, TextView tvEmojiThree,
      TextView tvEmojiTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvReactionsCard = cvReactionsCard;
    this.llEmojisContainer = llEmojisContainer;
    this.tvEmojiCount = tvEmojiCount;
    this.tvEmojiOne = tvEmojiOne;
    this.tvEmojiThree = tvEmojiThree;
    this.tvEmojiTwo = tvEmojiTwo;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind, or the views keep showing
   * the previous list.
   */
  public abstract void setReactionsList(@Nullable ArrayList<ChatReactionPojo> reactionsList);

  @Nullable
  public ArrayList<ChatReactionPojo> getReactionsList() {
    return mReactionsList;
  }

  /**
   * Inflates the layout using the default data-binding component.
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout
   * @param parent {@link ViewGroup} (Optional) The parent into which the
   * layout is to be attached.
   * @param attachToParent Whether the inflated layout should be attached to the
   * parent
   * @return ChatMsgEmojiReactionsLayoutBinding
   * @throws InflateException The layout was not a View
   */
  @NonNull
  public static ChatMsgEmojiReactionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default data-binding component; attaching is left to inflateInternal, so parent
    // must be non-null when attachToParent is true.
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
   * @return ChatMsgEmojiReactionsLayoutBinding
   * @throws InflateException The layout was not a View
   */
  @Deprecated
  @NonNull
  public static ChatMsgEmojiReactionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object dataBindingComponent) {
    // The returned binding's concrete type depends on the layout resource; a resource that is not
    // a data-binding layout fails here.
    return ViewDataBinding.<ChatMsgEmojiReactionsLayoutBinding>inflateInternal(inflater, R.layout.chat_msg_emoji_reactions_layout, parent, attachToParent, dataBindingComponent);
  }

  /**
   * Inflates the layout without a parent, using the default data-binding component.
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout
   * @return ChatMsgEmojiReactionsLayoutBinding
   * @throws InflateException The layout was not a View
   */
  @NonNull
  public static ChatMsgEmojiReactionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters cannot be resolved against one until the
    // view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   * @return ChatMsgEmojiReactionsLayoutBinding
   */
  @Deprecated
  @NonNull
  public static ChatMsgEmojiReactionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ChatMsgEmojiReactionsLayoutBinding>inflateInternal(inflater, R.layout.chat_msg_emoji_reactions_layout, null, false, dataBindingComponent);
  }

  /**
   * Binds an already inflated view, using the default data-binding component.
   * @param view The view elements that makes this layout
   * @return ChatMsgEmojiReactionsLayoutBinding
   * @throws RuntimeException when view does not have a valid tag.
   */
  @NonNull
  public static ChatMsgEmojiReactionsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view, using the given data-binding component.
   * @deprecated use {@link #bind(View)}
   * @param view The view elements that makes this layout
   * @param dataBindingComponent The DataBindingComponent or null
   * @return ChatMsgEmojiReactionsLayoutBinding
   * @throws RuntimeException when view does not have a valid tag.
   */
  @Deprecated
  @NonNull
  public static ChatMsgEmojiReactionsLayoutBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The view must carry this layout's binding tag, or the call throws; the cast relies on the
    // tag matching this layout.
    return (ChatMsgEmojiReactionsLayoutBinding)bind(dataBindingComponent, view, R.layout.chat_msg_emoji_reactions_layout);
  }
}
