/*
 * Declares the binding for the sample_view layout: five views held as final fields and no bindable
 * variables. The views are a message body container, a sent-status icon, a send-side parent and
 * two text views. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.sample_view, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The instance returned is the concrete binding the data
 * binding library creates for that layout.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class SampleViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMessageBody;

  @NonNull
  public final AppCompatImageView ivMsgSentStatus;

  @NonNull
  public final RelativeLayout parentSend;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageTime;

  /**
   * A subclass supplies the views after mapping them, along with the count of observable fields it
   * tracks.
   */
  protected SampleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMessageBody, AppCompatImageView ivMsgSentStatus,
      RelativeLayout parentSend, TextView tvMessage, TextView tvMessageTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMessageBody = clMessageBody;
    this.ivMsgSentStatus = ivMsgSentStatus;
    this.parentSend = parentSend;
    this.tvMessage = tvMessage;
    this.tvMessageTime = tvMessageTime;
  }

  @NonNull
  public static SampleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SampleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<SampleViewBinding>inflateInternal(inflater, R.layout.sample_view, root, attachToRoot, component);
  }

  @NonNull
  public static SampleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SampleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the view is inflated without parent layout parameters.
    return ViewDataBinding.<SampleViewBinding>inflateInternal(inflater, R.layout.sample_view, null, false, component);
  }

  public static SampleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SampleViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SampleViewBinding)bind(component, view, R.layout.sample_view);
  }
}
