/*
 * Declares the data binding type for the add-emoji bottom sheet and exposes its RecyclerView and
 * its selection TextView. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the bottom_sheet_add_emoji layout id. When the caller gives no
 * component, the default binding component is used. The data binding library uses the layout id to
 * pick the concrete subclass.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class BottomSheetAddEmojiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEmojiList;

  @NonNull
  public final TextView tvSelectEmoji;

  /**
   * The subclass passes in views it has already found; _localFieldCount sizes its table of
   * observed fields.
   */
  protected BottomSheetAddEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvEmojiList, TextView tvSelectEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEmojiList = rvEmojiList;
    this.tvSelectEmoji = tvSelectEmoji;
  }

  @NonNull
  public static BottomSheetAddEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; root may be null when it is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument casts the general result to this binding type.
    return ViewDataBinding.<BottomSheetAddEmojiBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAddEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root has no parent layout params.
    return ViewDataBinding.<BottomSheetAddEmojiBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_emoji, null, false, component);
  }

  public static BottomSheetAddEmojiBinding bind(@NonNull View view) {
    // The view must already have been inflated from bottom_sheet_add_emoji.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAddEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that is returned for this layout id.
    return (BottomSheetAddEmojiBinding)bind(component, view, R.layout.bottom_sheet_add_emoji);
  }
}
