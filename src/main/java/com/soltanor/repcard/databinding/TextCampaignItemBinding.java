/*
 * Holds the views of the text_campaign_item layout: a swipe-reveal row with title and description
 * texts, a checkbox image, an announcement image and a delete strip. It also holds four bindable
 * variables: a Campaign item, an isFromBottom flag, a position and a RecyclerListener. The getters
 * return the stored fields, while the abstract setters leave it to the concrete binding which
 * changes trigger a rebind. Static factories forward DataBindingUtil's default component to
 * deprecated overloads that call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.soltanor.repcard.R;
import com.soltanor.repcard.listener.RecyclerListener;
import com.soltanor.repcard.model.campaign.Campaign;

public abstract class TextCampaignItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView announcementImageView;

  @NonNull
  public final AppCompatImageView checkbox;

  @NonNull
  public final AppCompatImageView imageDelete;

  @NonNull
  public final LinearLayout lineDelete;

  @NonNull
  public final SwipeRevealLayout swipeRelative;

  @NonNull
  public final TextView textCampaignDescriptionTextView;

  @NonNull
  public final TextView textCampaignTitleTextView;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final View view;

  /**
   * Nullable; the concrete binding unboxes null as false when deciding the checkbox's visibility.
   */
  @Bindable
  protected Boolean mIsFromBottom;

  /**
   * Source of the title and description texts; when it is null, the concrete binding passes null
   * to both text setters.
   */
  @Bindable
  protected Campaign mItem;

  /**
   * Position and listener are only stored; the concrete binding reads neither during binding, so
   * callers fetch them through the getters.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected RecyclerListener mListener;

  /**
   * Takes the views in alphabetical field order, which differs from their slot indices; the
   * concrete binding does the reordering.
   */
  protected TextCampaignItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView announcementImageView, AppCompatImageView checkbox,
      AppCompatImageView imageDelete, LinearLayout lineDelete, SwipeRevealLayout swipeRelative,
      TextView textCampaignDescriptionTextView, TextView textCampaignTitleTextView,
      TextView textDelete, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementImageView = announcementImageView;
    this.checkbox = checkbox;
    this.imageDelete = imageDelete;
    this.lineDelete = lineDelete;
    this.swipeRelative = swipeRelative;
    this.textCampaignDescriptionTextView = textCampaignDescriptionTextView;
    this.textCampaignTitleTextView = textCampaignTitleTextView;
    this.textDelete = textDelete;
    this.view = view;
  }

  /**
   * The setters are abstract, so each concrete binding decides which values mark dirty bits and
   * request a rebind.
   */
  public abstract void setIsFromBottom(@Nullable Boolean isFromBottom);

  public abstract void setItem(@Nullable Campaign item);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setListener(@Nullable RecyclerListener listener);

  /**
   * Each getter returns the last value set, or null before any setter call.
   */
  @Nullable
  public Campaign getItem() {
    return mItem;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public Boolean getIsFromBottom() {
    return mIsFromBottom;
  }

  @Nullable
  public RecyclerListener getListener() {
    return mListener;
  }

  @NonNull
  public static TextCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the swipe row to root; false only uses root's layout parameters.
    return ViewDataBinding.<TextCampaignItemBinding>inflateInternal(inflater, R.layout.text_campaign_item, root, attachToRoot, component);
  }

  @NonNull
  public static TextCampaignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TextCampaignItemBinding>inflateInternal(inflater, R.layout.text_campaign_item, null, false, component);
  }

  public static TextCampaignItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextCampaignItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TextCampaignItemBinding)bind(component, view, R.layout.text_campaign_item);
  }
}
