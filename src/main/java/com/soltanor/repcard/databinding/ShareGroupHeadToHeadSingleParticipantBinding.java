/*
 * Exposes typed references to the views of the share_group_head_to_head_single_participant layout.
 * The fields come in pairs for two sides: cardOne/cardTwo, ivEmojiOne/ivEmojiTwo, line1/line2,
 * tvName1/tvName2 and tvPoints1/tvPoints2. A single tvVerses view stands alone. References are
 * fixed once, in the constructor, and are never reassigned. The static inflate methods inflate
 * R.layout.share_group_head_to_head_single_participant through ViewDataBinding.inflateInternal,
 * supplying the default binding component when none is given. The bind methods attach a binding to
 * a view tree that is already inflated.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class ShareGroupHeadToHeadSingleParticipantBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final TextView ivEmojiOne;

  @NonNull
  public final TextView ivEmojiTwo;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvPoints1;

  @NonNull
  public final TextView tvPoints2;

  @NonNull
  public final TextView tvVerses;

  /**
   * The parameters are positional, and many of them are TextViews. If two are swapped here without
   * also changing the subclass that calls this constructor, the code still compiles but the fields
   * point at the wrong views.
   */
  protected ShareGroupHeadToHeadSingleParticipantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardOne, CardView cardTwo, TextView ivEmojiOne,
      TextView ivEmojiTwo, View line1, View line2, TextView tvName1, TextView tvName2,
      TextView tvPoints1, TextView tvPoints2, TextView tvVerses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.ivEmojiOne = ivEmojiOne;
    this.ivEmojiTwo = ivEmojiTwo;
    this.line1 = line1;
    this.line2 = line2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvPoints1 = tvPoints1;
    this.tvPoints2 = tvPoints2;
    this.tvVerses = tvVerses;
  }

  @NonNull
  public static ShareGroupHeadToHeadSingleParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. This is the usual entry point when the view
    // goes inside a parent, for example a list row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareGroupHeadToHeadSingleParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflated view take its layout params from that parent. attachToRoot
    // decides whether it is also added to root.
    return ViewDataBinding.<ShareGroupHeadToHeadSingleParticipantBinding>inflateInternal(inflater, R.layout.share_group_head_to_head_single_participant, root, attachToRoot, component);
  }

  @NonNull
  public static ShareGroupHeadToHeadSingleParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with a root, but with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareGroupHeadToHeadSingleParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the view has no parent layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<ShareGroupHeadToHeadSingleParticipantBinding>inflateInternal(inflater, R.layout.share_group_head_to_head_single_participant, null, false, component);
  }

  public static ShareGroupHeadToHeadSingleParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareGroupHeadToHeadSingleParticipantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base bind choose the concrete binding class for this layout. The cast
    // fails if the view came from another layout.
    return (ShareGroupHeadToHeadSingleParticipantBinding)bind(component, view, R.layout.share_group_head_to_head_single_participant);
  }
}
