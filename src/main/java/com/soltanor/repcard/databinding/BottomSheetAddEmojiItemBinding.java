/*
 * Declares the data binding type for one emoji row and holds a bindable EmojiResponseModel that
 * the subclass writes into the row's views. Callers set the model through the abstract setter. The
 * implementation overrides it to mark the binding dirty and schedule a rebind, while the getter
 * only returns the stored field. The inflate and bind helpers all pass the
 * bottom_sheet_add_emoji_item layout id to ViewDataBinding, with the default component unless one
 * is given.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.gamification.emoji.EmojiResponseModel;

public abstract class BottomSheetAddEmojiItemBinding extends ViewDataBinding {
  @Bindable
  protected EmojiResponseModel mEmojiResponseModel;

  protected BottomSheetAddEmojiItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value and schedule a rebind so that the row's views follow the
   * new model.
   */
  public abstract void setEmojiResponseModel(@Nullable EmojiResponseModel emojiResponseModel);

  @Nullable
  public EmojiResponseModel getEmojiResponseModel() {
    // Null until the setter has run, or after null has been set.
    return mEmojiResponseModel;
  }

  /**
   * Unlike the other overloads, root is marked NonNull here, so callers are expected to pass the
   * list's parent view.
   */
  @NonNull
  public static BottomSheetAddEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which concrete subclass to build.
    return ViewDataBinding.<BottomSheetAddEmojiItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_emoji_item, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAddEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the row root has no parent layout params.
    return ViewDataBinding.<BottomSheetAddEmojiItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_emoji_item, null, false, component);
  }

  public static BottomSheetAddEmojiItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAddEmojiItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id.
    return (BottomSheetAddEmojiItemBinding)bind(component, view, R.layout.bottom_sheet_add_emoji_item);
  }
}
