/*
 * Exposes the views of one calendar_list_item row and three bindable variables: a CalenderData
 * model, a line colour string and an OnItemClickListener. As with the other data-binding classes
 * here, instances come only from the static inflate and bind methods. Those pass the
 * calendar_list_item layout id to ViewDataBinding and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given. Variables are set through
 * abstract setters, so the implementation can mark them dirty and schedule a rebind. The getters
 * return the stored field directly, even before any binding pass has run.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.CalenderData;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class CalendarListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calIcon;

  @NonNull
  public final ImageView exclamatoryMarkView;

  @NonNull
  public final ImageView ivCalendarActions;

  @NonNull
  public final RelativeLayout lineItem;

  /**
   * The row's root view; the implementation fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final RelativeLayout lineItemOne;

  @NonNull
  public final TextView nfcNewIcon;

  @NonNull
  public final LinearLayoutCompat titleLinear;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvtitle;

  @NonNull
  public final LinearLayout viewLine;

  /**
   * Stored by the implementation without scheduling a rebind, since no view in the row reads it
   * during a pass.
   */
  @Bindable
  protected OnItemClickListener mItemClickListener;

  @Bindable
  protected CalenderData mModel;

  /**
   * Kept as text and turned into a colour only during a binding pass, where Color.parseColor must
   * accept it whenever the colour group is dirty.
   */
  @Bindable
  protected String mLineColor;

  /**
   * Parameters follow the order the implementation casts them from its bindings array, so any
   * reordering here must be mirrored there.
   */
  protected CalendarListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView calIcon, ImageView exclamatoryMarkView, ImageView ivCalendarActions,
      RelativeLayout lineItem, RelativeLayout lineItemOne, TextView nfcNewIcon,
      LinearLayoutCompat titleLinear, TextView tvDeadline, TextView tvDot, TextView tvTime,
      TextView tvType, TextView tvtitle, LinearLayout viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calIcon = calIcon;
    this.exclamatoryMarkView = exclamatoryMarkView;
    this.ivCalendarActions = ivCalendarActions;
    this.lineItem = lineItem;
    this.lineItemOne = lineItemOne;
    this.nfcNewIcon = nfcNewIcon;
    this.titleLinear = titleLinear;
    this.tvDeadline = tvDeadline;
    this.tvDot = tvDot;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvtitle = tvtitle;
    this.viewLine = viewLine;
  }

  public abstract void setItemClickListener(@Nullable OnItemClickListener ItemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  /**
   * The implementation marks the model dirty and requests a rebind, so views update on the next
   * pass rather than immediately.
   */
  public abstract void setModel(@Nullable CalenderData Model);

  @Nullable
  public CalenderData getModel() {
    return mModel;
  }

  public abstract void setLineColor(@Nullable String LineColor);

  @Nullable
  public String getLineColor() {
    return mLineColor;
  }

  @NonNull
  public static CalendarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the row is added to root; otherwise root, if given, only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarListItemBinding>inflateInternal(inflater, R.layout.calendar_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller decides where the row view goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CalendarListItemBinding>inflateInternal(inflater, R.layout.calendar_list_item, null, false, component);
  }

  public static CalendarListItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from calendar_list_item; the cast in the two-argument overload
    // holds only for that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalendarListItemBinding)bind(component, view, R.layout.calendar_list_item);
  }
}
