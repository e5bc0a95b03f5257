/*
 * Abstract data-binding base for the item_recording_dialogue layout that holds final references to
 * nine of its views. The generated subclass resolves the views and passes them up through the
 * protected constructor, and this class keeps them with no bindable variables of its own. The
 * static inflate and bind overloads all end in ViewDataBinding's inflateInternal or bind for this
 * layout id. The overloads without a component supply DataBindingUtil's default component.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class ItemRecordingDialogueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteImage;

  /**
   * Typed as a ConstraintLayout even though the name starts with iv; callers get layout methods
   * here, not ImageView ones.
   */
  @NonNull
  public final ConstraintLayout ivRecieveRecording;

  @NonNull
  public final ImageView ivRecordImage;

  @NonNull
  public final AppCompatImageView ivSendImage;

  @NonNull
  public final ImageView ivTimeImage;

  @NonNull
  public final RelativeLayout rlActions;

  @NonNull
  public final RelativeLayout rlVoiceChat;

  /**
   * Typed as a Chronometer, so callers can start and stop its timer through this field.
   */
  @NonNull
  public final Chronometer tvTimeText;

  @NonNull
  public final TextView tvVoiceNote;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemRecordingDialogueBindingImpl passes 0.
   */
  protected ItemRecordingDialogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteImage, ConstraintLayout ivRecieveRecording, ImageView ivRecordImage,
      AppCompatImageView ivSendImage, ImageView ivTimeImage, RelativeLayout rlActions,
      RelativeLayout rlVoiceChat, Chronometer tvTimeText, TextView tvVoiceNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteImage = ivDeleteImage;
    this.ivRecieveRecording = ivRecieveRecording;
    this.ivRecordImage = ivRecordImage;
    this.ivSendImage = ivSendImage;
    this.ivTimeImage = ivTimeImage;
    this.rlActions = rlActions;
    this.rlVoiceChat = rlVoiceChat;
    this.tvTimeText = tvTimeText;
    this.tvVoiceNote = tvVoiceNote;
  }

  @NonNull
  public static ItemRecordingDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers of this overload never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordingDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which concrete binding class to create, and the result is
    // cast to this base type.
    return ViewDataBinding.<ItemRecordingDialogueBinding>inflateInternal(inflater, R.layout.item_recording_dialogue, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecordingDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordingDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view is not attached to any parent.
    return ViewDataBinding.<ItemRecordingDialogueBinding>inflateInternal(inflater, R.layout.item_recording_dialogue, null, false, component);
  }

  public static ItemRecordingDialogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordingDialogueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_recording_dialogue, because the library
    // chooses the binding by that layout id.
    return (ItemRecordingDialogueBinding)bind(component, view, R.layout.item_recording_dialogue);
  }
}
